// Stand-in for the Google consent SDK: the error a consent call may report; this stand-in reports none.
package com.google.android.ump;

public final class FormError {
  private FormError() {
  }
}
