/*
 * Holds the bound Stage for a stage-count row, plus inflate and bind factories for
 * R.layout.item_fq that end in DataBindingUtil. Callers reach the row only through getRoot() and
 * the fq variable. The subclass implements setFq.
 */
package com.torlemex.kgserver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torlemex.kgserver.R;
import com.torlemex.kgserver.bean.Stage;

/**
 * Binding for R.layout.item_fq, one selectable stage count. The layout has no views with ids.
 */
public abstract class ItemFqBinding extends ViewDataBinding {
  @Bindable
  protected Stage mFq;

  /**
   * There are no views to store, so only the local field count is forwarded; the subclass passes 1
   * for the observed Stage.
   */
  protected ItemFqBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFq(@Nullable Stage fq);

  @Nullable
  public Stage getFq() {
    return mFq;
  }

  @NonNull
  public static ItemFqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemFqBinding>inflate(inflater, R.layout.item_fq, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemFqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached with a null parent, so the caller attaches the root.
    return DataBindingUtil.<ItemFqBinding>inflate(inflater, R.layout.item_fq, null, false, bindingComponent);
  }

  public static ItemFqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFqBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects a view inflated from item_fq, and the result is cast to this type.
    return (ItemFqBinding)bind(bindingComponent, view, R.layout.item_fq);
  }
}
