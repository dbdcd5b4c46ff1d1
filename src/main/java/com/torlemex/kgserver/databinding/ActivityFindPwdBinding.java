/*
 * Gives the find-password screen typed fields for four EditTexts (etPhone, etYzm, etPwdNew,
 * etPwdNewC) and two Buttons (btNext, btYzm), and builds or attaches that binding. Inflate
 * overloads end in DataBindingUtil.inflate with R.layout.activity_find_pwd, and bind overloads
 * wrap a view already showing it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.torlemex.kgserver.R;

/**
 * Typed holder for the views of activity_find_pwd found by id. The layout declares no bound
 * variables.
 */
public abstract class ActivityFindPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final Button btYzm;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwdNew;

  @NonNull
  public final EditText etPwdNewC;

  @NonNull
  public final EditText etYzm;

  /**
   * Only a subclass calls this; the six views arrive in the order btNext, btYzm, etPhone,
   * etPwdNew, etPwdNewC, etYzm, and each field is set once.
   */
  protected ActivityFindPwdBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btNext, Button btYzm, EditText etPhone, EditText etPwdNew,
      EditText etPwdNewC, EditText etYzm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.btYzm = btYzm;
    this.etPhone = etPhone;
    this.etPwdNew = etPwdNew;
    this.etPwdNewC = etPwdNewC;
    this.etYzm = etYzm;
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityFindPwdBinding>inflate(inflater, R.layout.activity_find_pwd, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent, the root element's layout_ attributes are not applied as layout params.
    return DataBindingUtil.<ActivityFindPwdBinding>inflate(inflater, R.layout.activity_find_pwd, null, false, bindingComponent);
  }

  public static ActivityFindPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFindPwdBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Pass only the root of an activity_find_pwd view; the cast narrows the base result.
    return (ActivityFindPwdBinding)bind(bindingComponent, view, R.layout.activity_find_pwd);
  }
}
