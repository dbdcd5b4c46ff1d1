/*
 * Keeps a stage-count RadioButton in step with an observable Stage. setFq registers the Stage as
 * local field 0, so its property changes come back through onFieldChange and onChangeFq and become
 * dirty bits. executeBindings writes the checked state for any bit, but writes the stage text only
 * after a whole-object change or a full redraw. As a result, a checked toggle updates the button
 * without rebuilding its text.
 */
package com.torlemex.kgserver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torlemex.kgserver.utils.StringUtils;

/**
 * Shows a Stage as "N期" on the root RadioButton, checked while fq.checked is true. The stage is
 * observed, so a change of checked (14) redraws the row.
 */
public class ItemFqBindingImpl extends ItemFqBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RadioButton mboundView0;

    public ItemFqBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the RadioButton root, which receives both the checked state and the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFqBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot used by updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RadioButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-redraw bit here, because bits 0x1 and 0x2 belong to the stage
                // and its checked property.
                mDirtyFlags = 0x4L;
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
        // 6: fq
        if (6 == variableId) {
            setFq((com.torlemex.kgserver.bean.Stage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFq(@Nullable com.torlemex.kgserver.bean.Stage Fq) {
        // Registration comes first, so the listener moves from the old Stage to the new one before
        // the field is replaced; a null Stage just drops the old listener.
        updateRegistration(0, Fq);
        this.mFq = Fq;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFq((com.torlemex.kgserver.bean.Stage) object, fieldId);
        }
        return false;
    }
    // field ids: 0 = all properties, 14 = checked
    private boolean onChangeFq(com.torlemex.kgserver.bean.Stage Fq, int fieldId) {
        // A whole-object notification sets the same bit as setFq, so both the text and the checked
        // state are rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the binding schedule a rebind; any other property id returns
            // false and causes no redraw.
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fqNum = null;
        java.lang.String addFqFqNum = null;
        boolean fqChecked = false;
        com.torlemex.kgserver.bean.Stage fq = mFq;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 = fq (0x1) | invalidate-all (0x4). num is not observed.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (fq != null) {
                        // read fq.num
                        fqNum = fq.getNum();
                    }


                    // read StringUtils.addFq(fq.num)
                    addFqFqNum = StringUtils.addFq(fqNum);
            }

                // Read for any dirty bit. For example, a checked-only change gives bits 0x2, so
                // setChecked runs while the 0x5 test skips setText; a null stage gives false.
                if (fq != null) {
                    // read fq.checked
                    fqChecked = fq.getChecked();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView0, fqChecked);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, addFqFqNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fq
        flag 1 (0x2L): fq.checked
        flag 2 (0x4L): null
    flag mapping end*/
}
