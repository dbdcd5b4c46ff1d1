/*
 * Gives typed access to the QR image and the description text of activity_sk_ewm, and declares
 * three bindable string variables: title, money and ewmUrl. The setters are abstract and are
 * implemented in ActivitySkEwmBindingImpl, which stores the value, marks it dirty and schedules a
 * rebind. The getters return the stored fields, which stay null until set. The inflate and bind
 * overloads go through DataBindingUtil with this layout id, using the default component when none
 * is given.
 */
package com.torlemex.kgserver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlemex.kgserver.R;

/**
 * Views and variables of R.layout.activity_sk_ewm, the collection QR screen. The QR image and
 * skDesc are set by the activity.
 */
public abstract class ActivitySkEwmBinding extends ViewDataBinding {
    /**
     * Filled from slot 3 of the mapped views; no binding expression writes to it.
     */
    @NonNull
    public final ImageView ivEwm;
    /**
     * Filled from slot 4; no binding expression writes to it either.
     */
    @NonNull
    public final TextView skDesc;

    /**
     * Shown unchanged in the first bound text view.
     */
    @Bindable
    protected String mTitle;
    /**
     * Shown with a "¥" prefix in the second bound text view.
     */
    @Bindable
    protected String mMoney;
    /**
     * Stored and reported to property listeners, but no binding expression reads it.
     */
    @Bindable
    protected String mEwmUrl;

    protected ActivitySkEwmBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivEwm
        , TextView skDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEwm = ivEwm;
        this.skDesc = skDesc;
    }

    /**
     * An implementation has to mark the title dirty and request a rebind, or the text view keeps
     * the old value.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setMoney(@Nullable String money);

    @Nullable
    public String getMoney() {
        return mMoney;
    }

    public abstract void setEwmUrl(@Nullable String ewmUrl);

    @Nullable
    public String getEwmUrl() {
        return mEwmUrl;
    }

    @NonNull
    public static ActivitySkEwmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySkEwmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params; the returned binding starts
        // with all three variables null.
        return DataBindingUtil.<ActivitySkEwmBinding>inflate(inflater, R.layout.activity_sk_ewm, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySkEwmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySkEwmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses no parent, so the root view stays detached until the caller adds it.
        return DataBindingUtil.<ActivitySkEwmBinding>inflate(inflater, R.layout.activity_sk_ewm, null, false, bindingComponent);
    }

    public static ActivitySkEwmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySkEwmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id passed here has to match the layout the view was inflated from.
        return (ActivitySkEwmBinding)bind(bindingComponent, view, R.layout.activity_sk_ewm);
    }
}
