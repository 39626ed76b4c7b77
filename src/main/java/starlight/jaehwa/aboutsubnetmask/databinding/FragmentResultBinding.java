/*
 * Declares typed fields for the result screen's views and its ResultFragmentViewModel variable,
 * and leaves how that model reaches the views to a subclass through the abstract setter. The
 * static inflate and bind methods pass R.layout.fragment_result to ViewDataBinding, which builds
 * the concrete binding for that layout; the overloads without a component pass DataBindingUtil's
 * default component. The constructor only stores the views in the order its caller gives them.
 */
package starlight.jaehwa.aboutsubnetmask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import starlight.jaehwa.aboutsubnetmask.R;
import starlight.jaehwa.aboutsubnetmask.ui.result.ResultFragmentViewModel;

public abstract class FragmentResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ResultConstraint;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final TextView detailTextViewBroadcastIP;

  @NonNull
  public final TextView detailTextViewClass;

  @NonNull
  public final TextView detailTextViewIp;

  @NonNull
  public final TextView detailTextViewNetworkIP;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView hostNum;

  @NonNull
  public final TextView myRange;

  @NonNull
  public final TextView netNum;

  @NonNull
  public final TextView textViewResultSubnet;

  /**
   * Holds the model last given to the setter; the getter returns it as is, so it is null until one
   * has been set.
   */
  @Bindable
  protected ResultFragmentViewModel mResultFragmentViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for LiveData
   * registration.
   */
  protected FragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ResultConstraint, FrameLayout adFrame, TextView detailTextViewBroadcastIP,
      TextView detailTextViewClass, TextView detailTextViewIp, TextView detailTextViewNetworkIP,
      View divider, TextView hostNum, TextView myRange, TextView netNum,
      TextView textViewResultSubnet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ResultConstraint = ResultConstraint;
    this.adFrame = adFrame;
    this.detailTextViewBroadcastIP = detailTextViewBroadcastIP;
    this.detailTextViewClass = detailTextViewClass;
    this.detailTextViewIp = detailTextViewIp;
    this.detailTextViewNetworkIP = detailTextViewNetworkIP;
    this.divider = divider;
    this.hostNum = hostNum;
    this.myRange = myRange;
    this.netNum = netNum;
    this.textViewResultSubnet = textViewResultSubnet;
  }

  public abstract void setResultFragmentViewModel(@Nullable ResultFragmentViewModel resultFragmentViewModel);

  @Nullable
  public ResultFragmentViewModel getResultFragmentViewModel() {
    return mResultFragmentViewModel;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are handed on unchanged; only the binding component is filled in with
    // the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the inflated layout is never attached to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attach false gives a root view with no parent; the caller adds it
    // where needed.
    return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, null, false, component);
  }

  /**
   * The view should come from fragment_result, since that layout id decides which binding the base
   * bind builds before the cast.
   */
  public static FragmentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentResultBinding)bind(component, view, R.layout.fragment_result);
  }
}
