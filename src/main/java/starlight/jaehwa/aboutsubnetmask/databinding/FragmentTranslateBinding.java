/*
 * Gives typed access to the participation button and the honor text view of the fragment_translate
 * layout. Static factories inflate that layout, or bind an existing view of it, through
 * ViewDataBinding.
 */
package starlight.jaehwa.aboutsubnetmask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import starlight.jaehwa.aboutsubnetmask.R;

public abstract class FragmentTranslateBinding extends ViewDataBinding {
  public final MaterialButton buttonParticipateTranslation;

  public final TextView textViewHonor;

  protected FragmentTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonParticipateTranslation, TextView textViewHonor) {
    // _localFieldCount tells the base class how many observable fields the concrete subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonParticipateTranslation = buttonParticipateTranslation;
    this.textViewHonor = textViewHonor;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true, the inflated layout is
   * added to root.
   */
  @NonNull
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTranslateBinding>inflateInternal(inflater, R.layout.fragment_translate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned view is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTranslateBinding>inflateInternal(inflater, R.layout.fragment_translate, null, false, component);
  }

  public static FragmentTranslateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTranslateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of fragment_translate, because the base bind result is
    // cast to this type.
    return (FragmentTranslateBinding)bind(component, view, R.layout.fragment_translate);
  }
}
