// Stand-in for the Google Mobile Ads SDK: ad events that a caller may override; none are sent.
package com.google.android.gms.ads;

public abstract class AdListener {
}
