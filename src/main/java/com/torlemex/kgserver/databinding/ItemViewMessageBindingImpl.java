package com.torlemex.kgserver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torlemex.kgserver.R;

public class ItemViewMessageBindingImpl extends ItemViewMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These three views have ids but no binding expressions, so mapBindings places them by id
        // in slots 4 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivB, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvDesc, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemViewMessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 is the root ConstraintLayout, 1 tvDate, 2 tvMoney, 3 tvStatus, and 4 to 6 the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemViewMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order (ivB, tvDate, tvDesc, tvMoney,
        // tvStatus, tvTitle), hence the mixed slot indices.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views that carry a binding have their tag cleared; the id-mapped ones are left as
        // they are.
        this.tvDate.setTag(null);
        this.tvMoney.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x10, which masks 0x13, 0x15 and 0x19 all contain, so the first pass
        // sets date, money and status.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // 19: notice
        if (19 == variableId) {
            setNotice((com.torlemex.kgserver.bean.NoticeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotice(@Nullable com.torlemex.kgserver.bean.NoticeBean Notice) {
        // Observes the new notice in local slot 0 so that its property changes arrive through
        // onFieldChange.
        updateRegistration(0, Notice);
        this.mNotice = Notice;
        synchronized(this) {
            // 0x1 is in all three view masks, so a new notice refreshes every bound text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotice((com.torlemex.kgserver.bean.NoticeBean) object, fieldId);
        }
        return false;
    }
    // field ids: 0 = all properties, 4 = payTime, 10 = payAmount, 45 = status
    private boolean onChangeNotice(com.torlemex.kgserver.bean.NoticeBean Notice, int fieldId) {
        // Each property bit selects one view mask. payTime (4) sets 0x2, which only 0x13 contains,
        // so only the date is updated. payAmount (10) sets 0x4, which is in 0x15 (money). status
        // (45) sets 0x8, which is in 0x19 (status).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during the pass triggers another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noticePayTime = null;
        boolean noticePayAmountJavaLangObjectNull = false;
        java.lang.String noticePayAmount = null;
        com.torlemex.kgserver.bean.NoticeBean notice = mNotice;
        java.lang.String noticeStatus = null;
        java.lang.String noticeBPayAmount = null;

        // 0x1f covers flags 0 to 4: notice, payTime, payAmount, status and the initial flag.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is notice, payAmount and init. The null test runs even when notice itself is
            // null, because noticePayAmount then stays null and the text falls back to "0.0".
            if ((dirtyFlags & 0x15L) != 0) {

                    if (notice != null) {
                        // read notice.payAmount
                        noticePayAmount = notice.getPayAmount();
                    }


                    // read notice.payAmount == null
                    noticePayAmountJavaLangObjectNull = noticePayAmount == null;
                if ((dirtyFlags & 0x15L) != 0) {
                    if (noticePayAmountJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // Status is read when 0x1, 0x8 or 0x10 is set (mask 0x19).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (notice != null) {
                        // read notice.status
                        noticeStatus = notice.getStatus();
                    }
            }
            // payTime is read when 0x1, 0x2 or 0x10 is set (mask 0x13).
            if ((dirtyFlags & 0x13L) != 0) {

                    if (notice != null) {
                        // read notice.payTime
                        noticePayTime = notice.getPayTime();
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // read "\u00a5" + (notice.payAmount == null ? "0.0" : notice.payAmount)
            noticeBPayAmount = "\u00a5" + (noticePayAmountJavaLangObjectNull ? "0.0" : noticePayAmount);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Each setText call runs under the same mask that read its value, so no view receives
            // a value that was not read in this pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, noticePayTime);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, noticeBPayAmount);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, noticeStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notice._all
        flag 1 (0x2L): notice.payTime
        flag 2 (0x4L): notice.payAmount
        flag 3 (0x8L): notice.status
        flag 4 (0x10L): null
        flag 5 (0x20L): notice.payAmount == null ? "0.0" : notice.payAmount, false
        flag 6 (0x40L): notice.payAmount == null ? "0.0" : notice.payAmount, true
    flag mapping end*/
}
