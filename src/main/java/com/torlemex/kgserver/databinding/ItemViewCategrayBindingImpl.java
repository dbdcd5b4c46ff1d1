/*
 * Concrete binding for item_view_categray that shows a CategaryBean's attribute name, formatted
 * price and formatted stock. The item is not observed: setItem sets bit 0x1 and requests a rebind,
 * while onFieldChange ignores everything. As a result, later edits inside the bean appear only
 * after setItem is called again or everything is invalidated. executeBindings treats bit 0x1 and
 * the invalidate-all bit 0x2 alike and rewrites all three texts together.
 */
package com.torlemex.kgserver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torlemex.kgserver.R;

public class ItemViewCategrayBindingImpl extends ItemViewCategrayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvCName has no expression, so it is found by id into slot 4, and executeBindings never
        // writes it.
        sViewsWithIds.put(R.id.tvCName, 4);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemViewCategrayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 to 3 are the bound texts and 4 is the id-located name view;
        // the casts below depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemViewCategrayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why setItem makes no
        // registration.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCategory.setTag(null);
        this.tvPrice.setTag(null);
        this.tvStock.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so this forces all three texts to be rewritten on the
                // next pass.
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
            setItem((com.torlemex.kgserver.bean.CategaryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.torlemex.kgserver.bean.CategaryBean Item) {
        // Only swaps the reference; a later change inside the same bean triggers nothing here.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStock = null;
        java.lang.String stringUtilsAddStockItemStock = null;
        java.lang.String stringUtilsAddPriceItemPrice = null;
        com.torlemex.kgserver.bean.CategaryBean item = mItem;
        java.lang.String itemPrice = null;
        java.lang.String itemAttribute_name = null;

        // 0x3 = 0x1|0x2; with a single unobserved variable there is no finer split, so any change
        // rereads every field.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.stock
                    itemStock = item.getStock();
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.attribute_name
                    itemAttribute_name = item.getAttribute_name();
                }


                // read com.torlemex.kgserver.utils.StringUtils.addStock(item.stock)
                stringUtilsAddStockItemStock = com.torlemex.kgserver.utils.StringUtils.addStock(itemStock);
                // read com.torlemex.kgserver.utils.StringUtils.addPrice(item.price)
                stringUtilsAddPriceItemPrice = com.torlemex.kgserver.utils.StringUtils.addPrice(itemPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves all three values null, so the views are cleared rather than
            // keeping old text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, itemAttribute_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, stringUtilsAddPriceItemPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStock, stringUtilsAddStockItemStock);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
