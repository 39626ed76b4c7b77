/*
 * Declares the eleven views of ad_unified_small_screen and the static ways to create a binding for
 * it. It has the same pieces as the recycler ad binding, plus one more text view,
 * adTextSmallScreen. Every inflate overload calls ViewDataBinding.inflateInternal with
 * R.layout.ad_unified_small_screen. Every bind overload calls the base bind with that id.
 * DataBinderMapperImpl then checks the root tag and builds AdUnifiedSmallScreenBindingImpl, which
 * passes the found views to this constructor. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package starlight.jaehwa.aboutsubnetmask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import starlight.jaehwa.aboutsubnetmask.R;

/**
 * Data-binding base for the native ad shown on the result screen. It has no variables; the
 * asset views are handed to the NativeAdView by the code that shows the ad.
 */
public abstract class AdUnifiedSmallScreenBinding extends ViewDataBinding {
  /**
   * Each view is a final field set once by the constructor, so a field can be read at any time
   * after the binding exists.
   */
  @NonNull
  public final TextView adAdvertiserSmallScreen;

  @NonNull
  public final ImageView adAppIconSmallScreen;

  @NonNull
  public final TextView adBodySmallScreen;

  @NonNull
  public final TextView adCallToActionSmallScreen;

  @NonNull
  public final TextView adHeadlineSmallScreen;

  @NonNull
  public final MediaView adMediaSmallScreen;

  @NonNull
  public final TextView adPriceSmallScreen;

  @NonNull
  public final RatingBar adStarsSmallScreen;

  @NonNull
  public final TextView adStoreSmallScreen;

  /**
   * This text view has no counterpart in AdUnifiedSmallRecyclerBinding, so code that fills both ad
   * layouts cannot treat them as the same set of views.
   */
  @NonNull
  public final TextView adTextSmallScreen;

  @NonNull
  public final NativeAdView adViewSmallScreen;

  /**
   * _localFieldCount comes from the subclass and tells the base class how many observable fields
   * it will track.
   */
  protected AdUnifiedSmallScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adAdvertiserSmallScreen, ImageView adAppIconSmallScreen, TextView adBodySmallScreen,
      TextView adCallToActionSmallScreen, TextView adHeadlineSmallScreen,
      MediaView adMediaSmallScreen, TextView adPriceSmallScreen, RatingBar adStarsSmallScreen,
      TextView adStoreSmallScreen, TextView adTextSmallScreen, NativeAdView adViewSmallScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAdvertiserSmallScreen = adAdvertiserSmallScreen;
    this.adAppIconSmallScreen = adAppIconSmallScreen;
    this.adBodySmallScreen = adBodySmallScreen;
    this.adCallToActionSmallScreen = adCallToActionSmallScreen;
    this.adHeadlineSmallScreen = adHeadlineSmallScreen;
    this.adMediaSmallScreen = adMediaSmallScreen;
    this.adPriceSmallScreen = adPriceSmallScreen;
    this.adStarsSmallScreen = adStarsSmallScreen;
    this.adStoreSmallScreen = adStoreSmallScreen;
    this.adTextSmallScreen = adTextSmallScreen;
    this.adViewSmallScreen = adViewSmallScreen;
  }

  @NonNull
  public static AdUnifiedSmallScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads that take no component all pass DataBindingUtil.getDefaultComponent() and end
    // in the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdUnifiedSmallScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is inflated into or for the given parent, and the returned object is the binding
    // DataBindingUtil's mapper builds for this layout id.
    return ViewDataBinding.<AdUnifiedSmallScreenBinding>inflateInternal(inflater, R.layout.ad_unified_small_screen, root, attachToRoot, component);
  }

  @NonNull
  public static AdUnifiedSmallScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdUnifiedSmallScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is created without a parent and left unattached, so the caller places it, for
    // example inside an ad container.
    return ViewDataBinding.<AdUnifiedSmallScreenBinding>inflateInternal(inflater, R.layout.ad_unified_small_screen, null, false, component);
  }

  /**
   * Attaches to an already inflated view; a root whose tag is not
   * "layout/ad_unified_small_screen_0" makes DataBinderMapperImpl throw IllegalArgumentException.
   */
  public static AdUnifiedSmallScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdUnifiedSmallScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because DataBinderMapperImpl returns an AdUnifiedSmallScreenBindingImpl for
    // this layout id.
    return (AdUnifiedSmallScreenBinding)bind(component, view, R.layout.ad_unified_small_screen);
  }
}
