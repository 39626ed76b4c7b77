/*
 * Declares the single text view of fragment_result_range and its one bindable variable, a
 * ResultRangeFragmentViewModel. The generated subclass stores the model through
 * setResultRangeFragmentViewModel, and getResultRangeFragmentViewModel reads it back. Creating the
 * binding goes through inflateInternal or the base bind with R.layout.fragment_result_range.
 * DataBinderMapperImpl resolves that id and accepts only a root tagged
 * "layout/fragment_result_range_0".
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

import starlight.jaehwa.aboutsubnetmask.R;
import starlight.jaehwa.aboutsubnetmask.ui.resultRange.ResultRangeFragmentViewModel;

/**
 * Data-binding base for fragment_result_range: one text view that shows every range of the
 * split octet, as the ResultRangeFragmentViewModel builds it.
 */
public abstract class FragmentResultRangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewRange;

  /**
   * Stays null until the generated setter stores a model; protected so that setter can write it.
   */
  @Bindable
  protected ResultRangeFragmentViewModel mResultRangeFragmentViewModel;

  protected FragmentResultRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRange = textViewRange;
  }

  /**
   * Abstract because the generated subclass decides which views refresh when a new model is set.
   */
  public abstract void setResultRangeFragmentViewModel(@Nullable ResultRangeFragmentViewModel resultRangeFragmentViewModel);

  @Nullable
  public ResultRangeFragmentViewModel getResultRangeFragmentViewModel() {
    return mResultRangeFragmentViewModel;
  }

  @NonNull
  public static FragmentResultRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper builds FragmentResultRangeBindingImpl for this layout id, so the cast to the base
    // type holds.
    return ViewDataBinding.<FragmentResultRangeBinding>inflateInternal(inflater, R.layout.fragment_result_range, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller must add the root to a container.
    return ViewDataBinding.<FragmentResultRangeBinding>inflateInternal(inflater, R.layout.fragment_result_range, null, false, component);
  }

  public static FragmentResultRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResultRangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws IllegalArgumentException from DataBinderMapperImpl if the view's root tag does not
    // name fragment_result_range.
    return (FragmentResultRangeBinding)bind(component, view, R.layout.fragment_result_range);
  }
}
