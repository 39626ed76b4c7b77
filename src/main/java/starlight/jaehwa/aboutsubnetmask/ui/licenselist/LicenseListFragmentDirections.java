/*
 * Gives the license list screen its navigation actions; its only action returns the app-wide
 * translate action from NavigationDirections.
 */
package starlight.jaehwa.aboutsubnetmask.ui.licenselist;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import starlight.jaehwa.aboutsubnetmask.NavigationDirections;

public class LicenseListFragmentDirections {
  private LicenseListFragmentDirections() {
  }

  @NonNull
  public static NavDirections globalActionTranslate() {
    return NavigationDirections.globalActionTranslate();
  }
}
