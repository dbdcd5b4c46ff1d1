/*
 * Declares the typed binding for the item_view_categray layout, holding four text views and the
 * bound CategaryBean. The concrete subclass implements setItem and decides which views refresh,
 * while getItem only returns what was last stored. Static inflate overloads create the layout,
 * either under a given parent or detached. bind overloads wrap a view already inflated from the
 * same layout, and overloads without a component pass DataBindingUtil's default one.
 */
package com.torlemex.kgserver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlemex.kgserver.R;
import com.torlemex.kgserver.bean.CategaryBean;

public abstract class ItemViewCategrayBinding extends ViewDataBinding {
  /**
   * executeBindings in the subclass never writes this view, so any text it shows must be set
   * elsewhere.
   */
  @NonNull
  public final TextView tvCName;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStock;

  /**
   * Set only through setItem and null until then; the subclass shows empty text for a null item.
   */
  @Bindable
  protected CategaryBean mItem;

  protected ItemViewCategrayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvCName, TextView tvCategory, TextView tvPrice, TextView tvStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCName = tvCName;
    this.tvCategory = tvCategory;
    this.tvPrice = tvPrice;
    this.tvStock = tvStock;
  }

  public abstract void setItem(@Nullable CategaryBean Item);

  @Nullable
  public CategaryBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemViewCategrayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewCategrayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the new layout is added to root at once; with false, root only
    // supplies layout params.
    return DataBindingUtil.<ItemViewCategrayBinding>inflate(inflater, R.layout.item_view_categray, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemViewCategrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewCategrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemViewCategrayBinding>inflate(inflater, R.layout.item_view_categray, null, false, bindingComponent);
  }

  public static ItemViewCategrayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_view_categray, because the binding that is found is cast to this
   * type.
   */
  public static ItemViewCategrayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ItemViewCategrayBinding)bind(bindingComponent, view, R.layout.item_view_categray);
  }
}
