/*
 * Builds the navigation action from the history screen to the result pager and carries its
 * arguments. The factory method stores four required strings and a history id in a map keyed by
 * argument name and rejects null strings. Setters can change any argument later, and isFromHistory
 * is the one optional argument. getArguments copies the map into a Bundle for the navigation
 * library. equals, hashCode and toString read through the getters, so an unset isFromHistory
 * counts as true.
 */
package starlight.jaehwa.aboutsubnetmask.ui.history;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import starlight.jaehwa.aboutsubnetmask.NavigationDirections;
import starlight.jaehwa.aboutsubnetmask.R;

public class HistoryFragmentDirections {
  /**
   * The private constructor means instances come only from the static factories.
   */
  private HistoryFragmentDirections() {
  }

  /**
   * isFromHistory is not a parameter; call setIsFromHistory on the result to set it, or it
   * defaults to true.
   */
  @NonNull
  public static ActionHistoryFragmentToResultPagerFragment actionHistoryFragmentToResultPagerFragment(
      @NonNull String subCIDRFormat, @NonNull String subIPFormat, @NonNull String IPFormat,
      @NonNull String classification, long historyInfoId) {
    return new ActionHistoryFragmentToResultPagerFragment(subCIDRFormat, subIPFormat, IPFormat, classification, historyInfoId);
  }

  @NonNull
  public static NavDirections globalActionTranslate() {
    // Delegates to the app-wide NavigationDirections so this screen exposes the shared action too.
    return NavigationDirections.globalActionTranslate();
  }

  public static class ActionHistoryFragmentToResultPagerFragment implements NavDirections {
    /**
     * A raw map of argument name to boxed value. Whether a key is present tells an explicit
     * isFromHistory apart from its default.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHistoryFragmentToResultPagerFragment(@NonNull String subCIDRFormat,
        @NonNull String subIPFormat, @NonNull String IPFormat, @NonNull String classification,
        long historyInfoId) {
      // The non-null annotation is also checked at run time: a null throws
      // IllegalArgumentException before any object is returned.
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
      // The long is autoboxed to Long here and unboxed again in getHistoryInfoId and getArguments.
      this.arguments.put("historyInfoId", historyInfoId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHistoryFragmentToResultPagerFragment setIsFromHistory(boolean isFromHistory) {
        // Once this is called, the key is present, which matters for equals even when the value
        // equals the default true.
        this.arguments.put("isFromHistory", isFromHistory);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHistoryFragmentToResultPagerFragment setSubCIDRFormat(
        @NonNull String subCIDRFormat) {
      if (subCIDRFormat == null) {
        throw new IllegalArgumentException("Argument \"subCIDRFormat\" is marked as non-null but was passed a null value.");
      }
      // Each setter overwrites the stored value and returns this, so calls can be chained.
      this.arguments.put("subCIDRFormat", subCIDRFormat);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHistoryFragmentToResultPagerFragment setSubIPFormat(@NonNull String subIPFormat) {
      if (subIPFormat == null) {
        throw new IllegalArgumentException("Argument \"subIPFormat\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subIPFormat", subIPFormat);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHistoryFragmentToResultPagerFragment setIPFormat(@NonNull String IPFormat) {
      if (IPFormat == null) {
        throw new IllegalArgumentException("Argument \"IPFormat\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("IPFormat", IPFormat);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHistoryFragmentToResultPagerFragment setClassification(
        @NonNull String classification) {
      if (classification == null) {
        throw new IllegalArgumentException("Argument \"classification\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("classification", classification);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHistoryFragmentToResultPagerFragment setHistoryInfoId(long historyInfoId) {
      this.arguments.put("historyInfoId", historyInfoId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // isFromHistory always reaches the Bundle, either as set or as true.
      if (arguments.containsKey("isFromHistory")) {
        boolean isFromHistory = (boolean) arguments.get("isFromHistory");
        __outBundle.putBoolean("isFromHistory", isFromHistory);
      } else {
        __outBundle.putBoolean("isFromHistory", true);
      }
      // The constructor stores all five required keys, so these guards always pass for instances
      // built here.
      if (arguments.containsKey("subCIDRFormat")) {
        String subCIDRFormat = (String) arguments.get("subCIDRFormat");
        __outBundle.putString("subCIDRFormat", subCIDRFormat);
      }
      if (arguments.containsKey("subIPFormat")) {
        String subIPFormat = (String) arguments.get("subIPFormat");
        __outBundle.putString("subIPFormat", subIPFormat);
      }
      if (arguments.containsKey("IPFormat")) {
        String IPFormat = (String) arguments.get("IPFormat");
        __outBundle.putString("IPFormat", IPFormat);
      }
      if (arguments.containsKey("classification")) {
        String classification = (String) arguments.get("classification");
        __outBundle.putString("classification", classification);
      }
      if (arguments.containsKey("historyInfoId")) {
        // The cast unboxes the stored Long; a value of another type would throw
        // ClassCastException.
        long historyInfoId = (long) arguments.get("historyInfoId");
        __outBundle.putLong("historyInfoId", historyInfoId);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromHistory() {
      // Matches the Bundle default, so callers see true whether or not the flag was set.
      return arguments.containsKey("isFromHistory") ? (boolean) arguments.get("isFromHistory") : true;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubCIDRFormat() {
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

    @SuppressWarnings("unchecked")
    public long getHistoryInfoId() {
      // Unboxing a missing key would throw, but the constructor always stores this key.
      return (long) arguments.get("historyInfoId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHistoryFragmentToResultPagerFragment that = (ActionHistoryFragmentToResultPagerFragment) object;
      // Key presence is compared before values. For example, one action with
      // setIsFromHistory(true) and one with no call both report true, yet they are not equal.
      if (arguments.containsKey("isFromHistory") != that.arguments.containsKey("isFromHistory")) {
        return false;
      }
      if (getIsFromHistory() != that.getIsFromHistory()) {
        return false;
      }
      if (arguments.containsKey("subCIDRFormat") != that.arguments.containsKey("subCIDRFormat")) {
        return false;
      }
      // Null-safe comparison; with the constructor's checks, these strings are non-null in
      // practice.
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
      if (arguments.containsKey("historyInfoId") != that.arguments.containsKey("historyInfoId")) {
        return false;
      }
      if (getHistoryInfoId() != that.getHistoryInfoId()) {
        return false;
      }
      // The action id is a constant, so this only separates objects that match on every argument.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A running 31-multiplier hash over the same getters that equals uses. Key presence is left
      // out, so the two actions in the example above hash alike, which equals allows.
      result = 31 * result + (getIsFromHistory() ? 1 : 0);
      result = 31 * result + (getSubCIDRFormat() != null ? getSubCIDRFormat().hashCode() : 0);
      result = 31 * result + (getSubIPFormat() != null ? getSubIPFormat().hashCode() : 0);
      result = 31 * result + (getIPFormat() != null ? getIPFormat().hashCode() : 0);
      result = 31 * result + (getClassification() != null ? getClassification().hashCode() : 0);
      // Folds the 64-bit id into an int by XORing its high half into its low half. For example, id
      // 5 gives 5 ^ 0 = 5.
      result = 31 * result + (int) (getHistoryInfoId() ^ (getHistoryInfoId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows values through the getters, so an unset isFromHistory prints as true.
      return "ActionHistoryFragmentToResultPagerFragment(actionId=" + getActionId() + "){isFromHistory=" + getIsFromHistory() + ", subCIDRFormat=" + getSubCIDRFormat() + ", subIPFormat=" + getSubIPFormat() + ", IPFormat=" + getIPFormat() + ", classification=" + getClassification() + ", historyInfoId=" + getHistoryInfoId() + "}";
    }

    @Override
    public int getActionId() {
      // The resource id of this navigation action in the navigation graph.
      return R.id.action_historyFragment_to_resultPagerFragment;
    }
  }
}
