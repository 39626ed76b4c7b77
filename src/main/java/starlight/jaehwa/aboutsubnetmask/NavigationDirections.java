package starlight.jaehwa.aboutsubnetmask;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Actions of the navigation graph itself, reachable from every screen.
 */
public class NavigationDirections {
  private NavigationDirections() {
  }

  @NonNull
  public static NavDirections globalActionTranslate() {
    return new ActionOnlyNavDirections(R.id.global_action_translate);
  }
}
