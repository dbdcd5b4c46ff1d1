/*
 * Gives typed access to the notice-center layout, whose one exposed view is a
 * PullLoadMoreRecyclerView held in rvContent. An instance comes either from one of the four
 * inflate overloads, which create the layout, or from bind, which wraps a root view that was
 * already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component. The concrete subclass does the view lookup and the rebinding.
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

import com.torlemex.kgserver.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public abstract class ActivityNoticeCenterBinding extends ViewDataBinding {
    @NonNull
    public final PullLoadMoreRecyclerView rvContent;

    protected ActivityNoticeCenterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , PullLoadMoreRecyclerView rvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContent = rvContent;
    }
    @NonNull
    public static ActivityNoticeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // The default component is null unless the app has registered one with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoticeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityNoticeCenterBinding>inflate(inflater, R.layout.activity_notice_center, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNoticeCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoticeCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false returns the root unattached and without parent
        // layout params, so the caller must add it to a window or container.
        return DataBindingUtil.<ActivityNoticeCenterBinding>inflate(inflater, R.layout.activity_notice_center, null, false, component);
    }
    public static ActivityNoticeCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNoticeCenterBinding bind(@NonNull View view,
                                              @Nullable DataBindingComponent component) {
        return (ActivityNoticeCenterBinding)bind(component, view, R.layout.activity_notice_center);
    }
}
