/*
 * Shows CompanyBean entries as ItemCompanyBinding rows in a RecyclerView through data binding.
 * Each bind puts the row's bean into the binding and sends the bean of a tapped row to the
 * optional mChildListener.
 */
package com.torlemex.kgserver.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.torlemex.kgserver.bean.CompanyBean
import com.torlemex.kgserver.databinding.ItemCompanyBinding
import com.wingsofts.gankclient.ui.adapter.DataBoundViewHolder

/**
 * 我的公司列表适配器
 */
class CompanyAdapter(var mDatas: List<CompanyBean>) : BaseBindingAdapter<ItemCompanyBinding>() {

    var mChildListener: ((CompanyBean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<ItemCompanyBinding> {
        // Inflating against parent without attaching gives the row its layout params, while
        // RecyclerView adds the view itself.
        return DataBoundViewHolder(ItemCompanyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    /**
     * The base bind runs first, then the bean is set; on a tap, the click handler looks the item
     * up again by this position.
     */
    override fun onBindViewHolder(holder: DataBoundViewHolder<ItemCompanyBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.item = mDatas[position]
        holder.binding.root.setOnClickListener {
            mChildListener?.invoke(mDatas[position])
        }
    }
}
