/*
 * Adapter for a list of CategaryBean rows. As in the other subclasses, its own root click listener
 * replaces the base one, so clicks go to mChildListener with the item rather than to mListener
 * with a position.
 */
package com.torlemex.kgserver.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.torlemex.kgserver.bean.CategaryBean
import com.torlemex.kgserver.databinding.ItemViewCategrayBinding
import com.wingsofts.gankclient.ui.adapter.DataBoundViewHolder

class CategoryAdapter (
        var mDatas: List<CategaryBean>
):BaseBindingAdapter<ItemViewCategrayBinding>() {
    var mChildListener:((CategaryBean)->Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<ItemViewCategrayBinding> =
            DataBoundViewHolder(ItemViewCategrayBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = mDatas.size


    override fun onBindViewHolder(holder: DataBoundViewHolder<ItemViewCategrayBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.item = mDatas[position]
        holder.binding.root.setOnClickListener {
            // position is fixed when the row was bound, so the reported item matches the row only
            // while the row is rebound after each change to the list.
            mChildListener?.let { it(mDatas[position]) }
        }
    }

}
