/*
 * Concrete binding for act_checkout_counter, a layout with no variables or expressions. The
 * constructor gathers the layout's views into an array by slot, hands them to the parent's fields
 * and marks itself dirty. executeBindings then only clears the dirty flags, since there is nothing
 * to write into the views.
 */
package com.torlemex.kgserver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlemex.kgserver.R;

public class ActCheckoutCounterBindingImpl extends ActCheckoutCounterBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
    // ConstraintLayout, so these ids take slots 1 to 9 and the array size passed below is 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clTop, 1);
    sViewsWithIds.put(R.id.moneyDesc, 2);
    sViewsWithIds.put(R.id.etMoney, 3);
    sViewsWithIds.put(R.id.devLine, 4);
    sViewsWithIds.put(R.id.infoDesc, 5);
    sViewsWithIds.put(R.id.etPhone, 6);
    sViewsWithIds.put(R.id.etImei, 7);
    sViewsWithIds.put(R.id.ivGoScan, 8);
    sViewsWithIds.put(R.id.btNextStep, 9);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1 marks everything dirty until invalidateAll narrows it to the single flag 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActCheckoutCounterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActCheckoutCounterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: btNextStep comes from slot
    // 9 and clTop from slot 1.
    super(bindingComponent, root, 0
        , (Button) bindings[9]
        , (ConstraintLayout) bindings[1]
        , (View) bindings[4]
        , (EditText) bindings[7]
        , (EditText) bindings[3]
        , (EditText) bindings[6]
        , (TextView) bindings[5]
        , (ImageView) bindings[8]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as set, even though this layout declares no variables and nothing
    // is stored.
    boolean variableSet = true;
      return variableSet;
  }
}
