/*
 * Wraps the license-list layout, whose root is a ConstraintLayout, together with its one required
 * TextView. Both inflate overloads end in bind, which looks the TextView up by id and throws a
 * NullPointerException naming that id if it is absent.
 */
package starlight.jaehwa.aboutsubnetmask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import starlight.jaehwa.aboutsubnetmask.R;

public final class FragmentLicenseListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView licenseListTextViewOpensource;

  private FragmentLicenseListBinding(ConstraintLayout rootView,
      TextView licenseListTextViewOpensource) {
    this.rootView = rootView;
    this.licenseListTextViewOpensource = licenseListTextViewOpensource;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentLicenseListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLicenseListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so the binding's root is
    // the inflated layout, not the parent; with attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_license_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLicenseListBinding bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the single error path below, which
    // reports the id held in id.
    missingId: {
      id = R.id.licenseList_textView_opensource;
      TextView licenseListTextViewOpensource = ViewBindings.findChildViewById(rootView, id);
      if (licenseListTextViewOpensource == null) {
        break missingId;
      }

      // The cast expects the given view to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentLicenseListBinding((ConstraintLayout) rootView,
          licenseListTextViewOpensource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
