/*
 * Fills the bill detail views from an OrderDetail. The constructor maps the layout's views into a
 * 29-slot array and passes them to the base class. It then marks everything dirty, which schedules
 * a first pass. setDetail and invalidateAll each set a bit in mDirtyFlags under the object's lock
 * and request a rebind. executeBindings later takes and clears those bits, reads each needed field
 * from the current detail once, and converts the pay type and update time through StringUtils and
 * DateUtils. It then writes the results into the TextViews, the pay-way ImageView and the
 * visibility of btDrawback. No fields are observed, so a change made inside an OrderDetail only
 * reaches the screen through another setDetail or invalidateAll.
 */
package com.torlemex.kgserver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torlemex.kgserver.R;

public class ActivityBillDeatilBindingImpl extends ActivityBillDeatilBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to slots 16 to 28. Slots 0 to 15 hold
     * the views that have expressions, and mapBindings finds those by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 16);
        sViewsWithIds.put(R.id.llSf, 17);
        sViewsWithIds.put(R.id.clSkWay, 18);
        sViewsWithIds.put(R.id.clSkTime, 19);
        sViewsWithIds.put(R.id.clSkAcct, 20);
        sViewsWithIds.put(R.id.clSendWay, 21);
        sViewsWithIds.put(R.id.clStaff, 22);
        sViewsWithIds.put(R.id.dvLine, 23);
        sViewsWithIds.put(R.id.clSkAcctNumber, 24);
        sViewsWithIds.put(R.id.clSkLsNumber, 25);
        sViewsWithIds.put(R.id.dvLineTwo, 26);
        sViewsWithIds.put(R.id.clGkPhone, 27);
        sViewsWithIds.put(R.id.clImei, 28);
    }
    /**
     * Root ConstraintLayout from slot 0; the base class has no public field for it.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityBillDeatilBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 29 must cover the highest slot index, 28, that sViewsWithIds and the casts
        // below use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityBillDeatilBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must line up with the base constructor's parameter order. For example,
        // tvCompanyName takes slot 2 and btDrawback takes slot 15, matching the setTag(null) calls
        // below.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.support.constraint.ConstraintLayout) bindings[27]
            , (android.support.constraint.ConstraintLayout) bindings[28]
            , (android.support.constraint.ConstraintLayout) bindings[21]
            , (android.support.constraint.ConstraintLayout) bindings[20]
            , (android.support.constraint.ConstraintLayout) bindings[24]
            , (android.support.constraint.ConstraintLayout) bindings[25]
            , (android.support.constraint.ConstraintLayout) bindings[19]
            , (android.support.constraint.ConstraintLayout) bindings[18]
            , (android.support.constraint.ConstraintLayout) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[26]
            , (android.support.constraint.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Slots 0 to 15 were located through their tags, so each tag is cleared once its reference
        // is held.
        this.btDrawback.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvGkPhone.setTag(null);
        this.tvImei.setTag(null);
        this.tvMoney.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.tvSendWay.setTag(null);
        this.tvSfMoney.setTag(null);
        this.tvSkAcct.setTag(null);
        this.tvSkAcctNumber.setTag(null);
        this.tvSkLsNumber.setTag(null);
        this.tvSkTime.setTag(null);
        this.tvSkWay.setTag(null);
        this.tvStaffName.setTag(null);
        // Tags the root with this binding so that a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Must run after every view field is set, because the rebind it requests touches them all.
        // It replaces the all-ones initial value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 41 is the binding id of the "detail" variable
        if (41 == variableId) {
            setDetail((com.torlemex.kgserver.bean.OrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.torlemex.kgserver.bean.OrderDetail Detail) {
        // Stores the value before setting bit 0x1 so that the coming pass sees it. requestRebind
        // schedules executeBindings rather than running it now, so several calls in a row lead to
        // one pass.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setDetail that arrives during this pass
        // then sets a fresh bit and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every view in this pass comes from the same OrderDetail.
        com.torlemex.kgserver.bean.OrderDetail detail = mDetail;

        // These defaults stand when detail is null: the strings read from detail stay null and
        // detailCanDrawback stays false, so btDrawback becomes GONE and the texts are cleared.
        int detailCanDrawbackViewVISIBLEViewGONE = 0;
        java.lang.String detailProductBrand = null;
        java.lang.String dateUtilsGetDatebyloaclUpdateTime = null;
        java.lang.String detailPayUserAccount = null;
        java.lang.String detailPayType = null;
        int stringUtilsGetPayWayImgDetailPayType = 0;
        java.lang.String detailRealMoney = null;
        java.lang.String detailOrderStatus = null;
        java.lang.String detailRemark = null;
        java.lang.String detailSendWayDesc = null;
        java.lang.String detailStaff_name = null;
        java.lang.String detailMeid = null;
        java.lang.String detailId = null;
        java.lang.String stringUtilsGetPayWayDetailPayType = null;
        java.lang.String detailPhone = null;
        java.lang.String detailUpdateTime = null;
        boolean detailCanDrawback = false;

        // Mask 0x3 covers both 0x1 from setDetail and 0x2 from invalidateAll. For example, after
        // setDetail alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // The DateUtils and StringUtils calls after this block still run when detail is
                // null, with null inputs. Their handling of null decides the time, pay-way text
                // and image shown for a missing detail.
                if (detail != null) {
                    // read detail.productBrand
                    detailProductBrand = detail.getProductBrand();
                    // read detail.payUserAccount
                    detailPayUserAccount = detail.getPayUserAccount();
                    // read detail.payType
                    detailPayType = detail.getPayType();
                    // read detail.realMoney
                    detailRealMoney = detail.getRealMoney();
                    // read detail.orderStatus
                    detailOrderStatus = detail.getOrderStatus();
                    // read detail.remark
                    detailRemark = detail.getRemark();
                    // read detail.sendWayDesc
                    detailSendWayDesc = detail.getSendWayDesc();
                    // read detail.staff_name
                    detailStaff_name = detail.getStaff_name();
                    // read detail.meid
                    detailMeid = detail.getMeid();
                    // read detail.id
                    detailId = detail.getId();
                    // read detail.phone
                    detailPhone = detail.getPhone();
                    // read detail.updateTime
                    detailUpdateTime = detail.getUpdate_time();
                    // read detail.canDrawback
                    detailCanDrawback = detail.canDrawback();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(detailCanDrawback) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read DateUtils.getDatebyloacl(detail.updateTime)
                dateUtilsGetDatebyloaclUpdateTime = com.torlemex.kgserver.utils.DateUtils.getDatebyloacl(detailUpdateTime);
                // read detail.canDrawback() ? View.VISIBLE : View.GONE
                detailCanDrawbackViewVISIBLEViewGONE = ((detailCanDrawback) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read com.torlemex.kgserver.utils.StringUtils.getPayWayImg(detail.payType)
                stringUtilsGetPayWayImgDetailPayType = com.torlemex.kgserver.utils.StringUtils.getPayWayImg(detailPayType);
                // read com.torlemex.kgserver.utils.StringUtils.getPayWay(detail.payType)
                stringUtilsGetPayWayDetailPayType = com.torlemex.kgserver.utils.StringUtils.getPayWay(detailPayType);
        }
        // Every value is computed before any view is touched, so each view gets one write per
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // btDrawback is shown only when detail.canDrawback() returned true. GONE also removes
            // it from the layout.
            this.btDrawback.setVisibility(detailCanDrawbackViewVISIBLEViewGONE);
            // Hands the ImageView the int that StringUtils.getPayWayImg derived from payType.
            com.torlemex.kgserver.utils.DataBindingAdapterUtilKt.loadAsset(this.mboundView1, stringUtilsGetPayWayImgDetailPayType);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, detailProductBrand);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGkPhone, detailPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvImei, detailRemark);
            // Both tvMoney and tvSfMoney receive realMoney.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, detailRealMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, detailOrderStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendWay, detailSendWayDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSfMoney, detailRealMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkAcct, detailPayUserAccount);
            // tvSkAcctNumber shows the order id, and tvSkLsNumber shows meid.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkAcctNumber, detailId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkLsNumber, detailMeid);
            // tvSkTime and tvSkWay get the converted values, not the raw updateTime and payType.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkTime, dateUtilsGetDatebyloaclUpdateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkWay, stringUtilsGetPayWayDetailPayType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStaffName, detailStaff_name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
