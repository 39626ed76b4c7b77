// Stand-in for the Google Mobile Ads SDK: hands out placeholder native ads on the main thread,
// after the caller returns, as the real loader answers later.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {
  private final NativeAd.OnNativeAdLoadedListener listener;
  private boolean loading;

  private AdLoader(NativeAd.OnNativeAdLoadedListener listener) {
    this.listener = listener;
  }

  public boolean isLoading() {
    return loading;
  }

  public void loadAd(AdRequest request) {
    loadAds(request, 1);
  }

  /** Hands count ads one by one; isLoading is false once the last one is handed. */
  public void loadAds(AdRequest request, int count) {
    loading = true;
    new Handler(Looper.getMainLooper()).post(() -> {
      for (int i = 1; i <= count; i++) {
        loading = i < count;
        listener.onNativeAdLoaded(new NativeAd("Ad " + i, "Placeholder ad", "Open"));
      }
    });
  }

  public static final class Builder {
    private NativeAd.OnNativeAdLoadedListener listener;

    public Builder(Context context, String adUnitId) {
    }

    public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
      this.listener = listener;
      return this;
    }

    public Builder withAdListener(AdListener adListener) {
      return this;
    }

    public Builder withNativeAdOptions(NativeAdOptions options) {
      return this;
    }

    public AdLoader build() {
      return new AdLoader(listener);
    }
  }
}
