/*
 * Declares the views of ad_unified_small_recycler and the static entry points that create a
 * binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id. Every bind overload ends in the base class's bind with the same id. Either way, the
 * app's DataBinderMapperImpl picks the class: it checks the root tag
 * "layout/ad_unified_small_recycler_0" and builds AdUnifiedSmallRecyclerBindingImpl. That subclass
 * fills the fields below through this constructor. The overloads without a component pass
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
 * Data-binding base for a native ad row of the history list. It has no variables; the adapter
 * hands the asset views to the NativeAdView.
 */
public abstract class AdUnifiedSmallRecyclerBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once, from the view array AdUnifiedSmallRecyclerBindingImpl
   * gathers from the inflated layout.
   */
  @NonNull
  public final TextView adAdvertiserSmall;

  @NonNull
  public final ImageView adAppIconSmall;

  @NonNull
  public final TextView adBodySmall;

  @NonNull
  public final TextView adCallToActionSmall;

  @NonNull
  public final TextView adHeadlineSmall;

  @NonNull
  public final MediaView adMediaSmall;

  @NonNull
  public final TextView adPriceSmall;

  @NonNull
  public final RatingBar adStarsSmall;

  @NonNull
  public final TextView adStoreSmall;

  @NonNull
  public final NativeAdView adViewSmall;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * AdUnifiedSmallRecyclerBindingImpl passes 0 because nothing in this layout is observed.
   */
  protected AdUnifiedSmallRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adAdvertiserSmall, ImageView adAppIconSmall, TextView adBodySmall,
      TextView adCallToActionSmall, TextView adHeadlineSmall, MediaView adMediaSmall,
      TextView adPriceSmall, RatingBar adStarsSmall, TextView adStoreSmall,
      NativeAdView adViewSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAdvertiserSmall = adAdvertiserSmall;
    this.adAppIconSmall = adAppIconSmall;
    this.adBodySmall = adBodySmall;
    this.adCallToActionSmall = adCallToActionSmall;
    this.adHeadlineSmall = adHeadlineSmall;
    this.adMediaSmall = adMediaSmall;
    this.adPriceSmall = adPriceSmall;
    this.adStarsSmall = adStarsSmall;
    this.adStoreSmall = adStoreSmall;
    this.adViewSmall = adViewSmall;
  }

  @NonNull
  public static AdUnifiedSmallRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdUnifiedSmallRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast result is whatever DataBinderMapperImpl returns for this layout id, which is an
    // AdUnifiedSmallRecyclerBindingImpl when the root tag matches.
    return ViewDataBinding.<AdUnifiedSmallRecyclerBinding>inflateInternal(inflater, R.layout.ad_unified_small_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static AdUnifiedSmallRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdUnifiedSmallRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes have no parent layout to be read against, so
    // the caller must give the root its layout params.
    return ViewDataBinding.<AdUnifiedSmallRecyclerBinding>inflateInternal(inflater, R.layout.ad_unified_small_recycler, null, false, component);
  }

  /**
   * Binds a view that is already inflated; if its root tag is not this layout's tag,
   * DataBinderMapperImpl throws IllegalArgumentException.
   */
  public static AdUnifiedSmallRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdUnifiedSmallRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdUnifiedSmallRecyclerBinding)bind(component, view, R.layout.ad_unified_small_recycler);
  }
}
