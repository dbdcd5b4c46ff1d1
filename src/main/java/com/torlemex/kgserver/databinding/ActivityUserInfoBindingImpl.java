/*
 * Keeps the user-info screen's nine text and image views in step with a UserInfo object. setUser
 * registers the object as observed field 0, stores it and raises bit 0x1; later property-change
 * callbacks arrive through onFieldChange and onChangeUser, which set one bit per property.
 * executeBindings takes and clears the flags under the lock, calls only the getters whose own bit
 * or a full-refresh bit is set, and writes each value to its view, passing null when the user is
 * null. Bits 0x1 (new user) and 0x400 (invalidateAll) are in every mask and so dirty all
 * properties.
 */
package com.torlemex.kgserver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torlemex.kgserver.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views without binding expressions are listed, at slots 10 to 24; slots 1 to 9 hold the
     * views that receive user data and are found by mapBindings from their tags rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clMyHeaderImg, 10);
        sViewsWithIds.put(R.id.clUserName, 11);
        sViewsWithIds.put(R.id.ivRight, 12);
        sViewsWithIds.put(R.id.clUserBirth, 13);
        sViewsWithIds.put(R.id.ivRightOne, 14);
        sViewsWithIds.put(R.id.clUserPhone, 15);
        sViewsWithIds.put(R.id.ivRightTwo, 16);
        sViewsWithIds.put(R.id.clUserWChart, 17);
        sViewsWithIds.put(R.id.ivRightThree, 18);
        sViewsWithIds.put(R.id.clUserQQ, 19);
        sViewsWithIds.put(R.id.ivRightFour, 20);
        sViewsWithIds.put(R.id.clUserDpt, 21);
        sViewsWithIds.put(R.id.clUserJob, 22);
        sViewsWithIds.put(R.id.clUserGs, 23);
        sViewsWithIds.put(R.id.btLoginOut, 24);
    }

    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Eleven bits are used: 0x1 for a new user, 0x2 to 0x200 for single properties and 0x400 for
     * invalidateAll; -1 covers them all until the constructor runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: root at 0, bound views at 1 to 9, views known only by id at 10 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityUserInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, which setUser fills with the UserInfo.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[24]
                , (android.support.constraint.ConstraintLayout) bindings[10]
                , (android.support.constraint.ConstraintLayout) bindings[13]
                , (android.support.constraint.ConstraintLayout) bindings[21]
                , (android.support.constraint.ConstraintLayout) bindings[23]
                , (android.support.constraint.ConstraintLayout) bindings[22]
                , (android.support.constraint.ConstraintLayout) bindings[11]
                , (android.support.constraint.ConstraintLayout) bindings[15]
                , (android.support.constraint.ConstraintLayout) bindings[19]
                , (android.support.constraint.ConstraintLayout) bindings[17]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        // The bound views and the root have their tags reset to null after mapping, then this
        // binding is recorded on the root and a full pass is scheduled.
        this.ivUserImg.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUserBirth.setTag(null);
        this.tvUserDpt.setTag(null);
        this.tvUserGs.setTag(null);
        this.tvUserJob.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserPhone.setTag(null);
        this.tvUserQQ.setTag(null);
        this.tvUserWChart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the refresh bit is set, yet every mask tested in executeBindings contains
            // 0x400, so all nine views are rewritten.
            mDirtyFlags = 0x400L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 is the id this class accepts for user, the same id setUser announces; any other id
        // leaves state unchanged and returns false.
        if (43 == variableId) {
            setUser((com.torlemex.kgserver.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.torlemex.kgserver.bean.UserInfo User) {
        // Moves the change listener for slot 0 from the previous user to this one before storing
        // it, so callbacks from the old object stop setting flags here.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 is part of every property mask, so a new or null user refreshes all nine
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        // notifyPropertyChanged informs listeners on this binding that user changed; requestRebind
        // schedules executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other slot returns false.
                return onChangeUser((com.torlemex.kgserver.bean.UserInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a user property id to its dirty bit and returns true to ask for a rebind; an unknown id
     * returns false and nothing is redrawn. Example: id 39 sets 0x10, which only the phone mask
     * 0x411 matches, so the next pass rewrites tvUserPhone alone.
     */
    private boolean onChangeUser(com.torlemex.kgserver.bean.UserInfo User, int fieldId) {
        // Id 0 sets the same bit as replacing the user, so every view is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each read is guarded by the same mask as its write below, so a value left null by a
        // skipped check is never written; a value is null and written only when the user itself is
        // null.
        java.lang.String userProfile = null;
        java.lang.String userWx = null;
        java.lang.String userBirthday = null;
        java.lang.String userUserName = null;
        java.lang.String userMerchantName = null;
        java.lang.String userUserTypeName = null;
        java.lang.String userPhone = null;
        java.lang.String userStoreName = null;
        java.lang.String userQq = null;
        com.torlemex.kgserver.bean.UserInfo user = mUser;

        // 0x7ff is the union of all eleven bits.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // each property is read only when its own flag or the whole user changed
            if ((dirtyFlags & 0x481L) != 0) {
                if (user != null) {
                    userStoreName = user.getStoreName();
                }
            }
            if ((dirtyFlags & 0x421L) != 0) {
                if (user != null) {
                    userWx = user.getWx();
                }
            }
            if ((dirtyFlags & 0x409L) != 0) {
                if (user != null) {
                    userBirthday = user.getBirthday();
                }
            }
            if ((dirtyFlags & 0x403L) != 0) {
                if (user != null) {
                    userProfile = user.getProfile();
                }
            }
            if ((dirtyFlags & 0x405L) != 0) {
                if (user != null) {
                    userUserName = user.getUserName();
                }
            }
            // 0x601 is refresh 0x400, merchant name 0x200 and new user 0x1.
            if ((dirtyFlags & 0x601L) != 0) {
                if (user != null) {
                    userMerchantName = user.getMerchant_name();
                }
            }
            if ((dirtyFlags & 0x501L) != 0) {
                if (user != null) {
                    userUserTypeName = user.getUserTypeName();
                }
            }
            if ((dirtyFlags & 0x441L) != 0) {
                if (user != null) {
                    userQq = user.getQq();
                }
            }
            if ((dirtyFlags & 0x411L) != 0) {
                if (user != null) {
                    userPhone = user.getPhone();
                }
            }
        }
        // Trace: a profile change sets 0x2, so only this test and the matching read pass and just
        // the header image is reloaded; after setUser sets 0x1, all nine tests pass.
        if ((dirtyFlags & 0x403L) != 0) {
            com.torlemex.kgserver.utils.DataBindingAdapterUtilKt.loadImageHeader(this.ivUserImg, userProfile);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserBirth, userBirthday);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserDpt, userStoreName);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserGs, userMerchantName);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserJob, userUserTypeName);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userUserName);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserPhone, userPhone);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserQQ, userQq);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserWChart, userWx);
        }
    }
}
