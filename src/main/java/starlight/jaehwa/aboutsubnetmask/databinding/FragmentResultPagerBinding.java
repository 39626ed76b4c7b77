/*
 * A view binding, not a data binding, for fragment_result_pager: it holds the root and two views
 * and binds no values. inflate inflates the layout and then calls bind, which finds each view by
 * id in the order given. If a view is missing, bind throws a NullPointerException naming that id,
 * and no root tag is checked.
 */
package starlight.jaehwa.aboutsubnetmask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import starlight.jaehwa.aboutsubnetmask.R;

/**
 * View binding for fragment_result_pager: the tab row above the two result pages.
 */
public final class FragmentResultPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentResultPagerBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 pager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params; adding it is done separately, and
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_result_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultPagerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any missing view jump straight to the error, with id still holding
    // the id that failed; if tabLayout is missing, the message names tabLayout's resource.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the root view of fragment_result_pager to be a LinearLayout.
      return new FragmentResultPagerBinding((LinearLayout) rootView, pager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
