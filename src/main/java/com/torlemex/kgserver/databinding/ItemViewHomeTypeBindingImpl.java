/*
 * Binds a HomeItemBean to a row made of a LinearLayout root, an ImageView and a TextView. The
 * item's img goes through DataBindingAdapterUtilKt.loadAsset and its desc goes into the text.
 * setItem and the property-change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose bits are set. The constructor ends in invalidateAll, so the first pass fills both views.
 */
package com.torlemex.kgserver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torlemex.kgserver.utils.DataBindingAdapterUtilKt;

public class ItemViewHomeTypeBindingImpl extends ItemViewHomeTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemViewHomeTypeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 slots: index 0 is the LinearLayout, 1 the ImageView and
        // 2 the TextView. No view is found by id and no layout is included, hence the two null
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemViewHomeTypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the item that setItem
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag that mapBindings read to place this view in the array.
        this.llZns.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves only flag 0x8 set, which both view masks (0xb and 0xd) contain, so the first pass
        // updates image and text with no item yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already selects every binding.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed by executeBindings counts as pending, including the initial
            // 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 23 returns false, so a caller setting variables by id can tell this
        // layout has no such variable.
        boolean variableSet = true;
        // 23: item
        if (23 == variableId) {
            setItem((com.torlemex.kgserver.bean.HomeItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.torlemex.kgserver.bean.HomeItemBean Item) {
        // Moves the observer in local slot 0 from the old item to the new one, so the new item's
        // property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in both masks, so a new item refreshes image and text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.torlemex.kgserver.bean.HomeItemBean) object, fieldId);
        }
        return false;
    }
    // field ids: 0 = all properties, 3 = img, 46 = desc
    private boolean onChangeItem(com.torlemex.kgserver.bean.HomeItemBean Item, int fieldId) {
        // Field id 0 means all properties changed, so it sets the same bit as a new item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being set lands in a fresh mDirtyFlags and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDesc = null;
        int itemImg = 0;
        com.torlemex.kgserver.bean.HomeItemBean item = mItem;

        // 0xf covers all four flags. 0xd is item, desc and init (1+4+8), and 0xb is item, img and
        // init (1+2+8). Example: dirtyFlags 0x2 gives 0x2 & 0xd = 0, so desc is skipped, and 0x2 &
        // 0xb = 2, so img is read and loaded.
        if ((dirtyFlags & 0xfL) != 0) {


            if (((dirtyFlags & 0xdL) != 0)) {

                    // With a null item, itemDesc stays null and itemImg stays 0, and those
                    // defaults are what the views receive.
                    if (item != null) {
                        // read item.desc
                        itemDesc = item.getDesc();
                    }
            }
            if (((dirtyFlags & 0xbL) != 0)) {

                    if (item != null) {
                        // read item.img
                        itemImg = item.getImg();
                    }
            }
        }
        // Uses the same mask as the read above, so loadAsset always gets the img value read in
        // this pass.
        if ((dirtyFlags & 0xbL) != 0) {

            DataBindingAdapterUtilKt.loadAsset(this.mboundView1, itemImg);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item._all
        flag 1 (0x2L): item.img
        flag 2 (0x4L): item.desc
        flag 3 (0x8L): null
    flag mapping end*/
}
