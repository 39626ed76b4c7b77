/*
 * Holds the views of one list_item_layout row: card, IP, subnet, class and date texts, bookmark
 * image and delete checkbox. It also holds a bindable HistoryInfo record for that row. Subclasses
 * implement setHistoryInfo, and getHistoryInfo returns whatever is stored in mHistoryInfo. Static
 * inflate and bind methods create the binding through ViewDataBinding for list_item_layout.
 */
package starlight.jaehwa.aboutsubnetmask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import starlight.jaehwa.aboutsubnetmask.R;
import starlight.jaehwa.aboutsubnetmask.database.HistoryInfo;

public abstract class ListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ConstraintListItem;

  @NonNull
  public final TextView IPClass;

  @NonNull
  public final CardView cardViewListItem;

  @NonNull
  public final MaterialCheckBox checkBoxDelete;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imageViewBookmark;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewIP;

  @NonNull
  public final TextView textViewIpTitle;

  @NonNull
  public final TextView textViewSubnet;

  @NonNull
  public final TextView textViewSubnetTitle;

  @Bindable
  protected HistoryInfo mHistoryInfo;

  protected ListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ConstraintListItem, TextView IPClass, CardView cardViewListItem,
      MaterialCheckBox checkBoxDelete, View divider2, ImageView imageViewBookmark,
      TextView textViewDate, TextView textViewIP, TextView textViewIpTitle, TextView textViewSubnet,
      TextView textViewSubnetTitle) {
    // The views are assigned straight from the arguments, and there is no null check here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ConstraintListItem = ConstraintListItem;
    this.IPClass = IPClass;
    this.cardViewListItem = cardViewListItem;
    this.checkBoxDelete = checkBoxDelete;
    this.divider2 = divider2;
    this.imageViewBookmark = imageViewBookmark;
    this.textViewDate = textViewDate;
    this.textViewIP = textViewIP;
    this.textViewIpTitle = textViewIpTitle;
    this.textViewSubnet = textViewSubnet;
    this.textViewSubnetTitle = textViewSubnetTitle;
  }

  /**
   * Callers give each row its record through this method, and the subclass decides how the
   * record's values reach the views.
   */
  public abstract void setHistoryInfo(@Nullable HistoryInfo historyInfo);

  @Nullable
  public HistoryInfo getHistoryInfo() {
    // Returns null until a record is set, or after null has been set.
    return mHistoryInfo;
  }

  @NonNull
  public static ListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses DataBindingUtil's default component. The deprecated overload lets the
    // caller pass a component directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only as the parent during inflation, and the row is
    // not added to it.
    return ViewDataBinding.<ListItemLayoutBinding>inflateInternal(inflater, R.layout.list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemLayoutBinding>inflateInternal(inflater, R.layout.list_item_layout, null, false, component);
  }

  /**
   * Binds an existing view by using the default component.
   */
  public static ListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of list_item_layout, because the base bind result is cast to this
    // type.
    return (ListItemLayoutBinding)bind(component, view, R.layout.list_item_layout);
  }
}
