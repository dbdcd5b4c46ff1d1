/*
 * Binds HomeItemBean entries into ItemViewHomeTypeBinding rows and passes the bean of a tapped row
 * to mChildListener. The item count follows mDatas directly, so a new list takes effect only after
 * the adapter is notified.
 */
package com.torlemex.kgserver.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.torlemex.kgserver.bean.HomeItemBean
import com.torlemex.kgserver.databinding.ItemViewHomeTypeBinding
import com.wingsofts.gankclient.ui.adapter.DataBoundViewHolder

class HomeItemAdapter(var mDatas: List<HomeItemBean>) : BaseBindingAdapter<ItemViewHomeTypeBinding>() {

    /**
     * Optional tap callback; while it is null, taps on rows do nothing.
     */
    var mChildListener: ((HomeItemBean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<ItemViewHomeTypeBinding> {
        return DataBoundViewHolder(ItemViewHomeTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    override fun onBindViewHolder(holder: DataBoundViewHolder<ItemViewHomeTypeBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.item = mDatas[position]
        holder.binding.root.setOnClickListener { mChildListener?.invoke(mDatas[position]) }
    }
}
