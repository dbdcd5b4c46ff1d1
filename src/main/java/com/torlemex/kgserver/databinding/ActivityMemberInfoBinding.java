/*
 * Declares typed view handles and the user variable for the member-info layout, plus static entry
 * points that inflate that layout or bind to an existing view of it. A subclass fills the fields
 * once, through the constructor, after mapping them out of the view tree. That subclass also
 * implements setUser and the pass that copies UserInfo properties into these views. Callers get an
 * instance from inflate or bind, then call setUser, and getUser reads back whatever was last
 * stored.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlemex.kgserver.R;
import com.torlemex.kgserver.bean.UserInfo;

public abstract class ActivityMemberInfoBinding extends ViewDataBinding {
    /**
     * Each view field is final and set only in the constructor, so it points at the same view for
     * the whole life of the binding.
     */
    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final ConstraintLayout clUserBirth;
    @NonNull
    public final ConstraintLayout clUserDpt;
    @NonNull
    public final ConstraintLayout clUserJob;
    @NonNull
    public final ConstraintLayout clUserPhone;
    @NonNull
    public final ConstraintLayout clUserQQ;
    @NonNull
    public final ConstraintLayout clUserWChart;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final LinearLayout llState;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvJobAdr;
    @NonNull
    public final TextView tvUserBirth;
    @NonNull
    public final TextView tvUserDpt;
    @NonNull
    public final TextView tvUserJob;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvUserPhone;
    @NonNull
    public final TextView tvUserQQ;
    @NonNull
    public final TextView tvUserWChart;
    @Bindable
    protected UserInfo mUser;

    /**
     * _localFieldCount tells the base class how many observed objects it must keep registration
     * slots for.
     */
    protected ActivityMemberInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clTop
        , ConstraintLayout clUserBirth
        , ConstraintLayout clUserDpt
        , ConstraintLayout clUserJob
        , ConstraintLayout clUserPhone
        , ConstraintLayout clUserQQ
        , ConstraintLayout clUserWChart
        , ImageView ivBack
        , ImageView ivImg
        , LinearLayout llState
        , TextView tvDesc
        , TextView tvJobAdr
        , TextView tvUserBirth
        , TextView tvUserDpt
        , TextView tvUserJob
        , TextView tvUserName
        , TextView tvUserPhone
        , TextView tvUserQQ
        , TextView tvUserWChart
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTop = clTop;
        this.clUserBirth = clUserBirth;
        this.clUserDpt = clUserDpt;
        this.clUserJob = clUserJob;
        this.clUserPhone = clUserPhone;
        this.clUserQQ = clUserQQ;
        this.clUserWChart = clUserWChart;
        this.ivBack = ivBack;
        this.ivImg = ivImg;
        this.llState = llState;
        this.tvDesc = tvDesc;
        this.tvJobAdr = tvJobAdr;
        this.tvUserBirth = tvUserBirth;
        this.tvUserDpt = tvUserDpt;
        this.tvUserJob = tvUserJob;
        this.tvUserName = tvUserName;
        this.tvUserPhone = tvUserPhone;
        this.tvUserQQ = tvUserQQ;
        this.tvUserWChart = tvUserWChart;
    }
    public abstract void setUser(@Nullable UserInfo user);
    /**
     * Returns null until setUser is called, or after setUser is called with null.
     */
    @Nullable
    public UserInfo getUser() {
        return mUser;
    }
    @NonNull
    public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return DataBindingUtil.<ActivityMemberInfoBinding>inflate(inflater, R.layout.activity_member_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and false, so the returned binding's root view is detached and gets no
        // layout parameters from a parent.
        return DataBindingUtil.<ActivityMemberInfoBinding>inflate(inflater, R.layout.activity_member_info, null, false, bindingComponent);
    }
    public static ActivityMemberInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMemberInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks the binding up by layout id. The cast holds only when the view is the root of an
        // activity_member_info layout.
        return (ActivityMemberInfoBinding)bind(bindingComponent, view, R.layout.activity_member_info);
    }
}
