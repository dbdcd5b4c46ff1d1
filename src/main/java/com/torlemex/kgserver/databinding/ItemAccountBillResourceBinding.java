/*
 * Declares the typed handle for the item_account_bill_resource layout. It exposes the row
 * container, two ImageViews and six TextViews as final fields, plus one bindable OrderDetail item.
 * setItem is abstract, so the subclass decides how the order reaches the views, and getItem
 * returns whatever was last stored in mItem. Every static inflate and bind overload resolves to
 * R.layout.item_account_bill_resource and uses DataBindingUtil's default component when none is
 * given.
 */
package com.torlemex.kgserver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlemex.kgserver.R;
import com.torlemex.kgserver.bean.OrderDetail;

/**
 * Abstract base; ItemAccountBillResourceBindingImpl fills these fields from its bindings array and
 * implements setItem.
 */
public abstract class ItemAccountBillResourceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBill;

  @NonNull
  public final ImageView ivB;

  @NonNull
  public final ImageView ivPayWay;

  @NonNull
  public final TextView tvDDH;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setItem is called; the getter returns it as stored.
   */
  @Bindable
  protected OrderDetail mItem;

  /**
   * Stores each located view once; the fields are final, so they cannot be reassigned later.
   */
  protected ItemAccountBillResourceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBill, ImageView ivB, ImageView ivPayWay,
      TextView tvDDH, TextView tvDate, TextView tvDesc, TextView tvMoney, TextView tvStatus,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBill = clBill;
    this.ivB = ivB;
    this.ivPayWay = ivPayWay;
    this.tvDDH = tvDDH;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the order, marks it dirty and schedules a rebind instead of updating
   * the views at once.
   */
  public abstract void setItem(@Nullable OrderDetail item);

  @Nullable
  public OrderDetail getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAccountBillResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAccountBillResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemAccountBillResourceBinding>inflate(inflater, R.layout.item_account_bill_resource, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAccountBillResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAccountBillResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and does not attach, so the caller must add the root to a container.
    return DataBindingUtil.<ItemAccountBillResourceBinding>inflate(inflater, R.layout.item_account_bill_resource, null, false, bindingComponent);
  }

  public static ItemAccountBillResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAccountBillResourceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for this
    // layout id.
    return (ItemAccountBillResourceBinding)bind(bindingComponent, view, R.layout.item_account_bill_resource);
  }
}
