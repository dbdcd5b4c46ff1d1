/*
 * Declares the typed view references and the four bindable variables for the act_product_custom
 * layout, along with the static entry points that create an instance. Callers get an instance from
 * an inflate overload, which inflates the layout through DataBindingUtil, or from bind, which
 * wraps a view that is already inflated. Overloads that take no DataBindingComponent pass
 * DataBindingUtil's default component. The view fields are set once in the constructor and never
 * reassigned. The setters are abstract, so a subclass decides how setting product, categray,
 * company or way updates the views; the getters here only return the stored fields.
 */
package com.torlemex.kgserver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torlemex.kgserver.R;
import com.torlemex.kgserver.bean.CategaryBean;
import com.torlemex.kgserver.bean.CompanyBean;
import com.torlemex.kgserver.bean.ProductBean;

/**
 * Each view field is final and holds one view found in the inflated layout, so it points at the
 * same view for the whole life of the binding.
 */
public abstract class ActProductCustomBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final ConstraintLayout clCompany;

  @NonNull
  public final View devLine;

  @NonNull
  public final EditText etBrand;

  @NonNull
  public final EditText etBrand1;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etProduct;

  @NonNull
  public final EditText etType;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivBrand1;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivProductCover;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llChangeNum;

  @NonNull
  public final LinearLayout llFq;

  @NonNull
  public final LinearLayout llJs;

  @NonNull
  public final LinearLayout llPayWay;

  @NonNull
  public final RadioButton rbHuab;

  @NonNull
  public final RadioButton rbUnion;

  @NonNull
  public final RadioButton rbYl;

  @NonNull
  public final RadioGroup rgPayWay;

  @NonNull
  public final RecyclerView rvFq;

  @NonNull
  public final TextView tvBrandDesc;

  @NonNull
  public final TextView tvBrandDesc1;

  @NonNull
  public final TextView tvJs;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceNote;

  @NonNull
  public final TextView tvProDesc;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTypeDesc;

  /**
   * These are the backing fields for the bindable variables. They are protected so subclass
   * setters can assign them, each getter below returns one of them unchanged, and each is null
   * until its setter runs.
   */
  @Bindable
  protected ProductBean mProduct;

  @Bindable
  protected CategaryBean mCategray;

  @Bindable
  protected CompanyBean mCompany;

  @Bindable
  protected String mWay;

  /**
   * Takes the binding component, the root view and the count of observed local fields for the base
   * class, then one view per field in field order. Because several arguments share a type (five
   * EditTexts, ten TextViews), passing two of them in swapped order would silently put a view into
   * the wrong field.
   */
  protected ActProductCustomBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btNext, ConstraintLayout clCompany, View devLine,
      EditText etBrand, EditText etBrand1, EditText etPrice, EditText etProduct, EditText etType,
      ImageView ivAdd, ImageView ivBrand, ImageView ivBrand1, ImageView ivProduct,
      ImageView ivProductCover, ImageView ivSub, ImageView ivType, LinearLayout llChangeNum,
      LinearLayout llFq, LinearLayout llJs, LinearLayout llPayWay, RadioButton rbHuab,
      RadioButton rbUnion, RadioButton rbYl, RadioGroup rgPayWay, RecyclerView rvFq,
      TextView tvBrandDesc, TextView tvBrandDesc1, TextView tvJs, TextView tvNum, TextView tvPrice,
      TextView tvPriceNote, TextView tvProDesc, TextView tvProductPrice, TextView tvStock,
      TextView tvTypeDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.clCompany = clCompany;
    this.devLine = devLine;
    this.etBrand = etBrand;
    this.etBrand1 = etBrand1;
    this.etPrice = etPrice;
    this.etProduct = etProduct;
    this.etType = etType;
    this.ivAdd = ivAdd;
    this.ivBrand = ivBrand;
    this.ivBrand1 = ivBrand1;
    this.ivProduct = ivProduct;
    this.ivProductCover = ivProductCover;
    this.ivSub = ivSub;
    this.ivType = ivType;
    this.llChangeNum = llChangeNum;
    this.llFq = llFq;
    this.llJs = llJs;
    this.llPayWay = llPayWay;
    this.rbHuab = rbHuab;
    this.rbUnion = rbUnion;
    this.rbYl = rbYl;
    this.rgPayWay = rgPayWay;
    this.rvFq = rvFq;
    this.tvBrandDesc = tvBrandDesc;
    this.tvBrandDesc1 = tvBrandDesc1;
    this.tvJs = tvJs;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvPriceNote = tvPriceNote;
    this.tvProDesc = tvProDesc;
    this.tvProductPrice = tvProductPrice;
    this.tvStock = tvStock;
    this.tvTypeDesc = tvTypeDesc;
  }

  /**
   * Abstract so the implementation can record the change and schedule the views to refresh; the
   * parameter is marked nullable.
   */
  public abstract void setProduct(@Nullable ProductBean product);

  @Nullable
  public ProductBean getProduct() {
    return mProduct;
  }

  public abstract void setCategray(@Nullable CategaryBean categray);

  @Nullable
  public CategaryBean getCategray() {
    return mCategray;
  }

  public abstract void setCompany(@Nullable CompanyBean company);

  @Nullable
  public CompanyBean getCompany() {
    return mCompany;
  }

  public abstract void setWay(@Nullable String way);

  @Nullable
  public String getWay() {
    return mWay;
  }

  @NonNull
  public static ActProductCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActProductCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root; the explicit type argument
    // fixes the returned binding type.
    return DataBindingUtil.<ActProductCustomBinding>inflate(inflater, R.layout.act_product_custom, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActProductCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActProductCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the returned binding's root view is not attached to any
    // container.
    return DataBindingUtil.<ActProductCustomBinding>inflate(inflater, R.layout.act_product_custom, null, false, bindingComponent);
  }

  public static ActProductCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActProductCustomBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the base bind which layout the view belongs to; the cast assumes that
    // call returns a binding for this layout.
    return (ActProductCustomBinding)bind(bindingComponent, view, R.layout.act_product_custom);
  }
}
