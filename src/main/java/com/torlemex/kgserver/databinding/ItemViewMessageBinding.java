/*
 * Abstract base for the item_view_message layout. It holds public references to the layout's six
 * views and its NoticeBean variable, and offers static factories that inflate or bind that layout.
 * Each overload without a component passes DataBindingUtil's default component. The inflate paths
 * end in DataBindingUtil.inflate with R.layout.item_view_message. bind casts the base class's bind
 * result. A subclass supplies setNotice and the work of copying notice values into the views.
 */
package com.torlemex.kgserver.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torlemex.kgserver.R;

public abstract class ItemViewMessageBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ivB;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTitle;

    // variables
    @Bindable
    protected com.torlemex.kgserver.bean.NoticeBean mNotice;

    /**
     * localFieldCount tells the base class how many observable fields the subclass tracks. The
     * views arrive already cast from the subclass's bindings array.
     */
    protected ItemViewMessageBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
          android.widget.ImageView ivB
        , android.widget.TextView tvDate
        , android.widget.TextView tvDesc
        , android.widget.TextView tvMoney
        , android.widget.TextView tvStatus
        , android.widget.TextView tvTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ivB = ivB;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvMoney = tvMoney;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }
    /**
     * Implementations must store the bean in mNotice so that getNotice returns it, and schedule
     * the view update.
     */
    public abstract void setNotice(@Nullable com.torlemex.kgserver.bean.NoticeBean Notice);
    @Nullable
    public com.torlemex.kgserver.bean.NoticeBean getNotice() {
        // Returns the stored bean as last set; it does not read anything back from the views.
        return mNotice;
    }

    @NonNull
    public static ItemViewMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument form, with DataBindingUtil's default component.
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemViewMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // parent supplies layout parameters for the root; the root is added to parent only when
        // attachToParent is true.
        return android.databinding.DataBindingUtil.<ItemViewMessageBinding>inflate(inflater, R.layout.item_view_message, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ItemViewMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemViewMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and no attachment, the root is created without layout parameters from
        // any container.
        return android.databinding.DataBindingUtil.<ItemViewMessageBinding>inflate(inflater, R.layout.item_view_message, null, false, bindingComponent);
    }
    public static ItemViewMessageBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemViewMessageBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_view_message layout for the lookup and
        // cast to succeed.
        return (ItemViewMessageBinding)bind(bindingComponent, view, R.layout.item_view_message);
    }

}
