/*
 * Gives the change-password screen typed access to the views of layout activity_change_pwd: four
 * EditTexts and a confirm button, with no data variable. Each inflate overload passes the same
 * layout id to DataBindingUtil, using the default component when none is given. The two bind
 * overloads attach to a view that already holds that layout. The view fields are set once by the
 * subclass constructor.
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

@SuppressWarnings("unchecked")
public abstract class ActivityChangePwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etNewPwdConfirm;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final EditText etPhone;

  /**
   * Assigns each view once from the subclass's mapped slots. The fields are final and non-null
   * while the binding lives.
   */
  protected ActivityChangePwdBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btConfirm, EditText etNewPwd, EditText etNewPwdConfirm,
      EditText etOldPwd, EditText etPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.etNewPwd = etNewPwd;
    this.etNewPwdConfirm = etNewPwdConfirm;
    this.etOldPwd = etOldPwd;
    this.etPhone = etPhone;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches
    // getRoot() later.
    return DataBindingUtil.<ActivityChangePwdBinding>inflate(inflater, R.layout.activity_change_pwd, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent at all, so the root view comes back detached.
    return DataBindingUtil.<ActivityChangePwdBinding>inflate(inflater, R.layout.activity_change_pwd, null, false, bindingComponent);
  }

  public static ActivityChangePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChangePwdBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up or creates the binding for this layout id on an existing view.
    return (ActivityChangePwdBinding)bind(bindingComponent, view, R.layout.activity_change_pwd);
  }
}
