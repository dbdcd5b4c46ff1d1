/*
 * Declares the typed handle for the fragment_user_info layout. Public final fields hold the views
 * found in the inflated layout, and four protected bindable strings hold the user name, image URL,
 * user type name and store name. The setters are abstract, so the subclass decides how a change
 * reaches the views, while the getters here only return the stored field. Every static inflate and
 * bind overload ends at DataBindingUtil or ViewDataBinding.bind with R.layout.fragment_user_info,
 * and supplies DataBindingUtil's default component when none is passed.
 */
package com.torlemex.kgserver.databinding;

import android.databinding.Bindable;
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
 * Abstract base; FragmentUserInfoBindingImpl fills these fields from its bindings array and
 * implements the four setters.
 */
public abstract class FragmentUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clClearCatch;

  @NonNull
  public final ConstraintLayout clGoChangePwd;

  @NonNull
  public final ConstraintLayout clGoEwm;

  @NonNull
  public final ConstraintLayout clGoHelp;

  @NonNull
  public final ConstraintLayout clGoInfo;

  @NonNull
  public final ConstraintLayout clGoNotice;

  @NonNull
  public final ConstraintLayout clGoShare;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvJobAdr;

  @NonNull
  public final TextView tvUserName;

  /**
   * Backing values for the bindable properties; each stays null until its setter runs, and the
   * getters return it as stored without reading anything back from the views.
   */
  @Bindable
  protected String mUserName;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mUserTypeName;

  @Bindable
  protected String mStoreName;

  /**
   * Stores each view that the subclass has already located exactly once; because the fields are
   * final, the set of views cannot change after construction, and _localFieldCount is handed
   * straight to ViewDataBinding.
   */
  protected FragmentUserInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clClearCatch, ConstraintLayout clGoChangePwd,
      ConstraintLayout clGoEwm, ConstraintLayout clGoHelp, ConstraintLayout clGoInfo,
      ConstraintLayout clGoNotice, ConstraintLayout clGoShare, ConstraintLayout clTop,
      ImageView ivImg, TextView tvJobAdr, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClearCatch = clClearCatch;
    this.clGoChangePwd = clGoChangePwd;
    this.clGoEwm = clGoEwm;
    this.clGoHelp = clGoHelp;
    this.clGoInfo = clGoInfo;
    this.clGoNotice = clGoNotice;
    this.clGoShare = clGoShare;
    this.clTop = clTop;
    this.ivImg = ivImg;
    this.tvJobAdr = tvJobAdr;
    this.tvUserName = tvUserName;
  }

  /**
   * The implementation stores the value before scheduling the view update, so getUserName returns
   * the new value at once, even while the TextView still shows the old one.
   */
  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setUserTypeName(@Nullable String userTypeName);

  @Nullable
  public String getUserTypeName() {
    return mUserTypeName;
  }

  public abstract void setStoreName(@Nullable String storeName);

  @Nullable
  public String getStoreName() {
    return mStoreName;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both overloads
    // inflate the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentUserInfoBinding>inflate(inflater, R.layout.fragment_user_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and never attaches, so the caller must add the returned root to a
    // container itself.
    return DataBindingUtil.<FragmentUserInfoBinding>inflate(inflater, R.layout.fragment_user_info, null, false, bindingComponent);
  }

  public static FragmentUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUserInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for the
    // given layout id.
    return (FragmentUserInfoBinding)bind(bindingComponent, view, R.layout.fragment_user_info);
  }
}
