/*
 * Declares typed view handles for the member-manager layout, plus static methods that inflate that
 * layout or attach to an existing view of it. The layout has no variables, so the binding only
 * gives direct access to the validation row, the header image, the description text and the
 * pull-to-load list. A subclass supplies those views through the constructor.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.torlemex.kgserver.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public abstract class ActivityMemberManagerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMemberValidate;
    @NonNull
    public final ImageView ivHeader;
    /**
     * This list view comes from the pull-load-more library. Nothing in this binding sets its
     * adapter or its loading callbacks.
     */
    @NonNull
    public final PullLoadMoreRecyclerView rvContent;
    @NonNull
    public final TextView tvDesc;


    protected ActivityMemberManagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clMemberValidate
        , ImageView ivHeader
        , PullLoadMoreRecyclerView rvContent
        , TextView tvDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMemberValidate = clMemberValidate;
        this.ivHeader = ivHeader;
        this.rvContent = rvContent;
        this.tvDesc = tvDesc;
    }

    @NonNull
    public static ActivityMemberManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMemberManagerBinding>inflate(inflater, R.layout.activity_member_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMemberManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and attachToRoot false, so the returned root view is detached.
        return DataBindingUtil.<ActivityMemberManagerBinding>inflate(inflater, R.layout.activity_member_manager, null, false, bindingComponent);
    }

    public static ActivityMemberManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMemberManagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view is the root of an activity_member_manager layout.
        return (ActivityMemberManagerBinding)bind(bindingComponent, view, R.layout.activity_member_manager);

    }

}
