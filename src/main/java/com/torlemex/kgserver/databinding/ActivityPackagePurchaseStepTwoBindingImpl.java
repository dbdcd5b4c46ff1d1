/*
 * Concrete binding for the second package purchase step. A static table gives each of the nine
 * view ids a slot from 1 to 9, mapBindings fills a 10-slot array from the inflated tree, and the
 * private constructor casts each slot into the parent's alphabetical parameter order. The layout
 * has no variables, so the dirty flags only record a pending rebind, and executeBindings clears
 * them.
 */
package com.torlemex.kgserver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torlemex.kgserver.R;

public class ActivityPackagePurchaseStepTwoBindingImpl extends ActivityPackagePurchaseStepTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clStageWay, 1);
        sViewsWithIds.put(R.id.tvStageTitle, 2);
        sViewsWithIds.put(R.id.devLine, 3);
        sViewsWithIds.put(R.id.tvStagePay, 4);
        // Slots differ from the parent's order: etPhone gets slot 5 here, yet bindings[5] is
        // passed as the seventh view argument, after etModel from slot 8.
        sViewsWithIds.put(R.id.etPhone, 5);
        sViewsWithIds.put(R.id.etIdCard, 6);
        sViewsWithIds.put(R.id.etBrand, 7);
        sViewsWithIds.put(R.id.etModel, 8);
        sViewsWithIds.put(R.id.btNext, 9);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityPackagePurchaseStepTwoBindingImpl(@Nullable android.databinding.DataBindingComponent
                                                             bindingComponent, @NonNull View root) {
        // 10 covers slots 1 to 9 plus index 0 for the top ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityPackagePurchaseStepTwoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View
            root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[9]
                , (ConstraintLayout) bindings[1]
                , (View) bindings[3]
                , (EditText) bindings[7]
                , (EditText) bindings[6]
                , (EditText) bindings[8]
                , (EditText) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first pass; with no expressions, that pass only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the starting -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variableId and stores nothing, since no variables are declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so no observable change marks
        // this binding dirty.
        return false;
    }

}
