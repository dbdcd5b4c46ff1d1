/*
 * Declares the typed binding for the item_member layout, with direct references to two image views
 * and two text views plus the bound UserInfo. It also offers static entry points that either
 * inflate the layout or attach to an already inflated view. The user setter is abstract, so the
 * concrete subclass decides how setting a user marks views for refresh, and getUser only reads
 * back what that setter stored. Each factory without a component argument delegates to the
 * matching one with DataBindingUtil's default component.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.torlemex.kgserver.R;
import com.torlemex.kgserver.bean.UserInfo;

public abstract class ItemMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  /**
   * Written only by the subclass's setUser; getUser reads it, and the subclass reads it again when
   * it refreshes the views.
   */
  @Bindable
  protected UserInfo mUser;

  protected ItemMemberBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeader, ImageView ivRight, TextView tvJob, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.ivRight = ivRight;
    this.tvJob = tvJob;
    this.tvName = tvName;
  }

  public abstract void setUser(@Nullable UserInfo User);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemMemberBinding>inflate(inflater, R.layout.item_member, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the returned root is detached and no parent layout params are
   * applied; the caller must add it to a container itself.
   */
  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemMemberBinding>inflate(inflater, R.layout.item_member, null, false, bindingComponent);
  }

  public static ItemMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding DataBindingUtil finds or creates for this view and item_member, so the
   * view must have been inflated from that layout.
   */
  public static ItemMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ItemMemberBinding)bind(bindingComponent, view, R.layout.item_member);
  }
}
