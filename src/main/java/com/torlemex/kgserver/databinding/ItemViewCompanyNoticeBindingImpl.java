/*
 * Concrete binding for item_view_company_notice that loads the notice image into ivImg and shows
 * its title in tvNoticeContent. setItem stores the bean, sets bit 0x1 and requests a rebind. The
 * bean itself is not observed, so onFieldChange ignores all notifications. When bit 0x1 or the
 * invalidate-all bit 0x2 is set, executeBindings rereads the title and image and writes both
 * views.
 */
package com.torlemex.kgserver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemViewCompanyNoticeBindingImpl extends ItemViewCompanyNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id-only views: every view in the layout is located through its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemViewCompanyNoticeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the text view and 2 the image view, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemViewCompanyNoticeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivImg.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNoticeContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which mask 0x3 in executeBindings treats the same as
                // a new item.
                mDirtyFlags = 0x2L;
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
        // 23 is the binding id of the "item" variable
        if (23 == variableId) {
            setItem((com.torlemex.kgserver.bean.MoticeMsgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.torlemex.kgserver.bean.MoticeMsgBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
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
            // Copying and clearing under the lock means a setItem during the update sets fresh
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemImg = null;
        com.torlemex.kgserver.bean.MoticeMsgBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both values stay null, so the title is cleared and loadImage
                // receives null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.img
                    itemImg = item.getImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Image and text depend on the same mask, so they are always refreshed together.
            com.torlemex.kgserver.utils.DataBindingAdapterUtilKt.loadImage(this.ivImg, itemImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoticeContent, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
