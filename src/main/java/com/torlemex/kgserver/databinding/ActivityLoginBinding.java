/*
 * Abstract binding for the activity_login layout that holds seven views as public final fields:
 * buttons, text fields, text views and a SegmentTabLayout from the flyco tablayout library. A
 * concrete subclass fills them through the protected constructor. The static inflate and bind
 * overloads obtain instances through DataBindingUtil and use the default DataBindingComponent when
 * none is given.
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

import com.flyco.tablayout.SegmentTabLayout;
import com.torlemex.kgserver.R;

/**
 * Typed holder for the views of activity_login found by id. The layout declares no bound
 * variables.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogin;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPwd;

  /**
   * Typed as the library class, so callers can use its tab methods directly.
   */
  @NonNull
  public final SegmentTabLayout loginWay;

  @NonNull
  public final TextView tvDTPwd;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvRegister;

  /**
   * Views arrive in alphabetical field order, which the subclass matches with its own bindings
   * indices; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btLogin, EditText etAccount, EditText etPwd,
      SegmentTabLayout loginWay, TextView tvDTPwd, TextView tvForgetPwd, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.loginWay = loginWay;
    this.tvDTPwd = tvDTPwd;
    this.tvForgetPwd = tvForgetPwd;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the returned binding's root
    // stays detached.
    return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, null, false, bindingComponent);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns an existing binding for view or creates one; the cast fails if view's layout maps to
    // another binding class.
    return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
  }
}
