/*
 * Declares the view fields and factory methods for bindings of the activity_user_info layout.
 * Callers get an instance through inflate or bind, which go through DataBindingUtil with either a
 * supplied DataBindingComponent or the default one; the subclass constructor then fills the fields
 * with views taken from the layout. The user value is kept in mUser and read back with getUser,
 * while setUser is left to the subclass, which stores the value and redraws the views from it.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlemex.kgserver.R;
import com.torlemex.kgserver.bean.UserInfo;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final Button btLoginOut;
    @NonNull
    public final ConstraintLayout clMyHeaderImg;
    @NonNull
    public final ConstraintLayout clUserBirth;
    @NonNull
    public final ConstraintLayout clUserDpt;
    @NonNull
    public final ConstraintLayout clUserGs;
    @NonNull
    public final ConstraintLayout clUserJob;
    @NonNull
    public final ConstraintLayout clUserName;
    @NonNull
    public final ConstraintLayout clUserPhone;
    @NonNull
    public final ConstraintLayout clUserQQ;
    @NonNull
    public final ConstraintLayout clUserWChart;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final ImageView ivRightFour;
    @NonNull
    public final ImageView ivRightOne;
    @NonNull
    public final ImageView ivRightThree;
    @NonNull
    public final ImageView ivRightTwo;
    @NonNull
    public final ImageView ivUserImg;
    @NonNull
    public final TextView tvUserBirth;
    @NonNull
    public final TextView tvUserDpt;
    @NonNull
    public final TextView tvUserGs;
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
     * localFieldCount tells ViewDataBinding how many observable objects the subclass will
     * register; the views arrive already cast, in the order of the parameter list, and are stored
     * under the matching field names.
     */
    protected ActivityUserInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                      Button btLoginOut, ConstraintLayout clMyHeaderImg, ConstraintLayout clUserBirth, ConstraintLayout clUserDpt,
                                      ConstraintLayout clUserGs, ConstraintLayout clUserJob, ConstraintLayout clUserName, ConstraintLayout clUserPhone,
                                      ConstraintLayout clUserQQ, ConstraintLayout clUserWChart, ImageView ivRight, ImageView ivRightFour, ImageView ivRightOne,
                                      ImageView ivRightThree, ImageView ivRightTwo, ImageView ivUserImg, TextView tvUserBirth, TextView tvUserDpt, TextView tvUserGs,
                                      TextView tvUserJob, TextView tvUserName, TextView tvUserPhone, TextView tvUserQQ, TextView tvUserWChart) {
        super(bindingComponent, root, localFieldCount);
        this.btLoginOut = btLoginOut;
        this.clMyHeaderImg = clMyHeaderImg;
        this.clUserBirth = clUserBirth;
        this.clUserDpt = clUserDpt;
        this.clUserGs = clUserGs;
        this.clUserJob = clUserJob;
        this.clUserName = clUserName;
        this.clUserPhone = clUserPhone;
        this.clUserQQ = clUserQQ;
        this.clUserWChart = clUserWChart;
        this.ivRight = ivRight;
        this.ivRightFour = ivRightFour;
        this.ivRightOne = ivRightOne;
        this.ivRightThree = ivRightThree;
        this.ivRightTwo = ivRightTwo;
        this.ivUserImg = ivUserImg;
        this.tvUserBirth = tvUserBirth;
        this.tvUserDpt = tvUserDpt;
        this.tvUserGs = tvUserGs;
        this.tvUserJob = tvUserJob;
        this.tvUserName = tvUserName;
        this.tvUserPhone = tvUserPhone;
        this.tvUserQQ = tvUserQQ;
        this.tvUserWChart = tvUserWChart;
    }

    /**
     * Null is accepted; in ActivityUserInfoBindingImpl a null user makes every bound view receive
     * a null value on the next pass.
     */
    public abstract void setUser(@Nullable UserInfo user);

    @Nullable
    public UserInfo getUser() {
        // Returns whatever setUser last stored, or null if it has never been called.
        return mUser;
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the component from DataBindingUtil.getDefaultComponent, which is null unless
        // one was set, and forwards to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters and may be null.
        return DataBindingUtil.<ActivityUserInfoBinding>inflate(inflater, R.layout.activity_user_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the returned root view has no layout
        // parameters from a container.
        return DataBindingUtil.<ActivityUserInfoBinding>inflate(inflater, R.layout.activity_user_info, null, false, bindingComponent);
    }
    public static ActivityUserInfoBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // ViewDataBinding.bind resolves the binding for this layout id, and the base-class result
        // is narrowed to this type.
        return (ActivityUserInfoBinding)bind(bindingComponent, view, R.layout.activity_user_info);
    }
}
