/*
 * Keeps the collection QR screen's three string variables in sync with its two text views. Each
 * setter stores its value, ORs its bit into mDirtyFlags, notifies property listeners and requests
 * a rebind. executeBindings then takes and clears the bits under the lock and writes only the
 * views whose mask matches. setVariable lets generic code set the same variables by numeric id.
 */
package com.torlemex.kgserver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torlemex.kgserver.R;

/**
 * Shows title and "¥" + money. ewmUrl is only stored: the activity draws the QR code itself.
 */
public class ActivitySkEwmBindingImpl extends ActivitySkEwmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4; slot 0 is the root and slots 1 and 2 are the bound text views.
        sViewsWithIds.put(R.id.ivEwm, 3);
        sViewsWithIds.put(R.id.skDesc, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivitySkEwmBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, two bound text views and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySkEwmBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root and both text views carry binding tags; clearing the tags leaves plain views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and is part of both masks in executeBindings, so
                // the first pass writes title and money even if neither was set.
                mDirtyFlags = 0x8L;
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
        // Returns false for an unknown id so the caller can tell it was not handled; a non-String
        // value fails in the cast with ClassCastException.
        boolean variableSet = true;
        // 7: title, 38: money, 32: ewmUrl
        if (7 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setMoney((java.lang.String) variable);
        }
        else if (32 == variableId) {
            setEwmUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The OR runs under the same lock that executeBindings uses to take and clear the
            // flags, so the bit is either used by that pass or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding object itself that title (id 7) changed; this is
        // separate from updating the view.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setMoney(@Nullable java.lang.String Money) {
        this.mMoney = Money;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setEwmUrl(@Nullable java.lang.String EwmUrl) {
        this.mEwmUrl = EwmUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setter that runs during this pass sets a new bit, and that bit is kept for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String money = mMoney;
        // jMoney stays null when money is not dirty, and its view is then not written either,
        // because both checks use the 0xa mask. Example: setMoney("25") sets 0x2, which gives
        // "¥25" in mboundView2 and leaves mboundView1 alone; setMoney(null) shows "¥null".
        java.lang.String jMoney = null;

        // 0xa = money (0x2) | invalidate-all (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                // read "¥" + money
                jMoney = "\u00a5" + money;
        }
        // 0x9 = title (0x1) | invalidate-all (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

            // A title-only change (0x1) updates this view and nothing else.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, jMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): money
        flag 2 (0x4L): ewmUrl
        flag 3 (0x8L): null
    flag mapping end*/
}
