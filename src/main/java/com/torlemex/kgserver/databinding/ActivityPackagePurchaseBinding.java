/*
 * Exposes the 26 views of the package purchase layout as final fields, so callers can read input
 * and attach listeners without searching the view tree. They are a Button, two ConstraintLayouts,
 * a plain View, an EditText, an ImageView, two LinearLayouts, a RadioGroup, two RadioButtons and
 * fifteen TextViews. An instance comes from an inflate overload, which creates the layout, or from
 * bind, which wraps a root that already exists. Overloads lacking a DataBindingComponent pass
 * DataBindingUtil's default, and the concrete subclass looks the views up and handles rebinding.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torlemex.kgserver.R;

public abstract class ActivityPackagePurchaseBinding extends ViewDataBinding {
    @NonNull
    public final Button btNext;
    @NonNull
    public final ConstraintLayout clOperator;
    @NonNull
    public final ConstraintLayout clStageWay;
    /**
     * Typed as plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View devLine;
    /**
     * Neither binding class writes to or listens on this field's text.
     */
    @NonNull
    public final EditText etMoney;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final LinearLayout llAddr;
    @NonNull
    public final LinearLayout llPackage;
    @NonNull
    public final TextView moneyDesc;
    @NonNull
    public final TextView packageDesc;
    /**
     * Declared before rbZeroPay, and the constructor takes the two in this order, so positional
     * arguments must follow it rather than the layout's order.
     */
    @NonNull
    public final RadioButton rbZeroApply;
    @NonNull
    public final RadioButton rbZeroPay;
    @NonNull
    public final RadioGroup rgFq;
    @NonNull
    public final TextView tvCarrier;
    @NonNull
    public final TextView tvCashBack;
    @NonNull
    public final TextView tvCashBackDesc;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvCityDesc;
    @NonNull
    public final TextView tvPackageName;
    @NonNull
    public final TextView tvPackageStaging;
    @NonNull
    public final TextView tvPackageStagingDesc;
    @NonNull
    public final TextView tvPackageType;
    @NonNull
    public final TextView tvProvince;
    @NonNull
    public final TextView tvProvinceDesc;
    @NonNull
    public final TextView tvStageTitle;
    @NonNull
    public final TextView tvStageWayDesc;

    /**
     * Parameters follow the alphabetical field order, not the slot order used by the subclass's
     * lookup. Many parameters share a type, so swapping two TextViews or the two RadioButtons
     * compiles but binds the wrong view.
     */
    protected ActivityPackagePurchaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , Button btNext, ConstraintLayout clOperator, ConstraintLayout clStageWay, View devLine, EditText etMoney
            , ImageView ivRight, LinearLayout llAddr, LinearLayout llPackage, TextView moneyDesc, TextView packageDesc
            , RadioButton rbZeroApply, RadioButton rbZeroPay, RadioGroup rgFq, TextView tvCarrier, TextView tvCashBack
            , TextView tvCashBackDesc, TextView tvCity, TextView tvCityDesc, TextView tvPackageName, TextView
            tvPackageStaging, TextView tvPackageStagingDesc, TextView tvPackageType, TextView tvProvince, TextView
            tvProvinceDesc, TextView tvStageTitle, TextView tvStageWayDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btNext = btNext;
        this.clOperator = clOperator;
        this.clStageWay = clStageWay;
        this.devLine = devLine;
        this.etMoney = etMoney;
        this.ivRight = ivRight;
        this.llAddr = llAddr;
        this.llPackage = llPackage;
        this.moneyDesc = moneyDesc;
        this.packageDesc = packageDesc;
        this.rbZeroApply = rbZeroApply;
        this.rbZeroPay = rbZeroPay;
        this.rgFq = rgFq;
        this.tvCarrier = tvCarrier;
        this.tvCashBack = tvCashBack;
        this.tvCashBackDesc = tvCashBackDesc;
        this.tvCity = tvCity;
        this.tvCityDesc = tvCityDesc;
        this.tvPackageName = tvPackageName;
        this.tvPackageStaging = tvPackageStaging;
        this.tvPackageStagingDesc = tvPackageStagingDesc;
        this.tvPackageType = tvPackageType;
        this.tvProvince = tvProvince;
        this.tvProvinceDesc = tvProvinceDesc;
        this.tvStageTitle = tvStageTitle;
        this.tvStageWayDesc = tvStageWayDesc;
    }
    @NonNull
    public static ActivityPackagePurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout params. Either way the binding for the new root view is returned.
     */
    @NonNull
    public static ActivityPackagePurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityPackagePurchaseBinding>inflate(inflater, R.layout.activity_package_purchase, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPackagePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPackagePurchaseBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false means the root comes back detached, with no layout
        // params from a parent, and the caller must place it.
        return DataBindingUtil.<ActivityPackagePurchaseBinding>inflate(inflater, R.layout.activity_package_purchase, null, false, component);
    }
    public static ActivityPackagePurchaseBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless the app has registered one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPackagePurchaseBinding bind(@NonNull View view,
                                                 @Nullable DataBindingComponent component) {
        // The cast assumes view is the root of this layout, since the lookup is keyed by the
        // package purchase layout id.
        return (ActivityPackagePurchaseBinding)bind(component, view, R.layout.activity_package_purchase);
    }
}
