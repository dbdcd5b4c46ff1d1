/*
 * Turns an inflated view tree into an ActivityStoreEwmBinding whose seven views with ids are
 * handed to the parent's constructor. Construction maps the tree into an eight-slot array, passes
 * those views up, clears the root's tag, stores this binding on the root and calls invalidateAll.
 * With no variable and no observed field, each rebind only clears the one dirty bit under the
 * instance lock and touches no view.
 */
package com.torlemex.kgserver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torlemex.kgserver.R;

public class ActivityStoreEwmBindingImpl extends ActivityStoreEwmBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers begin at 1 because mapBindings places the root view at index 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clTop, 1);
        sViewsWithIds.put(R.id.clEwm, 2);
        sViewsWithIds.put(R.id.ewm, 3);
        sViewsWithIds.put(R.id.tvRefresh, 4);
        sViewsWithIds.put(R.id.tvGs, 5);
        sViewsWithIds.put(R.id.tvDpt, 6);
        sViewsWithIds.put(R.id.ivLu, 7);
    }

    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * -1L sets every bit, which makes the binding count as pending from the moment it is created.
     */
    private long mDirtyFlags = -1L;

    public ActivityStoreEwmBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: one for the root and seven for the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityStoreEwmBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, hence 0. Slots are not passed in ascending order: 2 precedes 1,
        // and 7, 6, 5, 4 follow 3, matching the parent constructor's parameter list.
        super(bindingComponent, root, 0
                , (android.support.constraint.ConstraintLayout) bindings[2]
                , (android.support.constraint.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is done, before setRootTag records this binding
        // on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single dirty bit; requestRebind then schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and reset in one locked step so a concurrent invalidateAll is not
            // lost; nothing follows because the layout binds no expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
