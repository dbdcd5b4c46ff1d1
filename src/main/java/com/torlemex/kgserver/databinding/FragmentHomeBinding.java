/*
 * Exposes the views of fragment_home and declares two bindable beans, user and notice. The exposed
 * views include the entry views, two RecyclerViews and the SwipeRefreshLayout at the root. The
 * setters are abstract and are implemented by FragmentHomeBindingImpl, which also registers each
 * bean as an observed object so that its property changes refresh the header and the notice texts.
 * The getters return the last value passed to the setter, which is null until then. The inflate
 * and bind overloads go through DataBindingUtil with this layout id and fall back to the default
 * component.
 */
package com.torlemex.kgserver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torlemex.kgserver.R;
import com.torlemex.kgserver.bean.NoticeBean;
import com.torlemex.kgserver.bean.UserInfo;

/**
 * Binding for R.layout.fragment_home. It exposes the clickable entries, the refresh layout and the
 * two lists, and holds the user and the latest notice.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Filled from slot 10 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout clBill;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivSy;

  @NonNull
  public final LinearLayout llFlower;

  @NonNull
  public final LinearLayout llYl;

  /**
   * Slot 12; rvItem is slot 11, so the two lists reach the constructor in reverse slot order.
   */
  @NonNull
  public final RecyclerView rvFq;

  @NonNull
  public final RecyclerView rvItem;

  /**
   * Slot 0, which is the layout root, so it is also the view getRoot() returns.
   */
  @NonNull
  public final SwipeRefreshLayout spLayout;

  /**
   * Observed through local field 0 in the subclass; changes to its userName or storeName update
   * the header texts.
   */
  @Bindable
  protected UserInfo mUser;

  /**
   * Observed through local field 1; payTime and payAmount changes refresh their own texts.
   */
  @Bindable
  protected NoticeBean mNotice;

  /**
   * FragmentHomeBindingImpl passes 2 for _localFieldCount: the user and the notice are observed.
   */
  protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBill, ImageView ivMsg, ImageView ivSy, LinearLayout llFlower,
      LinearLayout llYl, RecyclerView rvFq, RecyclerView rvItem, SwipeRefreshLayout spLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBill = clBill;
    this.ivMsg = ivMsg;
    this.ivSy = ivSy;
    this.llFlower = llFlower;
    this.llYl = llYl;
    this.rvFq = rvFq;
    this.rvItem = rvItem;
    this.spLayout = spLayout;
  }

  /**
   * An implementation has to move the observer to the new user as well as store it, or the new
   * user's property changes go unnoticed.
   */
  public abstract void setUser(@Nullable UserInfo User);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  public abstract void setNotice(@Nullable NoticeBean Notice);

  @Nullable
  public NoticeBean getNotice() {
    return mNotice;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the caller must add the view.
    return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root view stays detached until the caller adds it.
    return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, null, false, bindingComponent);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must come from fragment_home, because this layout id selects the binding.
    return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
  }
}
