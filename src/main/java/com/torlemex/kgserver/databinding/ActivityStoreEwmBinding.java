/*
 * Exposes the seven views of activity_store_ewm as public final fields and offers static factories
 * to create or attach the binding. Every inflate overload ends in DataBindingUtil.inflate with
 * this layout id. Overloads without a parent pass null and false, and overloads without a
 * component use DataBindingUtil.getDefaultComponent(). bind wraps a view that was already inflated
 * from the same layout.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.torlemex.kgserver.R;

/**
 * Typed holder for the views of activity_store_ewm found by id. The layout declares no bound
 * variables.
 */
public abstract class ActivityStoreEwmBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final ConstraintLayout clEwm;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ewm;

  @NonNull
  public final ImageView ivLu;

  @NonNull
  public final TextView tvDpt;

  @NonNull
  public final TextView tvGs;

  @NonNull
  public final TextView tvRefresh;

  /**
   * The view arguments arrive from the concrete subclass in this order; _localFieldCount is the
   * number of observed objects the base class must track.
   */
  protected ActivityStoreEwmBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEwm, ConstraintLayout clTop, ImageView ewm,
      ImageView ivLu, TextView tvDpt, TextView tvGs, TextView tvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEwm = clEwm;
    this.clTop = clTop;
    this.ewm = ewm;
    this.ivLu = ivLu;
    this.tvDpt = tvDpt;
    this.tvGs = tvGs;
    this.tvRefresh = tvRefresh;
  }

  @NonNull
  public static ActivityStoreEwmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a component set through
    // DataBindingUtil.setDefaultComponent applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoreEwmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the root view is added to root; with false, root only supplies layout
    // params.
    return DataBindingUtil.<ActivityStoreEwmBinding>inflate(inflater, R.layout.activity_store_ewm, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityStoreEwmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoreEwmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the layout params of the XML root are not applied until the view is added
    // somewhere.
    return DataBindingUtil.<ActivityStoreEwmBinding>inflate(inflater, R.layout.activity_store_ewm, null, false, bindingComponent);
  }

  public static ActivityStoreEwmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStoreEwmBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from activity_store_ewm, because this layout id tells the base class
    // which binding to build.
    return (ActivityStoreEwmBinding)bind(bindingComponent, view, R.layout.activity_store_ewm);
  }
}
