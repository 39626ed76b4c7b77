// Stand-in for the Google consent SDK (not served in a matching version): no consent request is
// ever made, so the status stays UNKNOWN.
package com.google.android.ump;

public final class ConsentInformation {
  ConsentInformation() {
  }

  public int getConsentStatus() {
    return ConsentStatus.UNKNOWN;
  }

  public static final class ConsentStatus {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;

    private ConsentStatus() {
    }
  }
}
