/*
 * Exposes the nine views of the second package purchase step layout as final fields: a Button, a
 * ConstraintLayout, a plain View, four EditTexts and two TextViews. An instance comes from an
 * inflate overload, which creates the layout, or from bind, which wraps an existing root.
 * Overloads without a component pass DataBindingUtil's default. Nothing in these binding classes
 * writes to or observes the four EditTexts.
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
import android.widget.TextView;

import com.torlemex.kgserver.R;

public abstract class ActivityPackagePurchaseStepTwoBinding extends ViewDataBinding {
    @NonNull
    public final Button btNext;
    @NonNull
    public final ConstraintLayout clStageWay;
    @NonNull
    public final View devLine;
    @NonNull
    public final EditText etBrand;
    @NonNull
    public final EditText etIdCard;
    @NonNull
    public final EditText etModel;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final TextView tvStagePay;
    @NonNull
    public final TextView tvStageTitle;

    /**
     * The four EditTexts arrive in alphabetical order (etBrand, etIdCard, etModel, etPhone).
     * Swapping two of them compiles cleanly but points a field at the wrong input.
     */
    protected ActivityPackagePurchaseStepTwoBinding(DataBindingComponent _bindingComponent, View _root, int
            _localFieldCount
            , Button btNext, ConstraintLayout clStageWay, View devLine, EditText etBrand, EditText etIdCard,
            EditText etModel, EditText etPhone, TextView tvStagePay, TextView tvStageTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btNext = btNext;
        this.clStageWay = clStageWay;
        this.devLine = devLine;
        this.etBrand = etBrand;
        this.etIdCard = etIdCard;
        this.etModel = etModel;
        this.etPhone = etPhone;
        this.tvStagePay = tvStagePay;
        this.tvStageTitle = tvStageTitle;
    }

    @NonNull
    public static ActivityPackagePurchaseStepTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            root,
                                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the layout is added to root; with false, root is used only for layout
     * params. The returned binding wraps the new root either way.
     */
    @NonNull
    public static ActivityPackagePurchaseStepTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root,
                                                            boolean attachToRoot, @Nullable DataBindingComponent
                                                                    component) {
        return DataBindingUtil.<ActivityPackagePurchaseStepTwoBinding>inflate
                (inflater, R.layout.activity_package_purchase_step_two, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPackagePurchaseStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPackagePurchaseStepTwoBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false returns a detached root that the caller must add.
        return DataBindingUtil.<ActivityPackagePurchaseStepTwoBinding>inflate
                (inflater, R.layout.activity_package_purchase_step_two, null, false, component);
    }

    public static ActivityPackagePurchaseStepTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPackagePurchaseStepTwoBinding bind(@NonNull View view,
                                                         @Nullable DataBindingComponent component) {
        // The cast assumes view is the root of the step two layout, since the lookup is keyed by
        // that layout id.
        return (ActivityPackagePurchaseStepTwoBinding) bind(component, view, R.layout
                .activity_package_purchase_step_two);
    }
}
