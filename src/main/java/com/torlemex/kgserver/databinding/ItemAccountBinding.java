/*
 * Declares the typed handle for the item_account layout: three LinearLayout fields, two TextView
 * fields and one bindable OneDayOrderList item. setItem is abstract, so the subclass decides how
 * the value reaches the views, and getItem returns whatever was last stored in mItem. Every static
 * inflate and bind overload ends at R.layout.item_account and uses DataBindingUtil's default
 * component when none is given.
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
import android.widget.TextView;

import com.torlemex.kgserver.R;
import com.torlemex.kgserver.bean.OneDayOrderList;

/**
 * Abstract base; a subclass must supply the views through the constructor and implement setItem.
 */
public abstract class ItemAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llPayWay;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvYsState;

  /**
   * Null until setItem is called; the getter returns it unchanged.
   */
  @Bindable
  protected OneDayOrderList mItem;

  /**
   * Stores each located view exactly once; the fields are final, so they cannot be reassigned
   * later.
   */
  protected ItemAccountBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContainer, LinearLayout llPayWay, LinearLayout llTop,
      TextView tvDate, TextView tvYsState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.llPayWay = llPayWay;
    this.llTop = llTop;
    this.tvDate = tvDate;
    this.tvYsState = tvYsState;
  }

  /**
   * Abstract, so how and when the item reaches the views is up to the implementing class.
   */
  public abstract void setItem(@Nullable OneDayOrderList item);

  @Nullable
  public OneDayOrderList getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both overloads
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemAccountBinding>inflate(inflater, R.layout.item_account, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and does not attach, so the caller must add the root to a container.
    return DataBindingUtil.<ItemAccountBinding>inflate(inflater, R.layout.item_account, null, false, bindingComponent);
  }

  public static ItemAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAccountBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for this
    // layout id.
    return (ItemAccountBinding)bind(bindingComponent, view, R.layout.item_account);
  }
}
