// Stand-in for the Google Mobile Ads SDK: the image or video of a native ad; the placeholder has none.
package com.google.android.gms.ads;

public final class MediaContent {
}
