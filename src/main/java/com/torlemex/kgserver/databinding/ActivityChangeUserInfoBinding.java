/*
 * Gives the change-user-info screen typed fields for a description label, an edit field and a save
 * button, and builds or attaches that binding. The inflate overloads end in
 * DataBindingUtil.inflate with R.layout.activity_change_user_info, and the bind overloads wrap a
 * view already showing it. Overloads without a component use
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
import android.widget.TextView;

import com.torlemex.kgserver.R;

/**
 * Typed holder for the views of activity_change_user_info found by id. The layout declares no bound
 * variables.
 */
public abstract class ActivityChangeUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText etChangeContent;

  @NonNull
  public final TextView tvChangeDesc;

  /**
   * Reached only through a subclass, which supplies the three views already found; each field is
   * assigned once.
   */
  protected ActivityChangeUserInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btSave, EditText etChangeContent, TextView tvChangeDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.etChangeContent = etChangeContent;
    this.tvChangeDesc = tvChangeDesc;
  }

  @NonNull
  public static ActivityChangeUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityChangeUserInfoBinding>inflate(inflater, R.layout.activity_change_user_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChangeUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, not attached, and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent, the layout_ attributes on the layout's root element are not turned into
    // layout params.
    return DataBindingUtil.<ActivityChangeUserInfoBinding>inflate(inflater, R.layout.activity_change_user_info, null, false, bindingComponent);
  }

  public static ActivityChangeUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChangeUserInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Pass only a root view inflated from activity_change_user_info; the cast narrows the base
    // result.
    return (ActivityChangeUserInfoBinding)bind(bindingComponent, view, R.layout.activity_change_user_info);
  }
}
