/*
 * Exposes the seven views of the register layout as final fields: two Buttons, three EditTexts, a
 * TextView and an ImageView. An instance comes from an inflate overload, which creates the layout,
 * or from bind, which wraps a root that was already inflated. Overloads without a component pass
 * DataBindingUtil's default, which is null unless the app has registered one.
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

public abstract class ActivityRegisterBinding extends ViewDataBinding {
    @NonNull
    public final Button btNext;
    @NonNull
    public final Button btYzm;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etPwd;
    @NonNull
    public final EditText etYzm;
    @NonNull
    public final TextView goLookReport;
    @NonNull
    public final ImageView ivIcon;

    /**
     * btNext and btYzm are adjacent Buttons, and etPhone, etPwd and etYzm are three adjacent
     * EditTexts, so swapping arguments within either group compiles but wires the wrong view.
     */
    protected ActivityRegisterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , Button btNext, Button btYzm, EditText etPhone, EditText etPwd, EditText etYzm, TextView goLookReport
            , ImageView ivIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btNext = btNext;
        this.btYzm = btYzm;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.etYzm = etYzm;
        this.goLookReport = goLookReport;
        this.ivIcon = ivIcon;
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the layout is added to root; with false, root is used only for
        // layout params.
        return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable DataBindingComponent component) {
        // Returns a root with no parent; the caller must add it to a window or container.
        return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, null, false, component);
    }
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding bind(@NonNull View view,
                                          @Nullable DataBindingComponent component) {
        // The cast assumes view is the root of the register layout, since the lookup is keyed by
        // that layout id.
        return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
    }
}
