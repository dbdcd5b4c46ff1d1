/*
 * Declares the abstract binding whose public final fields give typed access to nine id'd views,
 * each set once by the subclass constructor. The static inflate overloads build a binding while
 * inflating the layout, and bind wraps a view that is already inflated. Each overload without a
 * DataBindingComponent passes the default one from DataBindingUtil.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlemex.kgserver.R;

/**
 * Views of R.layout.activity_flower_stage, the stage-payment form shared by FlowerStageActivity
 * and UnionStageActivity. No variables.
 */
public abstract class ActivityFlowerStageBinding extends ViewDataBinding {
    @NonNull
    public final Button btNext;
    @NonNull
    public final EditText etBrand;
    @NonNull
    public final EditText etFq;
    @NonNull
    public final EditText etImei;
    @NonNull
    public final EditText etModel;
    @NonNull
    public final EditText etMoney;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivGoScan;
    @NonNull
    public final TextView tvJs;

    /**
     * Parameters come in alphabetical field order, and the subclass must pass each view in the
     * matching position. _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ActivityFlowerStageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btNext
        , EditText etBrand
        , EditText etFq
        , EditText etImei
        , EditText etModel
        , EditText etMoney
        , EditText etPhone
        , ImageView ivGoScan
        , TextView tvJs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btNext = btNext;
        this.etBrand = etBrand;
        this.etFq = etFq;
        this.etImei = etImei;
        this.etModel = etModel;
        this.etMoney = etMoney;
        this.etPhone = etPhone;
        this.ivGoScan = ivGoScan;
        this.tvJs = tvJs;
    }

    /**
     * When root is given it supplies layout params; attachToRoot decides whether the new views are
     * added to it, as with LayoutInflater.
     */
    @NonNull
    public static ActivityFlowerStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFlowerStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding class registered for this layout id and returns it
        // typed as this class.
        return DataBindingUtil.<ActivityFlowerStageBinding>inflate(inflater, R.layout.activity_flower_stage, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the root view itself.
     */
    @NonNull
    public static ActivityFlowerStageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFlowerStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFlowerStageBinding>inflate(inflater, R.layout.activity_flower_stage, null, false, bindingComponent);
    }

    public static ActivityFlowerStageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFlowerStageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes view is the root of this layout; if a binding is already stored on it,
        // that binding is returned instead of a new one.
        return (ActivityFlowerStageBinding)bind(bindingComponent, view, R.layout.activity_flower_stage);
    }
}
