// Stand-in for the Google consent SDK: a form that is dismissed as soon as it is shown.
package com.google.android.ump;

import android.app.Activity;

public final class ConsentForm {
  ConsentForm() {
  }

  public void show(Activity activity, OnConsentFormDismissedListener listener) {
    listener.onConsentFormDismissed(null);
  }

  public interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(FormError formError);
  }
}
