/*
 * Declares the views of fragment_history and its one bindable variable, a
 * HistoryFragmentViewModel. The generated subclass fills the view fields through the constructor
 * and implements setHistoryViewModel. That setter stores the model in mHistoryViewModel, which
 * getHistoryViewModel reads back. As with the other data bindings, inflate goes through
 * ViewDataBinding.inflateInternal and bind through the base bind. Both resolve
 * R.layout.fragment_history in DataBinderMapperImpl, which checks the root tag
 * "layout/fragment_history_0" before building FragmentHistoryBindingImpl.
 */
package starlight.jaehwa.aboutsubnetmask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import starlight.jaehwa.aboutsubnetmask.R;
import starlight.jaehwa.aboutsubnetmask.ui.history.HistoryFragmentViewModel;

/**
 * Data-binding base for fragment_history: the history list, its empty state and the delete-mode
 * bottom sheet, whose select-all and delete buttons follow the HistoryFragmentViewModel.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
  /**
   * Starts with a capital letter, unlike the other fields, so code that uses it must keep that
   * spelling.
   */
  @NonNull
  public final ConstraintLayout ConstraintBottomSheet;

  @NonNull
  public final MaterialButton buttonAllBottom;

  @NonNull
  public final MaterialButton buttonCancelBottom;

  @NonNull
  public final MaterialButton buttonDeleteBottom;

  @NonNull
  public final CoordinatorLayout circularRevealCoordinatorLayout;

  @NonNull
  public final ImageView imageViewHistoryHistory;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  @NonNull
  public final TextView textViewHistoryEmpty;

  /**
   * Protected so the generated setter in FragmentHistoryBindingImpl can store the model; it stays
   * null until the fragment sets one.
   */
  @Bindable
  protected HistoryFragmentViewModel mHistoryViewModel;

  /**
   * The eight views arrive in the order the subclass gathers them from its binding array, and each
   * is kept as a final field.
   */
  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ConstraintBottomSheet, MaterialButton buttonAllBottom,
      MaterialButton buttonCancelBottom, MaterialButton buttonDeleteBottom,
      CoordinatorLayout circularRevealCoordinatorLayout, ImageView imageViewHistoryHistory,
      RecyclerView recyclerViewHistory, TextView textViewHistoryEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ConstraintBottomSheet = ConstraintBottomSheet;
    this.buttonAllBottom = buttonAllBottom;
    this.buttonCancelBottom = buttonCancelBottom;
    this.buttonDeleteBottom = buttonDeleteBottom;
    this.circularRevealCoordinatorLayout = circularRevealCoordinatorLayout;
    this.imageViewHistoryHistory = imageViewHistoryHistory;
    this.recyclerViewHistory = recyclerViewHistory;
    this.textViewHistoryEmpty = textViewHistoryEmpty;
  }

  /**
   * Abstract because only the generated subclass knows which views depend on the model and what to
   * mark dirty when it changes.
   */
  public abstract void setHistoryViewModel(@Nullable HistoryFragmentViewModel historyViewModel);

  @Nullable
  public HistoryFragmentViewModel getHistoryViewModel() {
    // Returns the last model set, or null if none has been set yet.
    return mHistoryViewModel;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For this layout id the mapper builds FragmentHistoryBindingImpl, which the generic type
    // parameter casts to this base type.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root to its container.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  /**
   * Attaches to an existing view whose tag must be "layout/fragment_history_0", or
   * DataBinderMapperImpl throws IllegalArgumentException.
   */
  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
