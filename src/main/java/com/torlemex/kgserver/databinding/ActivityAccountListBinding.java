/*
 * Holds the one view reference, a pull-to-load-more RecyclerView, for the activity_account_list
 * layout, plus the static ways to obtain it. inflate creates the layout through DataBindingUtil,
 * either under a given parent or, in the two shorter overloads, with no parent; bind wraps a view
 * already inflated from that layout. Overloads without a DataBindingComponent use the default
 * component.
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

import com.torlemex.kgserver.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public abstract class ActivityAccountListBinding extends ViewDataBinding {
  @NonNull
  public final PullLoadMoreRecyclerView rvContent;

  /**
   * The subclass supplies the view after locating it in the layout, and the field never changes
   * afterwards.
   */
  protected ActivityAccountListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, PullLoadMoreRecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }

  @NonNull
  public static ActivityAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityAccountListBinding>inflate(inflater, R.layout.activity_account_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false leaves the root view detached.
    return DataBindingUtil.<ActivityAccountListBinding>inflate(inflater, R.layout.activity_account_list, null, false, bindingComponent);
  }

  public static ActivityAccountListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAccountListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the base bind returning a binding for this layout id.
    return (ActivityAccountListBinding)bind(bindingComponent, view, R.layout.activity_account_list);
  }
}
