/*
 * Binds a OneDayOrderList to an account list row. setItem stores the day and sets dirty bit 0x1,
 * while invalidateAll sets bit 0x2, both under the object lock. On the next pass, executeBindings
 * reads the date and four totals, asks StringUtils to build the in/out text and the summary text
 * from pairs of totals, and writes three text views. The item's own fields are not observed, so
 * edits to an already set OneDayOrderList appear only after setItem or invalidateAll runs again.
 */
package com.torlemex.kgserver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torlemex.kgserver.R;
import com.torlemex.kgserver.utils.StringUtils;

/**
 * Shows one day of OneDayOrderList: the date, its in/out sums and the channel totals. The order
 * rows in llContainer are added by the adapter.
 */
public class ItemAccountBindingImpl extends ItemAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 6 of the bindings array are filled by looking up these view ids; nothing is
        // bound to those containers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 4);
        sViewsWithIds.put(R.id.llPayWay, 5);
        sViewsWithIds.put(R.id.llContainer, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemAccountBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root, 1 to 3 are the text views bound below, and 4 to 6 are
        // the containers listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAccountBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags after mapping leaves them free, and setRootTag stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDate.setTag(null);
        this.tvYsState.setTag(null);
        setRootTag(root);
        // Queues a first full bind, so the row is filled even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR'd, because bit 0x2 alone already passes the 0x3 check in
                // executeBindings.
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
        // Id 23 is the item variable. Any other id returns false, so generic callers learn this
        // layout lacks it, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        // 23: item
        if (23 == variableId) {
            setItem((com.torlemex.kgserver.bean.OneDayOrderList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.torlemex.kgserver.bean.OneDayOrderList Item) {
        // Only marks bit 0x1 and schedules a rebind; the views change later, when executeBindings
        // runs, not inside this call.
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
            // Copying and clearing under the lock means a setItem that arrives during the pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTime = null;
        java.lang.String itemInputTotal = null;
        java.lang.String itemOutputTotal = null;
        java.lang.String itemTotalIncome = null;
        java.lang.String itemTotalRefund = null;
        java.lang.String accountInOrOutMoneyItem = null;
        java.lang.String unionStrForAccountItem = null;
        com.torlemex.kgserver.bean.OneDayOrderList item = mItem;

        // 0x3 covers both the item bit and the full-redraw bit. With a null item the five strings
        // stay null, and StringUtils is still called with those nulls.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                    // read item.inputTotal
                    itemInputTotal = item.getInputTotal();
                    // read item.outputTotal
                    itemOutputTotal = item.getOutputTotal();
                    // read item.totalIncome
                    itemTotalIncome = item.getTotalIncome();
                    // read item.totalRefund
                    itemTotalRefund = item.getTotalRefund();
                }


                // read StringUtils.accountInOrOutMoney(item.inputTotal, item.outputTotal)
                accountInOrOutMoneyItem = StringUtils.accountInOrOutMoney(itemInputTotal, itemOutputTotal);
                // read StringUtils.unionStrForAccount(item.totalIncome, item.totalRefund)
                unionStrForAccountItem = StringUtils.unionStrForAccount(itemTotalIncome, itemTotalRefund);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, unionStrForAccountItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvYsState, accountInOrOutMoneyItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
