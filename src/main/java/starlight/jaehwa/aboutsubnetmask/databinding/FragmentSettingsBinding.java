/*
 * Abstract binding for the fragment_settings layout, holding four views that the subclass resolves
 * at construction plus the SettingsFragmentViewModel variable. Every inflate and bind overload
 * ends in the base class's inflateInternal or bind with R.layout.fragment_settings and casts the
 * result to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is left to the subclass, which stores the
 * view model and marks the binding dirty.
 */
package starlight.jaehwa.aboutsubnetmask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import starlight.jaehwa.aboutsubnetmask.R;
import starlight.jaehwa.aboutsubnetmask.ui.settings.SettingsFragmentViewModel;

/**
 * Data-binding base for fragment_settings. The consent row's visibility follows the
 * SettingsFragmentViewModel; the other rows are wired by SettingsFragment.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView settingTextViewLicense;

  @NonNull
  public final SwitchMaterial switchMaterialSettingKeyboard;

  @NonNull
  public final TextView textViewChangeGDPR;

  @NonNull
  public final TextView textViewDarkTheme;

  /**
   * Written by the subclass's setViewModel; it is null until then, and getViewModel returns it as
   * it is.
   */
  @Bindable
  protected SettingsFragmentViewModel mViewModel;

  /**
   * _localFieldCount is how many observed slots the base class allocates;
   * FragmentSettingsBindingImpl passes 1.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView settingTextViewLicense, SwitchMaterial switchMaterialSettingKeyboard,
      TextView textViewChangeGDPR, TextView textViewDarkTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingTextViewLicense = settingTextViewLicense;
    this.switchMaterialSettingKeyboard = switchMaterialSettingKeyboard;
    this.textViewChangeGDPR = textViewChangeGDPR;
    this.textViewDarkTheme = textViewDarkTheme;
  }

  public abstract void setViewModel(@Nullable SettingsFragmentViewModel viewModel);

  @Nullable
  public SettingsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout gets no parent layout params and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_settings layout for this cast to hold.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
