/*
 * Holds the name view of a company row and the bound CompanyBean. Its inflate and bind factories
 * for R.layout.item_company defer to DataBindingUtil. The concrete subclass implements setItem and
 * decides when the name is written, and getItem returns whatever was last stored.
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
import android.widget.TextView;

import com.torlemex.kgserver.R;
import com.torlemex.kgserver.bean.CompanyBean;

/**
 * Typed view holder for R.layout.item_company, one company of the company list.
 */
public abstract class ItemCompanyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  protected CompanyBean mItem;

  /**
   * Receives tvName already found by the subclass.
   */
  protected ItemCompanyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable CompanyBean item);

  @Nullable
  public CompanyBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the default from DataBindingUtil.getDefaultComponent() is
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemCompanyBinding>inflate(inflater, R.layout.item_company, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and does not attach, so the caller adds the root view to its list
    // itself.
    return DataBindingUtil.<ItemCompanyBinding>inflate(inflater, R.layout.item_company, null, false, bindingComponent);
  }

  public static ItemCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCompanyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects a view inflated from item_company, and the result is cast to this type.
    return (ItemCompanyBinding)bind(bindingComponent, view, R.layout.item_company);
  }
}
