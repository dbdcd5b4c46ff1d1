/*
 * Binds one OrderDetail into a bill row: date, id, amount, status and a pay-way icon. setItem
 * stores the order, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock. When either bit is set (mask 3), it
 * reads five fields from the item, formats the date with DateUtils.getDatebyloacl, picks an icon
 * with StringUtils.getPayWayImg and writes every bound view together. A missing amount is shown as
 * "¥0.0".
 */
package com.torlemex.kgserver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torlemex.kgserver.R;
import com.torlemex.kgserver.bean.OrderDetail;
import com.torlemex.kgserver.utils.DateUtils;

public class ItemAccountBillResourceBindingImpl extends ItemAccountBillResourceBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 8 are located by id and never bound. Slots 0 to 5 are the views whose tags
        // the constructor clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivB, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvDDH, 8);
    }

    public ItemAccountBillResourceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, covering indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAccountBillResourceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, so clBill is the row's root view rather than a
        // child of it.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on the bound views; setRootTag then stores this binding on the root so a
        // later bind on it can find the binding.
        this.clBill.setTag(null);
        this.ivPayWay.setTag(null);
        this.tvDate.setTag(null);
        this.tvDesc.setTag(null);
        this.tvMoney.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 3, so the first pass writes every view even before setItem
                // is called.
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
        // Only id 23 is accepted, the same id setItem reports through notifyPropertyChanged; any
        // other id returns false.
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
        // Stores the value, sets the bit under the lock, notifies, then schedules; the lock covers
        // only the flag word.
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
        // The flags are copied and cleared in one locked step, so a setItem during this pass sets
        // its bit again and causes another pass.
        synchronized(this) {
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
        boolean itemRealMoneyIsNull = false;
        int getPayWayImgItemPayType = 0;
        java.lang.String itemRealMoneyOrDoublezero = null;
        java.lang.String getDatebyloaclItemModifyTime = null;
        java.lang.String doublezero = null;

        if ((dirtyFlags & 3L) != 0) {

                // With a null item all five strings stay null, yet the date and icon helpers are
                // still called with null and the amount falls back to "0.0".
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


                // read item.realMoney == null
                itemRealMoneyIsNull = ((itemRealMoney) == (null));
                // read DateUtils.getDatebyloacl(item.modifyTime)
                getDatebyloaclItemModifyTime = DateUtils.getDatebyloacl(itemModifyTime);
                // read StringUtils.getPayWayImg(item.payType)
                getPayWayImgItemPayType = com.torlemex.kgserver.utils.StringUtils.getPayWayImg(itemPayType);
            // Records the null-check branch in the local copy as bit 0x8 for a null amount or 0x4
            // otherwise; the choice below tests itemRealMoneyIsNull directly.
            if((dirtyFlags & 3L) != 0) {
                if(itemRealMoneyIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 3L) != 0) {

                // read doublezero
                doublezero = "0.0";

            // Example: realMoney "12.5" gives "¥12.5" and null gives "¥0.0"; an empty string is
            // not null, so it gives just "¥".
            if(itemRealMoneyIsNull) {
                    // read doublezero
                    itemRealMoneyOrDoublezero = doublezero;
            }
            else {
                    // read item.realMoney
                    itemRealMoneyOrDoublezero = itemRealMoney;
            }


                // read "¥" + itemRealMoneyOrDoublezero
                jMoneyItemRealMoney = "¥" + itemRealMoneyOrDoublezero;
        }
        if ((dirtyFlags & 3L) != 0) {
            // All five views are written together because they all come from the single item
            // variable; tvDesc shows the order id.
            com.torlemex.kgserver.utils.DataBindingAdapterUtilKt.loadAsset(this.ivPayWay, getPayWayImgItemPayType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, getDatebyloaclItemModifyTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, itemId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, jMoneyItemRealMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemOrderStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.realMoney == null ? doublezero : item.realMoney
        flag 3 (0x8L): item.realMoney == null ? doublezero : item.realMoney
    flag mapping end*/
}
