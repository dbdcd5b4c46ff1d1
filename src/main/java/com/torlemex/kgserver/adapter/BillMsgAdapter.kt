/*
 * Adapter for a flat list of OrderDetail rows. After super installs the position-based listener,
 * this adapter sets its own root click listener, which replaces it. So a row click reaches
 * mChildListener with the item, and never reaches mListener.
 */
package com.torlemex.kgserver.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.torlemex.kgserver.bean.OrderDetail
import com.torlemex.kgserver.databinding.ItemAccountBillResourceBinding
import com.wingsofts.gankclient.ui.adapter.DataBoundViewHolder

import java.util.ArrayList

class BillMsgAdapter(
        var mDatas:ArrayList<OrderDetail>
): BaseBindingAdapter<ItemAccountBillResourceBinding>() {
    var mChildListener:((OrderDetail)->Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<ItemAccountBillResourceBinding> =
            DataBoundViewHolder(ItemAccountBillResourceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = mDatas.size


    override fun onBindViewHolder(holder: DataBoundViewHolder<ItemAccountBillResourceBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Data binding fills the row's views from the item, and the row layout defines which
        // fields appear.
        holder.binding.item = mDatas[position]
        holder.binding.root.setOnClickListener {
            // Uses the adapter position at the moment of the click, not the one captured at bind
            // time.
            mChildListener?.let { it(mDatas[holder.adapterPosition]) }
        }
    }
}
