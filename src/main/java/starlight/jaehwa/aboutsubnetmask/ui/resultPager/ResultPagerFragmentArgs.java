/*
 * Carries the arguments of the result pager screen: four required strings (subCIDRFormat,
 * subIPFormat, IPFormat, classification), a required history record id and an optional
 * from-history flag. fromBundle reads and checks them from a Bundle, Builder collects them in
 * code, and toBundle writes them back out, so one instance can cross a navigation step and be
 * rebuilt on the other side. All values sit in one untyped map keyed by argument name, and the
 * getters cast them back to their types.
 */
package starlight.jaehwa.aboutsubnetmask.ui.resultPager;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ResultPagerFragmentArgs implements NavArgs {
  /**
   * Values are String, boxed Long or boxed Boolean. Every construction path fills the four strings
   * and historyInfoId, while isFromHistory may be absent and then reads as false.
   */
  private final HashMap arguments = new HashMap();

  private ResultPagerFragmentArgs() {
  }

  /**
   * Copies the given map instead of keeping it, so a Builder that later changes its own map does
   * not change an instance it already built.
   */
  private ResultPagerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Checks keys in a fixed order and throws IllegalArgumentException at the first problem: a
   * missing required key, or a string key whose value is null. For example, a bundle holding every
   * key but IPFormat passes the first two checks and fails on the third. Only isFromHistory may be
   * left out, and it is then stored as false.
   */
  @NonNull
  public static ResultPagerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ResultPagerFragmentArgs __result = new ResultPagerFragmentArgs();
    // Sets the class loader the bundle uses to unparcel its contents, before any value is read.
    bundle.setClassLoader(ResultPagerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("subCIDRFormat")) {
      String subCIDRFormat;
      subCIDRFormat = bundle.getString("subCIDRFormat");
      if (subCIDRFormat == null) {
        throw new IllegalArgumentException("Argument \"subCIDRFormat\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subCIDRFormat", subCIDRFormat);
    } else {
      throw new IllegalArgumentException("Required argument \"subCIDRFormat\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("subIPFormat")) {
      String subIPFormat;
      subIPFormat = bundle.getString("subIPFormat");
      if (subIPFormat == null) {
        throw new IllegalArgumentException("Argument \"subIPFormat\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subIPFormat", subIPFormat);
    } else {
      throw new IllegalArgumentException("Required argument \"subIPFormat\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("IPFormat")) {
      String IPFormat;
      IPFormat = bundle.getString("IPFormat");
      if (IPFormat == null) {
        throw new IllegalArgumentException("Argument \"IPFormat\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("IPFormat", IPFormat);
    } else {
      throw new IllegalArgumentException("Required argument \"IPFormat\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("classification")) {
      String classification;
      classification = bundle.getString("classification");
      if (classification == null) {
        throw new IllegalArgumentException("Argument \"classification\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("classification", classification);
    } else {
      throw new IllegalArgumentException("Required argument \"classification\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("historyInfoId")) {
      // A primitive long cannot be null, so only the key's presence is checked.
      long historyInfoId;
      historyInfoId = bundle.getLong("historyInfoId");
      __result.arguments.put("historyInfoId", historyInfoId);
    } else {
      throw new IllegalArgumentException("Required argument \"historyInfoId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isFromHistory")) {
      boolean isFromHistory;
      isFromHistory = bundle.getBoolean("isFromHistory");
      __result.arguments.put("isFromHistory", isFromHistory);
    } else {
      // Stored explicitly, so equals sees the key as present, just as if the caller had passed
      // false.
      __result.arguments.put("isFromHistory", false);
    }
    return __result;
  }

  @NonNull
  public String getSubCIDRFormat() {
    return (String) arguments.get("subCIDRFormat");
  }

  @NonNull
  public String getSubIPFormat() {
    return (String) arguments.get("subIPFormat");
  }

  @NonNull
  public String getIPFormat() {
    return (String) arguments.get("IPFormat");
  }

  @NonNull
  public String getClassification() {
    return (String) arguments.get("classification");
  }

  /**
   * Unboxes the stored Long; every construction path puts this key, so the cast always receives a
   * value.
   */
  @SuppressWarnings("unchecked")
  public long getHistoryInfoId() {
    return (long) arguments.get("historyInfoId");
  }

  /**
   * Falls back to false when the key is absent, as with a Builder made by its five-argument
   * constructor without a call to setIsFromHistory.
   */
  @SuppressWarnings("unchecked")
  public boolean getIsFromHistory() {
    return arguments.containsKey("isFromHistory") ? (boolean) arguments.get("isFromHistory") : false;
  }

  /**
   * Each key present in the map is written with its typed put method; isFromHistory is always
   * written, defaulting to false, so fromBundle on the result never takes its default branch.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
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
    if (arguments.containsKey("historyInfoId")) {
      long historyInfoId = (long) arguments.get("historyInfoId");
      __result.putLong("historyInfoId", historyInfoId);
    }
    if (arguments.containsKey("isFromHistory")) {
      boolean isFromHistory = (boolean) arguments.get("isFromHistory");
      __result.putBoolean("isFromHistory", isFromHistory);
    } else {
      __result.putBoolean("isFromHistory", false);
    }
    return __result;
  }

  /**
   * Instances are equal only if each key is present in both or in neither and the values match, so
   * one lacking isFromHistory differs from one holding false even though both getters return
   * false.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ResultPagerFragmentArgs that = (ResultPagerFragmentArgs) object;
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
    return true;
  }

  /**
   * Folds the six getter values with the multiply-by-31 scheme, starting from 1. It reads values,
   * not key presence, so the two instances that equals separates by isFromHistory presence still
   * hash alike, which keeps equal objects at equal hashes.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSubCIDRFormat() != null ? getSubCIDRFormat().hashCode() : 0);
    result = 31 * result + (getSubIPFormat() != null ? getSubIPFormat().hashCode() : 0);
    result = 31 * result + (getIPFormat() != null ? getIPFormat().hashCode() : 0);
    result = 31 * result + (getClassification() != null ? getClassification().hashCode() : 0);
    // Folds the 64-bit id into an int by XORing its high and low halves: for id 5 the high half is
    // 0 and the term is 5; for 4294967296 the high half is 1 and the low half 0, giving 1.
    result = 31 * result + (int) (getHistoryInfoId() ^ (getHistoryInfoId() >>> 32));
    result = 31 * result + (getIsFromHistory() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ResultPagerFragmentArgs{"
        + "subCIDRFormat=" + getSubCIDRFormat()
        + ", subIPFormat=" + getSubIPFormat()
        + ", IPFormat=" + getIPFormat()
        + ", classification=" + getClassification()
        + ", historyInfoId=" + getHistoryInfoId()
        + ", isFromHistory=" + getIsFromHistory()
        + "}";
  }

  /**
   * Collects arguments in code; both constructors leave every required key filled, so build yields
   * a complete instance, and the chained setters replace single values afterwards.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores each string in parameter order, throwing IllegalArgumentException at the
     * first null; isFromHistory is not stored here and reads as false until setIsFromHistory is
     * called.
     */
    public Builder(@NonNull String subCIDRFormat, @NonNull String subIPFormat, @NonNull String IPFormat, @NonNull String classification, long historyInfoId) {
      if (subCIDRFormat == null) {
        throw new IllegalArgumentException("Argument \"subCIDRFormat\" is marked as non-null but was passed a null value.");
      }
      arguments.put("subCIDRFormat", subCIDRFormat);
      if (subIPFormat == null) {
        throw new IllegalArgumentException("Argument \"subIPFormat\" is marked as non-null but was passed a null value.");
      }
      arguments.put("subIPFormat", subIPFormat);
      if (IPFormat == null) {
        throw new IllegalArgumentException("Argument \"IPFormat\" is marked as non-null but was passed a null value.");
      }
      arguments.put("IPFormat", IPFormat);
      if (classification == null) {
        throw new IllegalArgumentException("Argument \"classification\" is marked as non-null but was passed a null value.");
      }
      arguments.put("classification", classification);
      arguments.put("historyInfoId", historyInfoId);
    }

    /**
     * Copies the original's map, so changes made through this builder leave the original
     * untouched.
     */
    public Builder(@NonNull ResultPagerFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ResultPagerFragmentArgs build() {
      // The constructor copies the map, so one builder can build several instances and keep
      // changing without affecting those already built.
      ResultPagerFragmentArgs result = new ResultPagerFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null with IllegalArgumentException before storing, as the constructor does; the
     * other string setters below follow the same rule.
     */
    @NonNull
    public Builder setSubCIDRFormat(@NonNull String subCIDRFormat) {
      if (subCIDRFormat == null) {
        throw new IllegalArgumentException("Argument \"subCIDRFormat\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subCIDRFormat", subCIDRFormat);
      return this;
    }

    @NonNull
    public Builder setSubIPFormat(@NonNull String subIPFormat) {
      if (subIPFormat == null) {
        throw new IllegalArgumentException("Argument \"subIPFormat\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subIPFormat", subIPFormat);
      return this;
    }

    @NonNull
    public Builder setIPFormat(@NonNull String IPFormat) {
      if (IPFormat == null) {
        throw new IllegalArgumentException("Argument \"IPFormat\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("IPFormat", IPFormat);
      return this;
    }

    @NonNull
    public Builder setClassification(@NonNull String classification) {
      if (classification == null) {
        throw new IllegalArgumentException("Argument \"classification\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("classification", classification);
      return this;
    }

    @NonNull
    public Builder setHistoryInfoId(long historyInfoId) {
      this.arguments.put("historyInfoId", historyInfoId);
      return this;
    }

    /**
     * Stores the flag explicitly, making the key present for equals even when the value is false.
     */
    @NonNull
    public Builder setIsFromHistory(boolean isFromHistory) {
      this.arguments.put("isFromHistory", isFromHistory);
      return this;
    }

    /**
     * These getters read the builder's own map and follow the same casts and false default as the
     * getters of the built instance.
     */
    @NonNull
    public String getSubCIDRFormat() {
      return (String) arguments.get("subCIDRFormat");
    }

    @NonNull
    public String getSubIPFormat() {
      return (String) arguments.get("subIPFormat");
    }

    @NonNull
    public String getIPFormat() {
      return (String) arguments.get("IPFormat");
    }

    @NonNull
    public String getClassification() {
      return (String) arguments.get("classification");
    }

    @SuppressWarnings("unchecked")
    public long getHistoryInfoId() {
      return (long) arguments.get("historyInfoId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromHistory() {
      return arguments.containsKey("isFromHistory") ? (boolean) arguments.get("isFromHistory") : false;
    }
  }
}
