/*
 * Abstract binding for activity_register_step_two that exposes one Button and four EditText
 * fields, set once by a subclass through the protected constructor. Callers get an instance either
 * by inflating the layout with one of the inflate overloads or by binding a root already inflated
 * from it. Every path goes through DataBindingUtil, with its default component when none is
 * passed.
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
 * Typed holder for the views of activity_register_step_two found by id. The layout declares no bound
 * variables.
 */
public abstract class ActivityRegisterStepTwoBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etJob;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etStore;

  /**
   * The parameter order is btSubmit, etJob, etName, etPhone, etStore, which is alphabetical rather
   * than slot order.
   */
  protected ActivityRegisterStepTwoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btSubmit, EditText etJob, EditText etName, EditText etPhone,
      EditText etStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.etJob = etJob;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etStore = etStore;
  }

  @NonNull
  public static ActivityRegisterStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id is fixed, so only this layout yields this binding type.
    return DataBindingUtil.<ActivityRegisterStepTwoBinding>inflate(inflater, R.layout.activity_register_step_two, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRegisterStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityRegisterStepTwoBinding>inflate(inflater, R.layout.activity_register_step_two, null, false, bindingComponent);
  }

  public static ActivityRegisterStepTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRegisterStepTwoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up or creates the binding for view; a view from another layout makes the cast fail.
    return (ActivityRegisterStepTwoBinding)bind(bindingComponent, view, R.layout.activity_register_step_two);
  }
}
