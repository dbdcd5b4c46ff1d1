/*
 * Gives the change-phone screen typed access to the views of layout activity_change_phone: three
 * EditTexts, two Buttons and a TextView. No data variable is declared, so the screen's code reads
 * and writes these views directly. Instances come from the inflate or bind factories. These go
 * through DataBindingUtil and return the concrete subclass with every field already set.
 */
package com.torlemex.kgserver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torlemex.kgserver.R;

@SuppressWarnings("unchecked")
public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btYzm;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etYzm;

  @NonNull
  public final TextView tvPhoneDesc;

  /**
   * Stores the views passed in by the subclass. Each field is final and non-null for the life of
   * the binding.
   */
  protected ActivityChangePhoneBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btConfirm, Button btYzm, EditText etPhone, EditText etPwd,
      EditText etYzm, TextView tvPhoneDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.btYzm = btYzm;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etYzm = etYzm;
    this.tvPhoneDesc = tvPhoneDesc;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return DataBindingUtil.<ActivityChangePhoneBinding>inflate(inflater, R.layout.activity_change_phone, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with false means the caller must add getRoot() to a view hierarchy itself.
    return DataBindingUtil.<ActivityChangePhoneBinding>inflate(inflater, R.layout.activity_change_phone, null, false, bindingComponent);
  }

  public static ActivityChangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChangePhoneBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects a view inflated from activity_change_phone, since the layout id selects which
    // binding is looked up or created.
    return (ActivityChangePhoneBinding)bind(bindingComponent, view, R.layout.activity_change_phone);
  }
}
