/*
 * Typed view holder for the act_product_coustom_two layout: twelve views held as final fields,
 * plus one layout variable, a CarStepOneBean kept in mFqData. The variable is set through the
 * abstract setFqData, which the implementation overrides to store the bean, flag it dirty and
 * schedule a rebind. getFqData only reads the stored reference. The static inflate and bind
 * overloads all go through DataBindingUtil with this layout's id, and those without a component
 * use the default one.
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
import android.widget.EditText;
import android.widget.TextView;

import com.torlemex.kgserver.R;
import com.torlemex.kgserver.bean.CarStepOneBean;

public abstract class ActProductCoustomTwoBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final ConstraintLayout clStageWay;

  @NonNull
  public final View devLine;

  @NonNull
  public final EditText etBrand;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etModel;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTzf;

  @NonNull
  public final TextView tvCashPay;

  @NonNull
  public final TextView tvStagePay;

  @NonNull
  public final TextView tvStageTitle;

  @Bindable
  protected CarStepOneBean mFqData;

  protected ActProductCoustomTwoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btNext, ConstraintLayout clStageWay, View devLine,
      EditText etBrand, EditText etEmail, EditText etIdCard, EditText etModel, EditText etPhone,
      EditText etTzf, TextView tvCashPay, TextView tvStagePay, TextView tvStageTitle) {
    // Views are assigned only here; the implementation passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.clStageWay = clStageWay;
    this.devLine = devLine;
    this.etBrand = etBrand;
    this.etEmail = etEmail;
    this.etIdCard = etIdCard;
    this.etModel = etModel;
    this.etPhone = etPhone;
    this.etTzf = etTzf;
    this.tvCashPay = tvCashPay;
    this.tvStagePay = tvStagePay;
    this.tvStageTitle = tvStageTitle;
  }

  /**
   * Set the bean through this method rather than the field, because only the override marks the
   * binding dirty and requests a rebind.
   */
  public abstract void setFqData(@Nullable CarStepOneBean fqData);

  @Nullable
  public CarStepOneBean getFqData() {
    // Returns null until setFqData has been called.
    return mFqData;
  }

  @NonNull
  public static ActProductCoustomTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActProductCoustomTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActProductCoustomTwoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_product_coustom_two, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActProductCoustomTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActProductCoustomTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Creates the views with no parent; the caller attaches getRoot().
    return (ActProductCoustomTwoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_product_coustom_two, null, false, bindingComponent);
  }

  public static ActProductCoustomTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActProductCoustomTwoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to an existing view already inflated from act_product_coustom_two.
    return (ActProductCoustomTwoBinding)bind(bindingComponent, view, R.layout.act_product_coustom_two);
  }
}
