/*
 * Holds a UserInfo and mirrors it into the member-info screen. setUser registers the object in
 * observation slot 0, and onChangeUser turns each property-change id into one bit of mDirtyFlags.
 * executeBindings then reads only the properties whose bits are set and writes them into the text
 * views, the header image, and the visibility of the state row and the button. Bit 0x1 stands for
 * the whole user and 0x400 for invalidateAll; every update mask includes both, so either bit
 * refreshes every view. After construction, mDirtyFlags changes only under the instance lock, and
 * view contents are written only in executeBindings, which the base class runs after
 * requestRebind.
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

import com.torlemex.kgserver.R;
import com.torlemex.kgserver.bean.UserInfo;
import com.torlemex.kgserver.utils.StringUtils;

public class ActivityMemberInfoBindingImpl extends ActivityMemberInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 12 to 20 hold views that have ids but no expressions. The constructor reads slots
        // 1 to 11 as the views executeBindings writes, and slot 0 as the root.
        sViewsWithIds.put(R.id.clTop, 12);
        sViewsWithIds.put(R.id.tvDesc, 13);
        sViewsWithIds.put(R.id.ivBack, 14);
        sViewsWithIds.put(R.id.clUserPhone, 15);
        sViewsWithIds.put(R.id.clUserWChart, 16);
        sViewsWithIds.put(R.id.clUserQQ, 17);
        sViewsWithIds.put(R.id.clUserDpt, 18);
        sViewsWithIds.put(R.id.clUserJob, 19);
        sViewsWithIds.put(R.id.clUserBirth, 20);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView10;

    public ActivityMemberInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at 0 plus every slot up to the highest one in use, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMemberInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: the user object, which setUser registers as slot 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag each bound view carried from the layout, once the view has been mapped
        // into its slot.
        this.ivImg.setTag(null);
        this.llState.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.tvJobAdr.setTag(null);
        this.tvUserBirth.setTag(null);
        this.tvUserDpt.setTag(null);
        this.tvUserJob.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserPhone.setTag(null);
        this.tvUserQQ.setTag(null);
        this.tvUserWChart.setTag(null);
        setRootTag(root);
        // Sets 0x400 and schedules the first pass, so the views are filled even before setUser is
        // called, with null values at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 appears in every mask tested in executeBindings (for example, 0x400 &
                // 0x411 is nonzero), so one pass rewrites every bound view.
                mDirtyFlags = 0x400L;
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
        // 43 is the binding id of the "user" variable
        if (43 == variableId) {
            setUser((com.torlemex.kgserver.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.torlemex.kgserver.bean.UserInfo User) {
        // Moves observation slot 0 from the previous user to this one, so property changes on a
        // user that has been replaced no longer reach onChangeUser.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new user, or null, refreshes
            // all views.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 43, the same id setVariable accepts for the user.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered object. Any other slot returns false, which asks for no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.torlemex.kgserver.bean.UserInfo) object, fieldId);
        }
        return false;
    }
    // maps the changed property id of the user to its dirty flag
    private boolean onChangeUser(com.torlemex.kgserver.bean.UserInfo User, int fieldId) {
        // Id 0 is the library's all-properties id, so it sets 0x1 just as setUser does. Every
        // other listed id sets one bit that a single mask tests. For example, 27 sets 0x2, which
        // only the 0x403 mask contains, so only the header image reloads. Ids that are not listed
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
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
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userAddress = null;
        UserInfo user = mUser;
        java.lang.String userStoreName = null;
        java.lang.String userUserTypeN = null;
        java.lang.String userProfile = null;
        java.lang.String userBirthday = null;
        java.lang.String userQQ = null;
        java.lang.String userName = null;
        java.lang.String userPhone = null;
        java.lang.String userWX = null;
        boolean userStatusIsZero = false;
        java.lang.String userStatus = null;
        boolean userStatusIsOne = false;
        java.lang.String userUserTypeName = null;

        // 0x7ff covers bits 0x1 to 0x400, which are all the bits that onChangeUser, setUser or
        // invalidateAll set. When none of them is set, nothing below is read or written.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x409 means the whole user, the 0x8 property change, or invalidateAll. The two text
            // views fed here share these two reads.
            if ((dirtyFlags & 0x409L) != 0) {
                if (user != null) {
                    // read user.storeName
                    userStoreName = user.getStoreName();
                    // read user.userTypeN
                    userUserTypeN = user.getUserTypeN();
                }

                // Example: storeName "A" and userTypeN "B" give "(AB)". With no user, both parts
                // are null and string concatenation yields "(nullnull)".
                userAddress = (("(" + userStoreName) + userUserTypeN) + ")";
            }
            if ((dirtyFlags & 0x421L) != 0) {

                    if (user != null) {
                        // read user.wx
                        userWX = user.getWx();
                    }
            }
            if ((dirtyFlags & 0x501L) != 0) {

                    if (user != null) {
                        // read user.birthday
                        userBirthday = user.getBirthday();
                    }
            }
            // 0x403 covers the 0x2 change and feeds only the header image.
            if ((dirtyFlags & 0x403L) != 0) {

                    if (user != null) {
                        // read user.profile
                        userProfile = user.getProfile();
                    }
            }
            if ((dirtyFlags & 0x405L) != 0) {

                    if (user != null) {
                        // read user.userName
                        userName = user.getUserName();
                    }
            }
            if ((dirtyFlags & 0x601L) != 0) {

                    if (user != null) {
                        // read user.status
                        userStatus = user.getStatus();
                    }

                // status "0" shows the state row, status "1" shows the button
                userStatusIsZero = StringUtils.compareStr(userStatus, java.lang.String.valueOf(0));
                userStatusIsOne = StringUtils.compareStr(userStatus, java.lang.String.valueOf(1));
            if((dirtyFlags & 0x601L) != 0) {
                if(userStatusIsZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x601L) != 0) {
                if(userStatusIsOne) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            }
            if ((dirtyFlags & 0x481L) != 0) {

                    if (user != null) {
                        // read user.userTypeName
                        userUserTypeName = user.getUserTypeName();
                    }
            }
            if ((dirtyFlags & 0x441L) != 0) {

                    if (user != null) {
                        // read user.qq
                        userQQ = user.getQq();
                    }
            }
            if ((dirtyFlags & 0x411L) != 0) {

                    if (user != null) {
                        // read user.phone
                        userPhone = user.getPhone();
                    }
            }
        }
        if ((dirtyFlags & 0x403L) != 0) {

            // Hands the profile value, possibly null, unchanged to the app's loadImageHeader
            // adapter together with ivImg.
            com.torlemex.kgserver.utils.DataBindingAdapterUtilKt.loadImageHeader(this.ivImg, userProfile);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // When neither comparison holds, both the state row and the button are GONE. When only
            // the "0" comparison holds, only the row shows.
            this.llState.setVisibility(userStatusIsZero ? View.VISIBLE : View.GONE);
            this.mboundView10.setVisibility(userStatusIsOne ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            // tvUserDpt shows the bare storeName, while tvJobAdr shows it combined with userTypeN
            // inside parentheses.
            TextViewBindingAdapter.setText(this.tvJobAdr, userAddress);
            TextViewBindingAdapter.setText(this.tvUserDpt, userStoreName);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            TextViewBindingAdapter.setText(this.tvUserBirth, userBirthday);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            TextViewBindingAdapter.setText(this.tvUserJob, userUserTypeName);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            TextViewBindingAdapter.setText(this.tvUserName, userName);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            TextViewBindingAdapter.setText(this.tvUserPhone, userPhone);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            TextViewBindingAdapter.setText(this.tvUserQQ, userQQ);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            TextViewBindingAdapter.setText(this.tvUserWChart, userWX);
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x400.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
