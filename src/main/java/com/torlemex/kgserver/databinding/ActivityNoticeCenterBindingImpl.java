/*
 * Concrete binding for the notice-center layout: at construction it finds the list view by id and
 * hands it to the parent's rvContent field. The layout has no variables or expressions, so the
 * dirty flag only records that a rebind was requested, and executeBindings changes no view.
 */
package com.torlemex.kgserver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torlemex.kgserver.R;

public class ActivityNoticeCenterBindingImpl extends ActivityNoticeCenterBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 of the lookup array receives the view with id rvContent; slot 0 holds the
        // layout's top ConstraintLayout, which is read into mboundView0.
        sViewsWithIds.put(R.id.rvContent, 1);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * -1 sets every bit, so the object counts as dirty until the constructor's invalidateAll
     * narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;
    public ActivityNoticeCenterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeCenterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root's marker tag is cleared, then setRootTag links the root view back to this
        // instance for later bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the startup value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
