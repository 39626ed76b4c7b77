// Stand-in for the Google consent SDK: answers from this device alone, with no consent server.
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
  private UserMessagingPlatform() {
  }

  public static ConsentInformation getConsentInformation(Context context) {
    return new ConsentInformation();
  }

  public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener successListener,
      OnConsentFormLoadFailureListener failureListener) {
    successListener.onConsentFormLoadSuccess(new ConsentForm());
  }

  public interface OnConsentFormLoadSuccessListener {
    void onConsentFormLoadSuccess(ConsentForm consentForm);
  }

  public interface OnConsentFormLoadFailureListener {
    void onConsentFormLoadFailure(FormError formError);
  }
}
