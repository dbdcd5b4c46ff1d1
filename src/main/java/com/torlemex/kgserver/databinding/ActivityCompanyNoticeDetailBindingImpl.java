/*
 * Builds the notice detail binding: mapBindings fills three slots, with the root LinearLayout in
 * 0, the title in 1 and the web view in 2. The two views go to the parent and the root is tagged
 * with this binding. invalidateAll then sets the single dirty bit and requests a rebind.
 */
package com.torlemex.kgserver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torlemex.kgserver.R;

/**
 * The layout has no expressions: every view is found by id and executeBindings only clears the
 * dirty flag.
 */
public class ActivityCompanyNoticeDetailBindingImpl extends ActivityCompanyNoticeDetailBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        // Slots 1 and 2 plus the root give the count of 3 passed to mapBindings.
        sViewsWithIds.put(R.id.webContent, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCompanyNoticeDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyNoticeDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the parent's order matches slot order, title then web view; the 0 means no observed
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout has, so 0x1 is a full invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset share one lock with invalidateAll, so a concurrent invalidation
        // is either seen here or left pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
