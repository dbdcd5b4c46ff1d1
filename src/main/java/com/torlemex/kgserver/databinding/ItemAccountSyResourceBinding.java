/*
 * Holds the five views of an order row and the bound OrderDetail. It offers inflate and bind
 * factories that all end in DataBindingUtil with R.layout.item_account_sy_resource. The concrete
 * subclass implements setItem, and getItem returns whatever was last stored.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.torlemex.kgserver.R;
import com.torlemex.kgserver.bean.OrderDetail;

/**
 * Typed view holder for one order row of R.layout.item_account_sy_resource, inside a day of the
 * account list.
 */
public abstract class ItemAccountSyResourceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPayWay;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected OrderDetail mItem;

  /**
   * The views arrive already located by the subclass, and this constructor only stores them.
   */
  protected ItemAccountSyResourceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPayWay, TextView tvDate, TextView tvMoney,
      TextView tvOrderNo, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPayWay = ivPayWay;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvStatus = tvStatus;
  }

  public abstract void setItem(@Nullable OrderDetail item);

  @Nullable
  public OrderDetail getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAccountSyResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent(), which
    // stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAccountSyResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemAccountSyResourceBinding>inflate(inflater, R.layout.item_account_sy_resource, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAccountSyResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAccountSyResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated with a null parent and not attached, so the caller must add the root view to a
    // container itself.
    return DataBindingUtil.<ItemAccountSyResourceBinding>inflate(inflater, R.layout.item_account_sy_resource, null, false, bindingComponent);
  }

  public static ItemAccountSyResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAccountSyResourceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to a view already inflated from this layout; the result is cast to this type.
    return (ItemAccountSyResourceBinding)bind(bindingComponent, view, R.layout.item_account_sy_resource);
  }
}
