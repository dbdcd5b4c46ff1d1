/*
 * Concrete binding for the package purchase layout. Its static table gives each of the 26 view ids
 * a slot from 1 to 26, mapBindings fills a 27-slot array by walking the inflated tree, and the
 * private constructor casts each slot and passes it to the parent in the parent's parameter order.
 * The layout has no variables or expressions, so the dirty flags only mark that a rebind was
 * requested, and executeBindings clears them without touching any view.
 */
package com.torlemex.kgserver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torlemex.kgserver.R;

public class ActivityPackagePurchaseBindingImpl extends ActivityPackagePurchaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers differ from the constructor's parameter order: R.id.btNext gets 26 below,
        // and bindings[26] is then cast to Button and passed first, as btNext.
        sViewsWithIds.put(R.id.moneyDesc, 1);
        sViewsWithIds.put(R.id.etMoney, 2);
        sViewsWithIds.put(R.id.packageDesc, 3);
        sViewsWithIds.put(R.id.llAddr, 4);
        sViewsWithIds.put(R.id.tvProvince, 5);
        sViewsWithIds.put(R.id.tvProvinceDesc, 6);
        sViewsWithIds.put(R.id.tvCity, 7);
        sViewsWithIds.put(R.id.tvCityDesc, 8);
        sViewsWithIds.put(R.id.clOperator, 9);
        sViewsWithIds.put(R.id.ivRight, 10);
        sViewsWithIds.put(R.id.tvCarrier, 11);
        sViewsWithIds.put(R.id.tvPackageStagingDesc, 12);
        sViewsWithIds.put(R.id.tvPackageStaging, 13);
        sViewsWithIds.put(R.id.llPackage, 14);
        sViewsWithIds.put(R.id.tvPackageType, 15);
        sViewsWithIds.put(R.id.tvPackageName, 16);
        sViewsWithIds.put(R.id.tvCashBackDesc, 17);
        sViewsWithIds.put(R.id.tvCashBack, 18);
        sViewsWithIds.put(R.id.clStageWay, 19);
        sViewsWithIds.put(R.id.tvStageTitle, 20);
        sViewsWithIds.put(R.id.devLine, 21);
        sViewsWithIds.put(R.id.tvStageWayDesc, 22);
        sViewsWithIds.put(R.id.rgFq, 23);
        sViewsWithIds.put(R.id.rbZeroPay, 24);
        sViewsWithIds.put(R.id.rbZeroApply, 25);
        sViewsWithIds.put(R.id.btNext, 26);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityPackagePurchaseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one more than the highest slot, which leaves index 0 for the top ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivityPackagePurchaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        // Each cast must match the view type found at that slot; if the layout gives one of these
        // ids to a view of another type, construction fails here with a ClassCastException.
        super(bindingComponent, root, 0
                , (Button) bindings[26]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[19]
                , (View) bindings[21]
                , (EditText) bindings[2]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (RadioButton) bindings[25]
                , (RadioButton) bindings[24]
                , (RadioGroup) bindings[23]
                , (TextView) bindings[11]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[16]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[15]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[20]
                , (TextView) bindings[22]
        );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the tag drops the layout marker; setRootTag then links the root view to this
        // instance, so later bind calls on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every variableId and stores nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing share the lock with invalidateAll, so a request that arrives
            // after the clear sets the flags again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable change ever marks this binding dirty.
        return false;
    }

}
