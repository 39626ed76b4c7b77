/*
 * Builds the navigation requests that leave the title screen. Two actions toward history and
 * settings take no arguments, and the translate action comes from NavigationDirections. The
 * result-pager action carries arguments. Its request stores four required strings at construction
 * and two optional values through chained setters, all in one map. getArguments copies that map
 * into a Bundle and fills in 0L and false for the optional values left unset. The private
 * constructor keeps the class a holder of static factories.
 */
package starlight.jaehwa.aboutsubnetmask.ui.title;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import starlight.jaehwa.aboutsubnetmask.NavigationDirections;
import starlight.jaehwa.aboutsubnetmask.R;

public class TitleFragmentDirections {
  private TitleFragmentDirections() {
  }

  /**
   * Delegates to NavigationDirections, so this screen and the translate screen hand out one shared
   * definition of the translate action.
   */
  public static NavDirections globalActionTranslate() {
    return NavigationDirections.globalActionTranslate();
  }

  public static NavDirections actionTitleFragmentToHistoryFragment() {
    // ActionOnlyNavDirections carries just the action id, so the destination receives no
    // arguments.
    return new ActionOnlyNavDirections(R.id.action_titleFragment_to_historyFragment);
  }

  public static NavDirections actionTitleFragmentToSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_titleFragment_to_settingsFragment);
  }

  /**
   * The four strings are required, and historyInfoId and isFromHistory can be chained on
   * afterwards, e.g. actionTitleFragmentToResultPagerFragment(a, b, c, d).setIsFromHistory(true).
   */
  public static ActionTitleFragmentToResultPagerFragment actionTitleFragmentToResultPagerFragment(
      @NonNull String subCIDRFormat, @NonNull String subIPFormat, @NonNull String IPFormat,
      @NonNull String classification) {
    return new ActionTitleFragmentToResultPagerFragment(subCIDRFormat, subIPFormat, IPFormat, classification);
  }

  /**
   * Keeps every argument in one map, so an optional value that was never set can be told apart
   * from one set to its default.
   */
  public static class ActionTitleFragmentToResultPagerFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; longs and booleans are stored boxed, and the getters and
     * getArguments unbox them again.
     */
    private final HashMap arguments = new HashMap();

    private ActionTitleFragmentToResultPagerFragment(@NonNull String subCIDRFormat,
        @NonNull String subIPFormat, @NonNull String IPFormat, @NonNull String classification) {
      // Each required string is checked before it is stored, so a null fails here with
      // IllegalArgumentException instead of reaching the Bundle. The object is then never
      // returned, so its partly filled map is never used.
      if (subCIDRFormat == null) {
        throw new IllegalArgumentException("Argument \"subCIDRFormat\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subCIDRFormat", subCIDRFormat);
      if (subIPFormat == null) {
        throw new IllegalArgumentException("Argument \"subIPFormat\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subIPFormat", subIPFormat);
      if (IPFormat == null) {
        throw new IllegalArgumentException("Argument \"IPFormat\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("IPFormat", IPFormat);
      if (classification == null) {
        throw new IllegalArgumentException("Argument \"classification\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("classification", classification);
    }

    @NonNull
    public ActionTitleFragmentToResultPagerFragment setHistoryInfoId(long historyInfoId) {
      // Calling the setter again overwrites the earlier value under the same key; returning this
      // lets setters chain.
      this.arguments.put("historyInfoId", historyInfoId);
      return this;
    }

    @NonNull
    public ActionTitleFragmentToResultPagerFragment setIsFromHistory(boolean isFromHistory) {
      this.arguments.put("isFromHistory", isFromHistory);
      return this;
    }

    @NonNull
    public ActionTitleFragmentToResultPagerFragment setSubCIDRFormat(@NonNull String subCIDRFormat) {
      if (subCIDRFormat == null) {
        throw new IllegalArgumentException("Argument \"subCIDRFormat\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subCIDRFormat", subCIDRFormat);
      return this;
    }

    @NonNull
    public ActionTitleFragmentToResultPagerFragment setSubIPFormat(@NonNull String subIPFormat) {
      if (subIPFormat == null) {
        throw new IllegalArgumentException("Argument \"subIPFormat\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subIPFormat", subIPFormat);
      return this;
    }

    @NonNull
    public ActionTitleFragmentToResultPagerFragment setIPFormat(@NonNull String IPFormat) {
      if (IPFormat == null) {
        throw new IllegalArgumentException("Argument \"IPFormat\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("IPFormat", IPFormat);
      return this;
    }

    @NonNull
    public ActionTitleFragmentToResultPagerFragment setClassification(
        @NonNull String classification) {
      if (classification == null) {
        throw new IllegalArgumentException("Argument \"classification\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("classification", classification);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes made to it do not flow back into the map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("historyInfoId")) {
        long historyInfoId = (long) arguments.get("historyInfoId");
        __result.putLong("historyInfoId", historyInfoId);
      } else {
        // Unset optional values are written as their defaults, so the receiver always finds both
        // keys; e.g. with no setHistoryInfoId call the Bundle holds historyInfoId = 0.
        __result.putLong("historyInfoId", 0L);
      }
      if (arguments.containsKey("isFromHistory")) {
        boolean isFromHistory = (boolean) arguments.get("isFromHistory");
        __result.putBoolean("isFromHistory", isFromHistory);
      } else {
        __result.putBoolean("isFromHistory", false);
      }
      // These containsKey checks on the strings always pass, since the constructor stores all four
      // keys and nothing removes them.
      if (arguments.containsKey("subCIDRFormat")) {
        String subCIDRFormat = (String) arguments.get("subCIDRFormat");
        __result.putString("subCIDRFormat", subCIDRFormat);
      }
      if (arguments.containsKey("subIPFormat")) {
        String subIPFormat = (String) arguments.get("subIPFormat");
        __result.putString("subIPFormat", subIPFormat);
      }
      if (arguments.containsKey("IPFormat")) {
        String IPFormat = (String) arguments.get("IPFormat");
        __result.putString("IPFormat", IPFormat);
      }
      if (arguments.containsKey("classification")) {
        String classification = (String) arguments.get("classification");
        __result.putString("classification", classification);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The id does not depend on the arguments, yet equals and hashCode still include it.
      return R.id.action_titleFragment_to_resultPagerFragment;
    }

    /**
     * Unboxes the stored Long, or gives the 0L that getArguments writes when none was set.
     */
    public long getHistoryInfoId() {
      return arguments.containsKey("historyInfoId") ? (long) arguments.get("historyInfoId") : 0L;
    }

    public boolean getIsFromHistory() {
      // False when the value was never set, matching what getArguments writes.
      return arguments.containsKey("isFromHistory") ? (boolean) arguments.get("isFromHistory") : false;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubCIDRFormat() {
      // No presence check is needed, because the constructor always puts this key.
      return (String) arguments.get("subCIDRFormat");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubIPFormat() {
      return (String) arguments.get("subIPFormat");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getIPFormat() {
      return (String) arguments.get("IPFormat");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getClassification() {
      return (String) arguments.get("classification");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Compares getClass rather than using instanceof, so an instance of a subclass never equals
      // an instance of this class.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTitleFragmentToResultPagerFragment that = (ActionTitleFragmentToResultPagerFragment) object;
      // Presence is compared before value, so an unset historyInfoId and one set to 0L are unequal
      // even though both read as 0L.
      if (arguments.containsKey("historyInfoId") != that.arguments.containsKey("historyInfoId")) {
        return false;
      }
      if (getHistoryInfoId() != that.getHistoryInfoId()) {
        return false;
      }
      if (arguments.containsKey("isFromHistory") != that.arguments.containsKey("isFromHistory")) {
        return false;
      }
      if (getIsFromHistory() != that.getIsFromHistory()) {
        return false;
      }
      if (arguments.containsKey("subCIDRFormat") != that.arguments.containsKey("subCIDRFormat")) {
        return false;
      }
      if (getSubCIDRFormat() != null ? !getSubCIDRFormat().equals(that.getSubCIDRFormat()) : that.getSubCIDRFormat() != null) {
        return false;
      }
      if (arguments.containsKey("subIPFormat") != that.arguments.containsKey("subIPFormat")) {
        return false;
      }
      if (getSubIPFormat() != null ? !getSubIPFormat().equals(that.getSubIPFormat()) : that.getSubIPFormat() != null) {
        return false;
      }
      if (arguments.containsKey("IPFormat") != that.arguments.containsKey("IPFormat")) {
        return false;
      }
      if (getIPFormat() != null ? !getIPFormat().equals(that.getIPFormat()) : that.getIPFormat() != null) {
        return false;
      }
      if (arguments.containsKey("classification") != that.arguments.containsKey("classification")) {
        return false;
      }
      if (getClassification() != null ? !getClassification().equals(that.getClassification()) : that.getClassification() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the long's high 32 bits into the low ones, e.g. 5 gives 5 ^ 0 = 5, and 1L << 32
      // gives 0x100000001, which the int cast turns into 1.
      result = 31 * result + (int) (getHistoryInfoId() ^ (getHistoryInfoId() >>> 32));
      // Presence is not hashed, so an unset value and an explicit default share a hash. That is
      // allowed, since equal hashes are only required for equal objects.
      result = 31 * result + (getIsFromHistory() ? 1 : 0);
      result = 31 * result + (getSubCIDRFormat() != null ? getSubCIDRFormat().hashCode() : 0);
      result = 31 * result + (getSubIPFormat() != null ? getSubIPFormat().hashCode() : 0);
      result = 31 * result + (getIPFormat() != null ? getIPFormat().hashCode() : 0);
      result = 31 * result + (getClassification() != null ? getClassification().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads through the getters, so unset optional values print as their defaults.
      return "ActionTitleFragmentToResultPagerFragment(actionId=" + getActionId() + "){"
          + "historyInfoId=" + getHistoryInfoId()
          + ", isFromHistory=" + getIsFromHistory()
          + ", subCIDRFormat=" + getSubCIDRFormat()
          + ", subIPFormat=" + getSubIPFormat()
          + ", IPFormat=" + getIPFormat()
          + ", classification=" + getClassification()
          + "}";
    }
  }
}
