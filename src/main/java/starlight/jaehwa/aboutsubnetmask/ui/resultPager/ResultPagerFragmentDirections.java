/*
 * Supplies the navigation actions available from the result pager screen: a move to the history
 * screen, and the app-wide translate action taken from NavigationDirections.
 */
package starlight.jaehwa.aboutsubnetmask.ui.resultPager;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import starlight.jaehwa.aboutsubnetmask.NavigationDirections;
import starlight.jaehwa.aboutsubnetmask.R;

public class ResultPagerFragmentDirections {
  private ResultPagerFragmentDirections() {
  }

  /**
   * ActionOnlyNavDirections carries only the action id with an empty argument bundle.
   */
  @NonNull
  public static NavDirections actionResultPagerFragmentToHistoryFragment() {
    return new ActionOnlyNavDirections(R.id.action_resultPagerFragment_to_historyFragment);
  }

  @NonNull
  public static NavDirections globalActionTranslate() {
    return NavigationDirections.globalActionTranslate();
  }
}
