/*
 * Pushes the four user strings into the fragment_user_info views. Each setter stores its value,
 * sets its own bit in mDirtyFlags under the instance lock, reports the change with its variable id
 * and requests a rebind. executeBindings later takes and clears the flags in one locked step and
 * updates only the views whose inputs changed. The avatar goes through
 * DataBindingAdapterUtilKt.loadImageHeader, tvUserName gets userName directly, and tvJobAdr gets a
 * parenthesised join of store name and user type name. invalidateAll runs at the end of
 * construction and sets bit 0x10, which every mask in executeBindings includes, so the first pass
 * fills all three bound views.
 */
package com.torlemex.kgserver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torlemex.kgserver.R;

public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTop, 4);
        sViewsWithIds.put(R.id.clGoInfo, 5);
        sViewsWithIds.put(R.id.clGoNotice, 6);
        sViewsWithIds.put(R.id.clGoChangePwd, 7);
        sViewsWithIds.put(R.id.clGoShare, 8);
        sViewsWithIds.put(R.id.clGoEwm, 9);
        sViewsWithIds.put(R.id.clClearCatch, 10);
        sViewsWithIds.put(R.id.clGoHelp, 11);
    }
    /**
     * The root ScrollView from slot 0; it is held only so that its tag can be cleared.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentUserInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, one slot for each index from 0 to 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentUserInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which fits onFieldChange ignoring every observed field. The casts
        // reorder the slots to match the superclass parameters, for example slot 10 becomes
        // clClearCatch and slot 2 becomes tvUserName.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[10]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[9]
            , (android.support.constraint.ConstraintLayout) bindings[11]
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the bound views; setRootTag then stores this binding on the root view
        // so that a later bind on that root can find it.
        this.ivImg.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvJobAdr.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Requests the first full pass; without it the views would keep their layout defaults
        // until some setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the flags instead of OR-ing them, because 0x10 on its own already matches every
        // mask tested in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setUserName((String) variable);
        }
        else if (12 == variableId) {
            setImageUrl((String) variable);
        }
        else if (40 == variableId) {
            setUserTypeName((String) variable);
        }
        else if (15 == variableId) {
            setStoreName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserName(@Nullable String UserName) {
        // Every setter follows the same order: store the value, set its bit, notify with the same
        // id that setVariable uses, then schedule a rebind. The lock covers only the flag word;
        // the field write happens outside it.
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setUserTypeName(@Nullable String UserTypeName) {
        this.mUserTypeName = UserTypeName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setStoreName(@Nullable String StoreName) {
        this.mStoreName = StoreName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass sets its bit again and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = mUserName;
        java.lang.String imageUrl = mImageUrl;
        java.lang.String userTypeName = mUserTypeName;
        java.lang.String storeName = mStoreName;
        java.lang.String javaLangStringStoreNameUserTypeNameJavaLangString = null;

        // Worked masks: after setUserName alone the flags are 0x1, so only 0x11 is non-zero and
        // only tvUserName updates. setUserTypeName (0x4) or setStoreName (0x8) each hit 0x1c and
        // rebuild tvJobAdr. After invalidateAll (0x10), all three masks match.
        long dirtyFlagsUserName = dirtyFlags & 0x11L;
        long dirtyFlagsImageUrl = dirtyFlags & 0x12L;
        long dirtyFlagsStoreNameUserTypeName = dirtyFlags & 0x1cL;

        if ((dirtyFlagsStoreNameUserTypeName) != 0) {
            // storeName comes first with no separator. Example: "A" and "B" give "(AB)". A null
            // part is joined as the text "null", so a null storeName gives "(nullB)".
            javaLangStringStoreNameUserTypeNameJavaLangString = "(" + storeName + userTypeName;
        }
        // The closing parenthesis is appended under the same mask as the opening part, so the two
        // steps must stay together or tvJobAdr loses its closing bracket.
        if ((dirtyFlagsStoreNameUserTypeName) != 0) {
            javaLangStringStoreNameUserTypeNameJavaLangString = javaLangStringStoreNameUserTypeNameJavaLangString + ")";
        }
        if ((dirtyFlagsImageUrl) != 0) {
            // Runs even when imageUrl is null; how a null URL is handled is left to
            // loadImageHeader.
            com.torlemex.kgserver.utils.DataBindingAdapterUtilKt.loadImageHeader(this.ivImg, imageUrl);
        }
        if ((dirtyFlagsStoreNameUserTypeName) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobAdr, javaLangStringStoreNameUserTypeNameJavaLangString);
        }
        // Updates tvUserName only when bit 0x1 or 0x10 is set, so a change to storeName or
        // imageUrl leaves its text untouched.
        if ((dirtyFlagsUserName) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userName
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): userTypeName
        flag 3 (0x8L): storeName
        flag 4 (0x10L): null
    flag mapping end*/
}
