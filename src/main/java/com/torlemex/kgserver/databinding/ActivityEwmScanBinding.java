/*
 * Gives the scan screen a typed field for its DecoratedBarcodeView and builds or attaches that
 * binding. Inflate overloads end in DataBindingUtil.inflate with R.layout.activity_ewm_scan, and
 * bind overloads wrap a view already showing it. Overloads without a component use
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

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.torlemex.kgserver.R;

/**
 * Views of R.layout.activity_ewm_scan: the scanner view. No variables.
 */
public abstract class ActivityEwmScanBinding extends ViewDataBinding {
    @NonNull
    public final DecoratedBarcodeView barcodeView;

    /**
     * Only a subclass calls this, passing the scanner view it has found; barcodeView is set once.
     */
    protected ActivityEwmScanBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , DecoratedBarcodeView barcodeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeView = barcodeView;
    }

    @NonNull
    public static ActivityEwmScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEwmScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEwmScanBinding>inflate(inflater, R.layout.activity_ewm_scan, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEwmScanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and detached; the caller places the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEwmScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root element's layout_ attributes are not applied as layout
        // params.
        return DataBindingUtil.<ActivityEwmScanBinding>inflate(inflater, R.layout.activity_ewm_scan, null, false, bindingComponent);
    }

    public static ActivityEwmScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEwmScanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of activity_ewm_scan; the cast narrows the base result.
        return (ActivityEwmScanBinding)bind(bindingComponent, view, R.layout.activity_ewm_scan);
    }
}
