/*
 * setItem stores an OrderDetail and sets dirty bit 0x1, and invalidateAll sets bit 0x2, both under
 * the object lock. The later binding pass reads five fields, builds the amount text with a ¥
 * prefix, and asks StringUtils for the order-number text and a pay-way image value. It then pushes
 * all of these to the row's five views. The detail itself is not observed, so edits made to it
 * after setItem appear only on the next setItem or invalidateAll.
 */
package com.torlemex.kgserver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torlemex.kgserver.bean.OrderDetail;
import com.torlemex.kgserver.utils.StringUtils;

/**
 * Fills an order row from an OrderDetail: pay-way icon, money, status, order number and time.
 */
public class ItemAccountSyResourceBindingImpl extends ItemAccountSyResourceBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so all six views are found by their binding tags and none by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemAccountSyResourceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAccountSyResourceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the constructor's parameter order: the date text is slot 5,
        // money slot 2, order number slot 4 and status slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivPayWay.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvMoney.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Queues the first full bind. With no item yet, the money text becomes ¥0.0, and the other
        // views get null or whatever StringUtils returns for null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the redraw-everything bit, and the 0x3 mask in executeBindings includes
                // it.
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
        // Only id 23, the item, is accepted. Other ids return false, and a value that is not an
        // OrderDetail fails the cast.
        boolean variableSet = true;
        // 23: item
        if (23 == variableId) {
            setItem((OrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable OrderDetail Item) {
        // Marks bit 0x1 under the lock and schedules a rebind; the views are updated later, in
        // executeBindings.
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
            // Bits are taken and cleared together under the lock, so a concurrent setItem
            // schedules a new pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torlemex.kgserver.bean.OrderDetail item = mItem;
        java.lang.String itemRealMoney = null;
        java.lang.String itemModifyTime = null;
        java.lang.String itemOrderStatus = null;
        java.lang.String itemPayType = null;
        java.lang.String itemId = null;
        java.lang.String jMoneyItemRealMoney = null;
        java.lang.String orderNumberStrItemId = null;
        int getPayWayImgItemPayType = 0;

        if ((dirtyFlags & 3L) != 0) {

                if (item != null) {
                    // read item.realMoney
                    itemRealMoney = item.getRealMoney();
                    // read item.modifyTime
                    itemModifyTime = item.getModifyTime();
                    // read item.orderStatus
                    itemOrderStatus = item.getOrderStatus();
                    // read item.payType
                    itemPayType = item.getPayType();
                    // read item.id
                    itemId = item.getId();
                }


                // read "¥" + (item.realMoney == null ? "0.0" : item.realMoney)
                jMoneyItemRealMoney = "\u00a5" + (itemRealMoney == null ? "0.0" : itemRealMoney);
                // read StringUtils.orderNumberStr(item.id)
                orderNumberStrItemId = StringUtils.orderNumberStr(itemId);
                // read StringUtils.getPayWayImg(item.payType)
                getPayWayImgItemPayType = StringUtils.getPayWayImg(itemPayType);
        }
        if ((dirtyFlags & 3L) != 0) {
            // The int from getPayWayImg goes to loadAsset for the icon view, and it is computed
            // even when the pay type is null.
            com.torlemex.kgserver.utils.DataBindingAdapterUtilKt.loadAsset(this.ivPayWay, getPayWayImgItemPayType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemModifyTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, jMoneyItemRealMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, orderNumberStrItemId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemOrderStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
