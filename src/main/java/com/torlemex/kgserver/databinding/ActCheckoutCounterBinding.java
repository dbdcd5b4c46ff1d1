/*
 * Typed view holder for the act_checkout_counter layout; each public field is one view with an id,
 * set once by the constructor and never reassigned. The static inflate and bind methods all go
 * through DataBindingUtil with this layout's resource id and cast the result, so the object
 * returned is the implementation subclass. Overloads without a DataBindingComponent use the
 * default one.
 */
package com.torlemex.kgserver.databinding;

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
import android.widget.ImageView;
import android.widget.TextView;

import com.torlemex.kgserver.R;

public abstract class ActCheckoutCounterBinding extends ViewDataBinding {
  @NonNull
  public final Button btNextStep;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final View devLine;

  @NonNull
  public final EditText etImei;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView infoDesc;

  @NonNull
  public final ImageView ivGoScan;

  @NonNull
  public final TextView moneyDesc;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the implementation
   * passes 0.
   */
  protected ActCheckoutCounterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btNextStep, ConstraintLayout clTop, View devLine,
      EditText etImei, EditText etMoney, EditText etPhone, TextView infoDesc, ImageView ivGoScan,
      TextView moneyDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNextStep = btNextStep;
    this.clTop = clTop;
    this.devLine = devLine;
    this.etImei = etImei;
    this.etMoney = etMoney;
    this.etPhone = etPhone;
    this.infoDesc = infoDesc;
    this.ivGoScan = ivGoScan;
    this.moneyDesc = moneyDesc;
  }

  @NonNull
  public static ActCheckoutCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new views are not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActCheckoutCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActCheckoutCounterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_checkout_counter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActCheckoutCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActCheckoutCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Creates the views with no parent and without attaching, so the caller must add getRoot() to
    // a view tree.
    return (ActCheckoutCounterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_checkout_counter, null, false, bindingComponent);
  }

  public static ActCheckoutCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActCheckoutCounterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that was already inflated from act_checkout_counter rather than inflating a new
    // one.
    return (ActCheckoutCounterBinding)bind(bindingComponent, view, R.layout.act_checkout_counter);
  }
}
