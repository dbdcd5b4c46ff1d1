/*
 * Concrete binding for item_member that copies fields of a UserInfo into the header image, name,
 * job and status views. Setting the user, or receiving a property change from it, only ORs bits
 * into mDirtyFlags under the instance lock and asks for a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose masks they hit. Bit 0x1 means the user itself
 * changed, 0x2 and 0x4 mean the properties with ids 27 and 30 changed, and 0x8 means everything is
 * stale.
 */
package com.torlemex.kgserver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torlemex.kgserver.R;

public class ItemMemberBindingImpl extends ItemMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // ivRight has no expression, so it is located by id into slot 5 of the bindings array
        // rather than by a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivRight, 5);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Status text view from slot 4, kept private; only executeBindings writes its text and
     * visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemMemberBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an array of 6 views; the casts in the private
        // constructor depend on this slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMemberBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the user object, and setUser registers
        // into it.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivHeader.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvJob.setTag(null);
        this.tvName.setTag(null);
        // Tags the root with this binding so a later bind on the same view returns it;
        // invalidateAll then schedules the first full refresh.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings (0x9, 0xb, 0xd), so it
                // refreshes all views; assigning instead of ORing loses nothing, since 0x8 already
                // covers every other bit.
                mDirtyFlags = 0x8L;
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

    @Override
    public void setUser(@Nullable com.torlemex.kgserver.bean.UserInfo User) {
        // Moves observer slot 0 to the new user so its later property notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 43 is the same id that setVariable accepts, so observers of this binding's user property
        // are told about the swap.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.torlemex.kgserver.bean.UserInfo) object, fieldId);
        }
        return false;
    }
    // fieldId values are binding ids of the observed UserInfo properties
    private boolean onChangeUser(com.torlemex.kgserver.bean.UserInfo User, int fieldId) {
        // fieldId 0 signals that the whole user changed, so it sets the same bit as replacing the
        // user and every view refreshes; any id other than 0, 27 or 30 returns false and schedules
        // nothing.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared atomically, so a change arriving during the update sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userTypeN = null;
        java.lang.String imageHeader = null;
        java.lang.String userName = null;
        java.lang.String userStatusString = null;
        com.torlemex.kgserver.bean.UserInfo user = mUser;
        int userStatusShowViewGONEViewVISIBLE = 0;
        // With a null user these defaults stand: the texts are cleared, the header loader gets
        // null and the status view is hidden.
        boolean userStatusShow = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb = 0x8|0x2|0x1: the header image is read again when everything, property 27, or
            // the user itself changed.
            if (((dirtyFlags & 0xbL) != 0)) {
                    if (user != null) {
                        // read user.profile
                        imageHeader = user.getProfile();
                    }
            }
            if (((dirtyFlags & 0xdL) != 0)) {
                    if (user != null) {
                        // read user.userName
                        userName = user.getUserName();
                    }
            }
            // 0x9 = 0x8|0x1: job, status text and status visibility have no property bit of their
            // own, so they are refreshed only on 0x8 or 0x1.
            if (((dirtyFlags & 0x9L) != 0)) {

                    if (user != null) {
                        // read user.userStatusShow
                        userStatusShow = user.getUserStatusShow();
                        // read user.userStatusString
                        userStatusString = user.getUserStatusString();
                        // read user.userTypeN
                        userTypeN = user.getUserTypeN();
                    }
                if((dirtyFlags & 0x9L) != 0) {
                    if(userStatusShow) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read !user.userStatusShow ? View.GONE : View.VISIBLE
                    userStatusShowViewGONEViewVISIBLE = ((userStatusShow) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.torlemex.kgserver.utils.DataBindingAdapterUtilKt.loadImageHeader(this.ivHeader, imageHeader);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView4.setVisibility(userStatusShowViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userStatusString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvJob, userTypeN);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
