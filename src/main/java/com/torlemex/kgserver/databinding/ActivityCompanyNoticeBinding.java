/*
 * Gives the company notice screen a typed field for its RecyclerView and builds or attaches that
 * binding. The inflate overloads end in DataBindingUtil.inflate with
 * R.layout.activity_company_notice, and the bind overloads end in ViewDataBinding's bind with the
 * same layout. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.torlemex.kgserver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torlemex.kgserver.R;

/**
 * Typed holder for the views of activity_company_notice found by id. The layout declares no bound
 * variables.
 */
public abstract class ActivityCompanyNoticeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  /**
   * Only a subclass calls this, with the list view already found; rvContent is set once.
   */
  protected ActivityCompanyNoticeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }

  @NonNull
  public static ActivityCompanyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompanyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityCompanyNoticeBinding>inflate(inflater, R.layout.activity_company_notice, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCompanyNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds the root view to a container or sets it as
    // content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompanyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityCompanyNoticeBinding>inflate(inflater, R.layout.activity_company_notice, null, false, bindingComponent);
  }

  public static ActivityCompanyNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCompanyNoticeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of activity_company_notice; the cast narrows the base result to
    // this type.
    return (ActivityCompanyNoticeBinding)bind(bindingComponent, view, R.layout.activity_company_notice);
  }
}
