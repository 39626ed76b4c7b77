/*
 * Exposes only the shared translate action from the translate screen, through
 * NavigationDirections; the private constructor blocks instances.
 */
package starlight.jaehwa.aboutsubnetmask.ui.translate;

import androidx.navigation.NavDirections;

import starlight.jaehwa.aboutsubnetmask.NavigationDirections;

public class TranslateFragmentDirections {
  private TranslateFragmentDirections() {
  }

  public static NavDirections globalActionTranslate() {
    return NavigationDirections.globalActionTranslate();
  }
}
