/*
 * Binds the home fragment's user and notice beans to five text views. Setters and bean property
 * changes each OR a bit into mDirtyFlags. The bits are 0x1 and 0x2 for the whole user and notice,
 * 0x4 and 0x8 for userName and storeName, 0x10 and 0x20 for payTime and payAmount, and 0x40 for
 * invalidate-all. executeBindings takes and clears the bits under the lock, calls only the getters
 * whose mask matches and writes only those views. onFieldChange routes change events from the
 * registered beans, by local field number, to onChangeUser or onChangeNotice.
 */
package com.torlemex.kgserver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torlemex.kgserver.R;

/**
 * Shows the user's store and name in the header and the latest notice (amount, time, status) in
 * clBill. Both beans are observed: local field 0 is the user, 1 the notice.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 are the bound text views; the views below follow in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        // These seven views have no expressions and are reached only by id.
        sViewsWithIds.put(R.id.ivMsg, 6);
        sViewsWithIds.put(R.id.ivSy, 7);
        sViewsWithIds.put(R.id.llFlower, 8);
        sViewsWithIds.put(R.id.llYl, 9);
        sViewsWithIds.put(R.id.clBill, 10);
        sViewsWithIds.put(R.id.rvItem, 11);
        sViewsWithIds.put(R.id.rvFq, 12);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, five bound text views and seven views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed objects: local field 0 is the user and local field 1 is the
        // notice, as used by updateRegistration.
        super(bindingComponent, root, 2
            , (android.support.constraint.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // spLayout is the root and carries a binding tag like the text views, so its tag is
        // cleared as well.
        this.spLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so the first pass fills all five
                // views; with no notice set, the amount view shows "¥0.0".
                mDirtyFlags = 0x40L;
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
        // 43: user, 19: notice
        if (43 == variableId) {
            setUser((com.torlemex.kgserver.bean.UserInfo) variable);
        }
        else if (19 == variableId) {
            setNotice((com.torlemex.kgserver.bean.NoticeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.torlemex.kgserver.bean.UserInfo User) {
        // Moves the observer from the previous user to this one; with null it only drops the old
        // registration, and the header texts then become null.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding object that user (id 43) changed; this is separate
        // from updating the views.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setNotice(@Nullable com.torlemex.kgserver.bean.NoticeBean Notice) {
        // Same swap as in setUser, on local field 1.
        updateRegistration(1, Notice);
        this.mNotice = Notice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local fields 0 and 1 are registered; a true result makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.torlemex.kgserver.bean.UserInfo) object, fieldId);
            case 1 :
                return onChangeNotice((com.torlemex.kgserver.bean.NoticeBean) object, fieldId);
        }
        return false;
    }
    // field ids: 0 = all properties, 30 = userName, 15 = storeName
    private boolean onChangeUser(com.torlemex.kgserver.bean.UserInfo User, int fieldId) {
        // fieldId 0 means the bean reported all its properties changed, so the whole-user bit
        // refreshes both header texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    // A userName-only change sets 0x4, which refreshes mboundView2 alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other user properties feed no view here, so no rebind is requested.
        return false;
    }
    // field ids: 0 = all properties, 4 = payTime, 10 = payAmount. orderStatus is not bindable and
    // follows only a new notice.
    private boolean onChangeNotice(com.torlemex.kgserver.bean.NoticeBean Notice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The whole-notice bit refreshes all three notice texts, including
                    // orderStatus.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    // A payTime-only change sets 0x10, which refreshes mboundView4 alone.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    // A payAmount-only change sets 0x20, which rebuilds the "¥" text in
                    // mboundView3.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other notice property leaves the views as they are.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setter or property change that arrives during this pass sets a new bit, and that
            // bit is kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String userUserName = null;
        java.lang.String userStoreName = null;
        java.lang.String noticePayTime = null;
        java.lang.String noticePayAmount = null;
        java.lang.String noticeBPayAmount = null;
        java.lang.String noticeOrderStatus = null;
        com.torlemex.kgserver.bean.UserInfo user = mUser;
        com.torlemex.kgserver.bean.NoticeBean notice = mNotice;

        // 0x7f covers all seven bits; when none is set, every write below is skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x45 = user (0x1) | userName (0x4) | invalidate-all (0x40).
            if ((dirtyFlags & 0x45L) != 0) {

                    // With a null user the local value stays null, so the view is cleared.
                    if (user != null) {
                        // read user.userName
                        userUserName = user.getUserName();
                    }
            }
            // 0x49 = user (0x1) | storeName (0x8) | invalidate-all (0x40).
            if ((dirtyFlags & 0x49L) != 0) {

                    if (user != null) {
                        // read user.storeName
                        userStoreName = user.getStoreName();
                    }
            }
            // 0x52 = notice (0x2) | payTime (0x10) | invalidate-all (0x40).
            if ((dirtyFlags & 0x52L) != 0) {

                    if (notice != null) {
                        // read notice.payTime
                        noticePayTime = notice.getPayTime();
                    }
            }
            // 0x62 = notice (0x2) | payAmount (0x20) | invalidate-all (0x40).
            if ((dirtyFlags & 0x62L) != 0) {

                    // Example: payAmount "12.50" gives "¥12.50"; a null notice or a null payAmount
                    // gives "¥0.0".
                    if (notice != null) {
                        // read notice.payAmount
                        noticePayAmount = notice.getPayAmount();
                    }


                    // read "¥" + (notice.payAmount == null ? "0.0" : notice.payAmount)
                    noticeBPayAmount = "\u00a5" + (noticePayAmount == null ? "0.0" : noticePayAmount);
            }
            // 0x42 = notice (0x2) | invalidate-all (0x40).
            if ((dirtyFlags & 0x42L) != 0) {

                    // Read only on a whole-notice change or invalidate-all, because orderStatus
                    // has no bit of its own.
                    if (notice != null) {
                        // read notice.orderStatus
                        noticeOrderStatus = notice.getOrderStatus();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is written only when its value was
        // just read. Example: setNotice sets 0x2, which matches 0x52, 0x62 and 0x42 but not 0x49
        // or 0x45, so only the three notice views change.
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userStoreName);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userUserName);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, noticeBPayAmount);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, noticePayTime);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, noticeOrderStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user._all
        flag 1 (0x2L): notice._all
        flag 2 (0x4L): user.userName
        flag 3 (0x8L): user.storeName
        flag 4 (0x10L): notice.payTime
        flag 5 (0x20L): notice.payAmount
        flag 6 (0x40L): null
    flag mapping end*/
}
