/*
 * Binds ProductBean entries from an ArrayList into ItemViewProductBinding rows and reports the
 * product of a tapped row to mChildListener.
 */
package com.torlemex.kgserver.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.torlemex.kgserver.bean.ProductBean
import com.torlemex.kgserver.databinding.ItemViewProductBinding
import com.wingsofts.gankclient.ui.adapter.DataBoundViewHolder

/**
 * 我的产品列表适配器
 */
class ProductAdapter(var mDatas: ArrayList<ProductBean>) : BaseBindingAdapter<ItemViewProductBinding>() {

    /**
     * Receives the product of a tapped row; while it is null, taps do nothing.
     */
    var mChildListener: ((ProductBean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<ItemViewProductBinding> {
        // The row is inflated against parent without being attached, since RecyclerView adds the
        // view itself.
        return DataBoundViewHolder(ItemViewProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    override fun onBindViewHolder(holder: DataBoundViewHolder<ItemViewProductBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.item = mDatas[position]
        holder.binding.root.setOnClickListener {
            // The product is fetched by the position captured at bind time, so changes to mDatas
            // need a notify before the next tap.
            mChildListener?.invoke(mDatas[position])
        }
    }
}
