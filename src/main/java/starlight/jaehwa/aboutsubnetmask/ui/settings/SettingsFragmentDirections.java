/*
 * Supplies the navigation actions available from the settings screen: a move to the license list
 * screen, and the app-wide translate action taken from NavigationDirections.
 */
package starlight.jaehwa.aboutsubnetmask.ui.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import starlight.jaehwa.aboutsubnetmask.NavigationDirections;
import starlight.jaehwa.aboutsubnetmask.R;

public class SettingsFragmentDirections {
  private SettingsFragmentDirections() {
  }

  /**
   * Carries only the action id, so the license list screen receives no arguments.
   */
  @NonNull
  public static NavDirections actionSettingsFragmentToLicenseListFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_licenseListFragment);
  }

  @NonNull
  public static NavDirections globalActionTranslate() {
    return NavigationDirections.globalActionTranslate();
  }
}
