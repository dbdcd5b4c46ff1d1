/*
 * Fills the product screen's views from the product, categray and company variables, driven by a
 * bit set of pending changes. Each of those setters stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind; executeBindings then takes and clears the bits under the
 * object lock and refreshes only the views tied to the set bits. Bit 0x1 stands for product, 0x2
 * for categray, 0x4 for company and 0x10 for the full refresh requested by invalidateAll. The
 * constructor maps the layout's views into an array, hands them to the parent constructor, then
 * invalidates everything so the first pass fills every bound view.
 */
package com.torlemex.kgserver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torlemex.kgserver.R;
import com.torlemex.kgserver.bean.CategaryBean;
import com.torlemex.kgserver.bean.CompanyBean;
import com.torlemex.kgserver.bean.ProductBean;

public class ActProductCustomBindingImpl extends ActProductCustomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. sViewsWithIds maps view ids to array slots 7 to 34. Slots
        // 1 to 6 are not listed, so those views are found by their binding tags, and slot 0 is the
        // root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clCompany, 7);
        sViewsWithIds.put(R.id.iv_brand1, 8);
        sViewsWithIds.put(R.id.tvBrandDesc1, 9);
        sViewsWithIds.put(R.id.iv_product, 10);
        sViewsWithIds.put(R.id.tvProDesc, 11);
        sViewsWithIds.put(R.id.iv_brand, 12);
        sViewsWithIds.put(R.id.tvBrandDesc, 13);
        sViewsWithIds.put(R.id.iv_type, 14);
        sViewsWithIds.put(R.id.tvTypeDesc, 15);
        sViewsWithIds.put(2131230898, 16);
        sViewsWithIds.put(R.id.tvProductPrice, 17);
        sViewsWithIds.put(2131230892, 18);
        sViewsWithIds.put(R.id.tvPriceNote, 19);
        sViewsWithIds.put(R.id.llChangeNum, 20);
        sViewsWithIds.put(R.id.ivSub, 21);
        sViewsWithIds.put(R.id.tvNum, 22);
        sViewsWithIds.put(R.id.ivAdd, 23);
        sViewsWithIds.put(R.id.devLine, 24);
        sViewsWithIds.put(R.id.llPayWay, 25);
        sViewsWithIds.put(R.id.rgPayWay, 26);
        sViewsWithIds.put(R.id.rbUnion, 27);
        sViewsWithIds.put(R.id.rbHuab, 28);
        sViewsWithIds.put(R.id.rbYl, 29);
        sViewsWithIds.put(R.id.llFq, 30);
        sViewsWithIds.put(R.id.rvFq, 31);
        sViewsWithIds.put(R.id.llJs, 32);
        sViewsWithIds.put(R.id.tvJs, 33);
        sViewsWithIds.put(R.id.btNext, 34);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActProductCustomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 35 slots, one more than 34, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Array indices match the slot numbers assigned above; for example, etPrice comes from slot 18
     * and btNext from slot 34.
     */
    private ActProductCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[34]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[24]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioGroup) bindings[26]
            , (android.support.v7.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            );
        // These six views and the root are the ones found by tag, and their tags are cleared once
        // mapping is done. The six are also the only views executeBindings writes to.
        this.etBrand.setTag(null);
        this.etBrand1.setTag(null);
        this.etProduct.setTag(null);
        this.ivProductCover.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrice.setTag(null);
        this.tvStock.setTag(null);
        // Links the root view to this binding before invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The single 0x10 bit is tested by every mask in
                // executeBindings (0x11, 0x12, 0x14), so this one bit makes all three view groups
                // refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose pass has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves the binding unchanged and returns false. A value of the wrong type
        // for a known id fails at the cast with a ClassCastException.
        boolean variableSet = true;
        // variable ids: 24 product, 36 categray, 17 company, 34 way
        if (24 == variableId) {
            setProduct((ProductBean) variable);
        }
        else if (36 == variableId) {
            setCategray((CategaryBean) variable);
        }
        else if (17 == variableId) {
            setCompany((CompanyBean) variable);
        }
        else if (34 == variableId) {
            setWay((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable ProductBean Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 24, the same id setVariable routes to this setter, so observers of this binding
        // learn that product changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setCategray(@Nullable CategaryBean Categray) {
        // Follows the same pattern as setProduct with bit 0x2 and id 36; the 0x12 mask then
        // refreshes etBrand, tvPrice and tvStock.
        this.mCategray = Categray;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setCompany(@Nullable CompanyBean Company) {
        // Uses bit 0x4 and id 17; etBrand1 is the only view that depends on company.
        this.mCompany = Company;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setWay(@Nullable String Way) {
        // Only stores the value, with no dirty bit, notification or rebind. executeBindings reads
        // no way value, so setting it changes no view.
        this.mWay = Way;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent constructor was given a local field count of 0, so no observable fields are
        // tracked and there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one synchronized block means a setter that runs during
        // this pass sets a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productName = null;
        com.torlemex.kgserver.bean.ProductBean product = mProduct;
        java.lang.String productImg = null;
        java.lang.String stockValue = null;
        java.lang.String brandValue = null;
        com.torlemex.kgserver.bean.CategaryBean categray = mCategray;
        java.lang.String priceValue = null;
        com.torlemex.kgserver.bean.CompanyBean company = mCompany;
        java.lang.String companyName = null;

        // 0x11 matches either the product bit or the full-refresh bit. After invalidateAll the
        // flags are 0x10, and 0x10 & 0x11 is nonzero, so this block runs. After only setCategray
        // the flags are 0x2, and the block is skipped.
        if ((dirtyFlags & 0x11L) != 0) {

                // With a null product, the name and image stay null and are still written below,
                // which clears etProduct and passes null to loadImage.
                if (product != null) {
                    // read product.name
                    productName = product.getName();
                    // read product.img
                    productImg = product.getImg();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // The price and stock strings go through the StringUtils helpers even when
                // categray is null, so those helpers receive null in that case. brandValue has no
                // such step and stays null.
                if (categray != null) {
                    // read categray.price
                    priceValue = categray.getPrice();
                    // read categray.stock
                    stockValue = categray.getStock();
                    // read categray.attribute_name
                    brandValue = categray.getAttribute_name();
                }
                // read StringUtils.addPrice(categray.price)
                priceValue = com.torlemex.kgserver.utils.StringUtils.addPrice(priceValue);
                // read StringUtils.addStock(categray.stock)
                stockValue = com.torlemex.kgserver.utils.StringUtils.addStock(stockValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // A null company leaves companyName null, and that null is then written to
                // etBrand1.
                if (company != null) {
                    // read company.name
                    companyName = company.getName();
                }
        }
        // All reads happen first and the view writes come after. Each write group is guarded by
        // the same mask as its read, so a view is touched only in a pass where its source bit or
        // the full bit was set.
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etBrand, brandValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, priceValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStock, stockValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etBrand1, companyName);
        }
        // loadImage receives the image string as read, which is null when product is null.
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etProduct, productName);
            com.torlemex.kgserver.utils.DataBindingAdapterUtilKt.loadImage(this.ivProductCover, productImg);
        }
    }
}
