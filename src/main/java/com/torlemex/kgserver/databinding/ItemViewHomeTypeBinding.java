/*
 * Declares the typed binding for the item_view_home_type layout, exposing its LinearLayout and the
 * bound HomeItemBean. setItem is abstract, so the concrete subclass decides how a new item reaches
 * the views, and getItem only reads what that setter stored. Static inflate overloads create the
 * layout either under a given parent or detached. bind overloads wrap a view already inflated from
 * the same layout, each using DataBindingUtil's default component when none is passed.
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
import android.widget.LinearLayout;

import com.torlemex.kgserver.R;
import com.torlemex.kgserver.bean.HomeItemBean;

public abstract class ItemViewHomeTypeBinding extends ViewDataBinding {
  /**
   * The layout's only exposed view; the constructor receives it from the subclass once the views
   * are mapped.
   */
  @NonNull
  public final LinearLayout llZns;

  @Bindable
  protected HomeItemBean mItem;

  protected ItemViewHomeTypeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llZns) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llZns = llZns;
  }

  public abstract void setItem(@Nullable HomeItemBean Item);

  @Nullable
  public HomeItemBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemViewHomeTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewHomeTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Passing the layout id lets DataBindingUtil return the matching concrete binding, which is
    // then cast to this type.
    return DataBindingUtil.<ItemViewHomeTypeBinding>inflate(inflater, R.layout.item_view_home_type, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemViewHomeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewHomeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemViewHomeTypeBinding>inflate(inflater, R.layout.item_view_home_type, null, false, bindingComponent);
  }

  public static ItemViewHomeTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemViewHomeTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from item_view_home_type for the cast to hold.
    return (ItemViewHomeTypeBinding)bind(bindingComponent, view, R.layout.item_view_home_type);
  }
}
