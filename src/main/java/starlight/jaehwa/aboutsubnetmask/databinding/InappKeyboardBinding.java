/*
 * Finds the views of the inapp_keyboard layout by id under one root view and keeps them in final
 * fields: ten digit buttons, delete, done, period and slash buttons, and two constraint layouts.
 * bind checks the ids in a fixed order and throws on the first one it cannot find, so a returned
 * binding never holds a null view. inflate adds the layout to a required parent and then binds
 * that parent, so the parent becomes the binding's root.
 */
package starlight.jaehwa.aboutsubnetmask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import java.util.Objects;

import starlight.jaehwa.aboutsubnetmask.R;

public final class InappKeyboardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton button0;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialButton button3;

  @NonNull
  public final MaterialButton button4;

  @NonNull
  public final MaterialButton button5;

  @NonNull
  public final MaterialButton button6;

  @NonNull
  public final MaterialButton button7;

  @NonNull
  public final MaterialButton button8;

  @NonNull
  public final MaterialButton button9;

  @NonNull
  public final MaterialButton buttonDelete;

  @NonNull
  public final MaterialButton buttonDone;

  @NonNull
  public final MaterialButton buttonPeriod;

  @NonNull
  public final MaterialButton buttonSlash;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  private InappKeyboardBinding(@NonNull View rootView, @NonNull MaterialButton button0,
      @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull MaterialButton button3, @NonNull MaterialButton button4,
      @NonNull MaterialButton button5, @NonNull MaterialButton button6,
      @NonNull MaterialButton button7, @NonNull MaterialButton button8,
      @NonNull MaterialButton button9, @NonNull MaterialButton buttonDelete,
      @NonNull MaterialButton buttonDone, @NonNull MaterialButton buttonPeriod,
      @NonNull MaterialButton buttonSlash, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4) {
    // The root is private and is exposed only through getRoot.
    this.rootView = rootView;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.buttonDelete = buttonDelete;
    this.buttonDone = buttonDone;
    this.buttonPeriod = buttonPeriod;
    this.buttonSlash = buttonSlash;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
  }

  @Override
  @NonNull
  public View getRoot() {
    // For a binding made by inflate, this is the parent that was passed in, not a view created
    // from the layout.
    return rootView;
  }

  @NonNull
  public static InappKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent is rejected with a NullPointerException whose message is "parent", because the
    // layout is inflated into the parent and bound through it.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated views directly to
    // parent.
    inflater.inflate(R.layout.inapp_keyboard, parent);
    // The ids are then looked up among the views under parent.
    return bind(parent);
  }

  @NonNull
  public static InappKeyboardBinding bind(@NonNull View rootView) {
    // id always holds the id being checked, so the code after the labeled block can name whichever
    // lookup failed.
    int id;
    // Every break jumps past the return to the error path, so the constructor is reached only when
    // all sixteen views are found.
    missingId: {
      id = R.id.button_0;
      // For example, if button_0 is found but button_1 is not, the break happens with id equal to
      // R.id.button_1; the later ids are never looked up, and the exception names button_1.
      MaterialButton button0 = ViewBindings.findChildViewById(rootView, id);
      if (button0 == null) {
        break missingId;
      }

      id = R.id.button_1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button_2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button_3;
      MaterialButton button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button_4;
      MaterialButton button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button_5;
      MaterialButton button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button_6;
      MaterialButton button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button_7;
      MaterialButton button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button_8;
      MaterialButton button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.button_9;
      MaterialButton button9 = ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }

      id = R.id.button_delete;
      MaterialButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_done;
      MaterialButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.button_period;
      MaterialButton buttonPeriod = ViewBindings.findChildViewById(rootView, id);
      if (buttonPeriod == null) {
        break missingId;
      }

      id = R.id.button_slash;
      MaterialButton buttonSlash = ViewBindings.findChildViewById(rootView, id);
      if (buttonSlash == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, which matches the constructor's
      // @NonNull contract.
      return new InappKeyboardBinding(rootView, button0, button1, button2, button3, button4,
          button5, button6, button7, button8, button9, buttonDelete, buttonDone, buttonPeriod,
          buttonSlash, constraintLayout3, constraintLayout4);
    }
    // Converts the numeric id into its resource name, so the message names the view that is
    // missing instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view fails in the same way, with a NullPointerException, whichever id it was.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
