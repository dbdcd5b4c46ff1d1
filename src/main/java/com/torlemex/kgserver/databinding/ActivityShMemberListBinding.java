/*
 * Gives typed access to the pull-to-load list and the hint text of activity_sh_member_list, and
 * offers static factories to create or attach the binding. Every inflate overload ends in
 * DataBindingUtil.inflate with this layout id. The bind overloads wrap a view that was already
 * inflated from that layout. Overloads called without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import com.torlemex.kgserver.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

/**
 * Views of R.layout.activity_sh_member_list, the shared list screen with an empty hint. No
 * variables.
 */
public abstract class ActivityShMemberListBinding extends ViewDataBinding {
    /**
     * Filled from slot 1 of the views mapped in ActivityShMemberListBindingImpl.
     */
    @NonNull
    public final PullLoadMoreRecyclerView rvContent;
    /**
     * Filled from slot 2; no binding expression writes its text.
     */
    @NonNull
    public final TextView tvNone;

    /**
     * _localFieldCount is the number of observed objects handed to the base class; the concrete
     * class passes 0.
     */
    protected ActivityShMemberListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , PullLoadMoreRecyclerView rvContent
        , TextView tvNone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContent = rvContent;
        this.tvNone = tvNone;
    }

    @NonNull
    public static ActivityShMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the caller must add the
        // returned root view itself.
        return DataBindingUtil.<ActivityShMemberListBinding>inflate(inflater, R.layout.activity_sh_member_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityShMemberListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the root view stays detached and gets no parent
        // layout params.
        return DataBindingUtil.<ActivityShMemberListBinding>inflate(inflater, R.layout.activity_sh_member_list, null, false, bindingComponent);
    }

    public static ActivityShMemberListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShMemberListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the base class which binding to build, so the view must come from
        // activity_sh_member_list.
        return (ActivityShMemberListBinding)bind(bindingComponent, view, R.layout.activity_sh_member_list);
    }
}
