/*
 * Gives the about screen typed fields for a contact row and three text views, and builds or
 * attaches that binding. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.activity_about, and every bind overload ends in ViewDataBinding's bind with the same
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlemex.kgserver.R;

/**
 * Typed holder for the views of activity_about found by id. The layout declares no bound
 * variables.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContract;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTel;

  /**
   * Called only by a subclass that has already found each view; the four fields are set here once
   * and never change.
   */
  protected ActivityAboutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContract, TextView tvAbout, TextView tvPhone,
      TextView tvTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContract = llContract;
    this.tvAbout = tvAbout;
    this.tvPhone = tvPhone;
    this.tvTel = tvTel;
  }

  /**
   * With a parent and attachToRoot false, the root takes layout params from the parent but is not
   * added to it.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityAboutBinding>inflate(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place the root view itself.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityAboutBinding>inflate(inflater, R.layout.activity_about, null, false, bindingComponent);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must show activity_about; the cast narrows the base class result to this type.
   */
  public static ActivityAboutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAboutBinding)bind(bindingComponent, view, R.layout.activity_about);
  }
}
