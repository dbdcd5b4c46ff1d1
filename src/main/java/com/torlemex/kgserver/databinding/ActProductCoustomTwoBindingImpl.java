/*
 * Concrete binding for act_product_coustom_two whose only expressions write two price texts
 * computed from the fqData variable. Changes are tracked in mDirtyFlags: setFqData sets bit 0x1
 * and invalidateAll sets bit 0x2, and each then requests a rebind. executeBindings takes and
 * clears the flags under the lock, reads fq and lf from the bean, formats them through StringUtils
 * and writes the results to tvStagePay and tvCashPay.
 */
package com.torlemex.kgserver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torlemex.kgserver.BR;
import com.torlemex.kgserver.R;
import com.torlemex.kgserver.bean.CarStepOneBean;
import com.torlemex.kgserver.utils.StringUtils;

public class ActProductCoustomTwoBindingImpl extends ActProductCoustomTwoBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only views with an id get an entry here. tvStagePay and tvCashPay, in slots 1 and 2, carry
    // expressions, are not listed, and are located by mapBindings through their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clStageWay, 3);
    sViewsWithIds.put(R.id.tvStageTitle, 4);
    sViewsWithIds.put(R.id.devLine, 5);
    sViewsWithIds.put(R.id.etPhone, 6);
    sViewsWithIds.put(R.id.etIdCard, 7);
    sViewsWithIds.put(R.id.etBrand, 8);
    sViewsWithIds.put(R.id.etModel, 9);
    sViewsWithIds.put(R.id.etEmail, 10);
    sViewsWithIds.put(R.id.etTzf, 11);
    sViewsWithIds.put(R.id.btNext, 12);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActProductCoustomTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: 0 for the root, 1 and 2 for the two price text views, and 3 to 12 for the ids
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActProductCoustomTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[12]
        , (ConstraintLayout) bindings[3]
        , (View) bindings[5]
        , (EditText) bindings[8]
        , (EditText) bindings[10]
        , (EditText) bindings[7]
        , (EditText) bindings[9]
        , (EditText) bindings[6]
        , (EditText) bindings[11]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags that were used to find these views once mapping is done.
    this.tvCashPay.setTag(null);
    this.tvStagePay.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit; on its own it is enough to make executeBindings refresh
        // both texts.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.fqData, 37, is accepted; any other id returns false and changes nothing.
    if (BR.fqData == variableId) {
      setFqData((CarStepOneBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setFqData(@Nullable CarStepOneBean FqData) {
    this.mFqData = FqData;
    synchronized(this) {
      // Bit 0x1 records that fqData changed; it is ORed in, so a pending 0x2 is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.fqData);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String fqPriceTcgj = null;
    java.lang.String fq = null;
    java.lang.String lf = null;
    java.lang.String lfPriceTcgj = null;
    com.torlemex.kgserver.bean.CarStepOneBean fqData = mFqData;

    // Mask 0x3 covers both bits, so flags 0x1 after setFqData, 0x2 after invalidateAll, or 0x3
    // after both all lead to recomputing, while flags 0 write nothing. A null bean leaves fq and
    // lf null, and those nulls are still passed to StringUtils.
    if ((dirtyFlags & 0x3L) != 0) {
          // read fqData.fq
          fq = ((fqData) != null) ? fqData.getFq() : null;
          // read fqData.lf
          lf = ((fqData) != null) ? fqData.getLf() : null;

          // read StringUtils.tcgjFqPrice(fq)
          fqPriceTcgj = StringUtils.tcgjFqPrice(fq);
          // read StringUtils.tcgjLfPrice(lf)
          lfPriceTcgj = StringUtils.tcgjLfPrice(lf);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The cash-pay text comes from lf and the stage-pay text from fq.
      TextViewBindingAdapter.setText(this.tvCashPay, lfPriceTcgj);
      TextViewBindingAdapter.setText(this.tvStagePay, fqPriceTcgj);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): fqData
      flag 1 (0x2L): null
    flag mapping end*/
}
