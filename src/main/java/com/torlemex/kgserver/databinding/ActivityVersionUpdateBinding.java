/*
 * Holds the update button, icon and version text of the activity_version_update layout and offers
 * inflate and bind entry points, all routed through DataBindingUtil with a supplied or default
 * DataBindingComponent. It declares no bindable variables, so a subclass only has to pass in the
 * three views.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.torlemex.kgserver.R;

public abstract class ActivityVersionUpdateBinding extends ViewDataBinding {
    @NonNull
    public final Button btUpdate;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvVersion;

    protected ActivityVersionUpdateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                           Button btUpdate, ImageView ivIcon, TextView tvVersion) {
        // localFieldCount comes from the subclass and sizes the parent's table of observed
        // objects.
        super(bindingComponent, root, localFieldCount);
        this.btUpdate = btUpdate;
        this.ivIcon = ivIcon;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static ActivityVersionUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Each short overload fills in DataBindingUtil's default component and forwards to the
        // full form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVersionUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Root and attachToRoot pass straight through; DataBindingUtil inflates
        // R.layout.activity_version_update and returns its binding.
        return DataBindingUtil.<ActivityVersionUpdateBinding>inflate(inflater, R.layout.activity_version_update, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVersionUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false mean the view is returned detached, without layout parameters
        // from a container.
        return DataBindingUtil.<ActivityVersionUpdateBinding>inflate(inflater, R.layout.activity_version_update, null, false, bindingComponent);
    }
    public static ActivityVersionUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVersionUpdateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Resolves the binding for the view through ViewDataBinding.bind with this layout id and
        // narrows the base-class result to this type.
        return (ActivityVersionUpdateBinding)bind(bindingComponent, view, R.layout.activity_version_update);
    }
}
