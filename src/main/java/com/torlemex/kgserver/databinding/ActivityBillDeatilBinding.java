/*
 * Gives the bill detail screen typed access to the views of layout activity_bill_deatil, and holds
 * the OrderDetail that the screen shows. Callers get an instance from one of the inflate or bind
 * factories. Each factory goes through DataBindingUtil, which returns the concrete subclass. The
 * caller then calls setDetail, whose implementation in that subclass copies order fields into the
 * views. The view fields are final and assigned once in the constructor, so they stay valid for
 * the life of the binding.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlemex.kgserver.R;
import com.torlemex.kgserver.bean.OrderDetail;

@SuppressWarnings("unchecked")
public abstract class ActivityBillDeatilBinding extends ViewDataBinding {
  @NonNull
  public final Button btDrawback;

  @NonNull
  public final ConstraintLayout clGkPhone;

  @NonNull
  public final ConstraintLayout clImei;

  @NonNull
  public final ConstraintLayout clSendWay;

  @NonNull
  public final ConstraintLayout clSkAcct;

  @NonNull
  public final ConstraintLayout clSkAcctNumber;

  @NonNull
  public final ConstraintLayout clSkLsNumber;

  @NonNull
  public final ConstraintLayout clSkTime;

  @NonNull
  public final ConstraintLayout clSkWay;

  @NonNull
  public final ConstraintLayout clStaff;

  @NonNull
  public final View dvLine;

  @NonNull
  public final View dvLineTwo;

  @NonNull
  public final ConstraintLayout llSf;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvGkPhone;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvSendWay;

  @NonNull
  public final TextView tvSfMoney;

  @NonNull
  public final TextView tvSkAcct;

  @NonNull
  public final TextView tvSkAcctNumber;

  @NonNull
  public final TextView tvSkLsNumber;

  @NonNull
  public final TextView tvSkTime;

  @NonNull
  public final TextView tvSkWay;

  @NonNull
  public final TextView tvStaffName;

  /**
   * Holds the last value passed to setDetail. The subclass reads it when it copies order fields
   * into the views. It stays null until setDetail is called.
   */
  @Bindable
  protected OrderDetail mDetail;

  /**
   * Receives the views that the subclass has already located and keeps each one in its public
   * field. _localFieldCount tells ViewDataBinding how many observable fields it must track.
   */
  protected ActivityBillDeatilBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btDrawback, ConstraintLayout clGkPhone, ConstraintLayout clImei,
      ConstraintLayout clSendWay, ConstraintLayout clSkAcct, ConstraintLayout clSkAcctNumber,
      ConstraintLayout clSkLsNumber, ConstraintLayout clSkTime, ConstraintLayout clSkWay,
      ConstraintLayout clStaff, View dvLine, View dvLineTwo, ConstraintLayout llSf,
      LinearLayout llTitle, TextView tvCompanyName, TextView tvGkPhone, TextView tvImei,
      TextView tvMoney, TextView tvOrderStatus, TextView tvSendWay, TextView tvSfMoney,
      TextView tvSkAcct, TextView tvSkAcctNumber, TextView tvSkLsNumber, TextView tvSkTime,
      TextView tvSkWay, TextView tvStaffName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDrawback = btDrawback;
    this.clGkPhone = clGkPhone;
    this.clImei = clImei;
    this.clSendWay = clSendWay;
    this.clSkAcct = clSkAcct;
    this.clSkAcctNumber = clSkAcctNumber;
    this.clSkLsNumber = clSkLsNumber;
    this.clSkTime = clSkTime;
    this.clSkWay = clSkWay;
    this.clStaff = clStaff;
    this.dvLine = dvLine;
    this.dvLineTwo = dvLineTwo;
    this.llSf = llSf;
    this.llTitle = llTitle;
    this.tvCompanyName = tvCompanyName;
    this.tvGkPhone = tvGkPhone;
    this.tvImei = tvImei;
    this.tvMoney = tvMoney;
    this.tvOrderStatus = tvOrderStatus;
    this.tvSendWay = tvSendWay;
    this.tvSfMoney = tvSfMoney;
    this.tvSkAcct = tvSkAcct;
    this.tvSkAcctNumber = tvSkAcctNumber;
    this.tvSkLsNumber = tvSkLsNumber;
    this.tvSkTime = tvSkTime;
    this.tvSkWay = tvSkWay;
    this.tvStaffName = tvStaffName;
  }

  /**
   * Implemented by the subclass, which stores the value in mDetail and schedules a rebind. Null is
   * accepted: it clears the bound texts and hides btDrawback.
   */
  public abstract void setDetail(@Nullable OrderDetail Detail);

  /**
   * The returned value may be newer than what the views show until the scheduled rebind has run.
   */
  @Nullable
  public OrderDetail getDetail() {
    return mDetail;
  }

  @NonNull
  public static ActivityBillDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so adapters installed through
    // DataBindingUtil.setDefaultComponent still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBillDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout by resource id and returns the matching binding. With
    // attachToRoot false, root only supplies layout parameters.
    return DataBindingUtil.<ActivityBillDeatilBinding>inflate(inflater, R.layout.activity_bill_deatil, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBillDeatilBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBillDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with false means the caller must add getRoot() to a view hierarchy itself.
    return DataBindingUtil.<ActivityBillDeatilBinding>inflate(inflater, R.layout.activity_bill_deatil, null, false, bindingComponent);
  }

  public static ActivityBillDeatilBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_bill_deatil, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBillDeatilBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // ViewDataBinding.bind looks up or creates the binding for the view and this layout id.
    return (ActivityBillDeatilBinding)bind(bindingComponent, view, R.layout.activity_bill_deatil);
  }
}
