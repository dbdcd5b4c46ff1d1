/*
 * Binds the main screen's layout by finding the tab bar and the pager in the inflated view tree
 * and handing them to ActivityMainBinding. It keeps a dirty-flag word that invalidateAll sets and
 * executeBindings clears. The layout has no expressions and no observed objects, so a binding pass
 * only resets the flags.
 */
package com.torlemex.kgserver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.torlemex.kgserver.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    private long dirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // These are slot numbers in the array that mapBindings fills. Slot 0 is taken by the root
        // layout, so the two ids use 1 and 2 and the array needs 3 entries.
        viewsWithIds.put(R.id.btTab, 1);
        viewsWithIds.put(R.id.vpContainer, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                        , (com.flyco.tablayout.CommonTabLayout) bindings[1]
                        , (com.torlemex.kgserver.widget.NoScrollViewPager) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so the library can find the binding again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A nonzero value is what hasPendingBindings reports as pending, and 1 is the only bit
            // this binding ever sets.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
}
