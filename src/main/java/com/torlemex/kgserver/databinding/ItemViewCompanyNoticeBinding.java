/*
 * Declares the typed binding for the item_view_company_notice layout, with one image view, one
 * text view and the bound MoticeMsgBean. Its subclass implements setItem and fills both views from
 * the bean, and getItem returns only what that setter stored. Static inflate overloads build the
 * layout under an optional parent, and bind overloads wrap a view already inflated from the same
 * layout. Each falls back to DataBindingUtil's default component when none is given.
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
import com.torlemex.kgserver.bean.MoticeMsgBean;

public abstract class ItemViewCompanyNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvNoticeContent;

  /**
   * Null until setItem runs; the subclass then clears the text and passes a null image to the
   * loader.
   */
  @Bindable
  protected MoticeMsgBean mItem;

  protected ItemViewCompanyNoticeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvNoticeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvNoticeContent = tvNoticeContent;
  }

  public abstract void setItem(@Nullable MoticeMsgBean Item);

  @Nullable
  public MoticeMsgBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemViewCompanyNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewCompanyNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemViewCompanyNoticeBinding>inflate(inflater, R.layout.item_view_company_notice, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemViewCompanyNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a detached layout with no parent and no attachment, so the caller must add the root
   * view itself.
   */
  @NonNull
  public static ItemViewCompanyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemViewCompanyNoticeBinding>inflate(inflater, R.layout.item_view_company_notice, null, false, bindingComponent);
  }

  public static ItemViewCompanyNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only valid for views from item_view_company_notice, because the result is cast to this type.
   */
  public static ItemViewCompanyNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ItemViewCompanyNoticeBinding)bind(bindingComponent, view, R.layout.item_view_company_notice);
  }
}
