/*
 * Abstract base for the item_view_product layout. It exposes ivImg, tvName and the ProductBean
 * variable mItem, together with static factories that inflate or bind the layout. Overloads
 * without a component fall back to DataBindingUtil's default component. The inflate paths call
 * DataBindingUtil.inflate with R.layout.item_view_product, and bind casts the base class's result.
 * The subclass implements setItem, storing the bean and refreshing the views.
 */
package com.torlemex.kgserver.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torlemex.kgserver.R;

public abstract class ItemViewProductBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ivImg;
    @NonNull
    public final android.widget.TextView tvName;

    // variables
    @Bindable
    protected com.torlemex.kgserver.bean.ProductBean mItem;

    /**
     * localFieldCount is passed on to the base class unchanged; the two views come already cast
     * from the subclass's bindings array.
     */
    protected ItemViewProductBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
          android.widget.ImageView ivImg
        , android.widget.TextView tvName
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ivImg = ivImg;
        this.tvName = tvName;
    }
    /**
     * Implementations must store the bean in mItem, which is what getItem returns.
     */
    public abstract void setItem(@Nullable com.torlemex.kgserver.bean.ProductBean Item);
    @Nullable
    public com.torlemex.kgserver.bean.ProductBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemViewProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemViewProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToParent false, parent only supplies layout parameters and the caller adds
        // the root itself.
        return android.databinding.DataBindingUtil.<ItemViewProductBinding>inflate(inflater, R.layout.item_view_product, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ItemViewProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemViewProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the root gets no container layout
        // parameters.
        return android.databinding.DataBindingUtil.<ItemViewProductBinding>inflate(inflater, R.layout.item_view_product, null, false, bindingComponent);
    }
    public static ItemViewProductBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemViewProductBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of an item_view_product layout for the cast to hold.
        return (ItemViewProductBinding)bind(bindingComponent, view, R.layout.item_view_product);
    }

}
