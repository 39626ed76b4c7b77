/*
 * Abstract binding for the fragment_title layout, holding fifteen views of the title screen and
 * the TitleFragmentViewModel variable. Among the views are two format radio buttons and their
 * radio group, three text inputs with their input layouts, two buttons and the InAppKeyboard. The
 * constructor only stores the references that the subclass pulls from its bindings array. Every
 * inflate and bind overload ends in the base class's inflateInternal or bind with
 * R.layout.fragment_title and casts the result to this type. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package starlight.jaehwa.aboutsubnetmask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import starlight.jaehwa.aboutsubnetmask.R;
import starlight.jaehwa.aboutsubnetmask.ui.title.TitleFragmentViewModel;
import starlight.jaehwa.aboutsubnetmask.utils.InAppKeyboard;

/**
 * Data-binding base for fragment_title. The views are fixed at construction; the subclass binds
 * the TitleFragmentViewModel to the mode buttons, the send buttons and the input layouts.
 */
public abstract class FragmentTitleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonTitleToResultCIDR;

  @NonNull
  public final MaterialButton buttonTitleToResultIP;

  /**
   * Typed as InAppKeyboard rather than View, so callers can reach its own methods without a cast.
   */
  @NonNull
  public final InAppKeyboard inAppKeyboard;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RadioButton radioButtonCIDRForamt;

  @NonNull
  public final RadioButton radioButtonIpFormat;

  @NonNull
  public final RadioGroup radioGroupSelectSubnetmode;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TextInputEditText textInputEditTextIP;

  @NonNull
  public final TextInputEditText textInputEditTextSubCIDR;

  @NonNull
  public final TextInputEditText textInputEditTextSubIP;

  @NonNull
  public final TextInputLayout textInputLayoutIP;

  @NonNull
  public final TextInputLayout textInputLayoutSubnetCIDR;

  @NonNull
  public final TextInputLayout textInputLayoutSubnetIP;

  @NonNull
  public final ConstraintLayout titleRootlayout;

  @Bindable
  protected TitleFragmentViewModel mTitleFragmentViewModel;

  /**
   * The parameters are positional and in alphabetical order, and the subclass must pass its
   * bindings-array entries in exactly this order. Views of the same type next to each other, such
   * as the two MaterialButtons or the three TextInputEditTexts, would be swapped with no error if
   * the order slipped.
   */
  protected FragmentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonTitleToResultCIDR, MaterialButton buttonTitleToResultIP,
      InAppKeyboard inAppKeyboard, LinearLayout linearLayout, RadioButton radioButtonCIDRForamt,
      RadioButton radioButtonIpFormat, RadioGroup radioGroupSelectSubnetmode,
      ScrollView scrollView3, TextInputEditText textInputEditTextIP,
      TextInputEditText textInputEditTextSubCIDR, TextInputEditText textInputEditTextSubIP,
      TextInputLayout textInputLayoutIP, TextInputLayout textInputLayoutSubnetCIDR,
      TextInputLayout textInputLayoutSubnetIP, ConstraintLayout titleRootlayout) {
    // _localFieldCount is the number of observed slots the base class allocates for LiveData and
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTitleToResultCIDR = buttonTitleToResultCIDR;
    this.buttonTitleToResultIP = buttonTitleToResultIP;
    this.inAppKeyboard = inAppKeyboard;
    this.linearLayout = linearLayout;
    this.radioButtonCIDRForamt = radioButtonCIDRForamt;
    this.radioButtonIpFormat = radioButtonIpFormat;
    this.radioGroupSelectSubnetmode = radioGroupSelectSubnetmode;
    this.scrollView3 = scrollView3;
    this.textInputEditTextIP = textInputEditTextIP;
    this.textInputEditTextSubCIDR = textInputEditTextSubCIDR;
    this.textInputEditTextSubIP = textInputEditTextSubIP;
    this.textInputLayoutIP = textInputLayoutIP;
    this.textInputLayoutSubnetCIDR = textInputLayoutSubnetCIDR;
    this.textInputLayoutSubnetIP = textInputLayoutSubnetIP;
    this.titleRootlayout = titleRootlayout;
  }

  public abstract void setTitleFragmentViewModel(@Nullable TitleFragmentViewModel titleFragmentViewModel);

  @Nullable
  public TitleFragmentViewModel getTitleFragmentViewModel() {
    // Null until the subclass setter has run.
    return mTitleFragmentViewModel;
  }

  @NonNull
  public static FragmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTitleBinding>inflateInternal(inflater, R.layout.fragment_title, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout stays detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTitleBinding>inflateInternal(inflater, R.layout.fragment_title, null, false, component);
  }

  public static FragmentTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_title layout for this cast to hold.
    return (FragmentTitleBinding)bind(component, view, R.layout.fragment_title);
  }
}
