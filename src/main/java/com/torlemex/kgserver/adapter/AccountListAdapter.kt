/*
 * Adapter in which each row is one day's order list. Every OrderDetail in the row's data becomes a
 * child view inside llContainer. A click on the row itself goes to the base mListener with the row
 * position. A click on a child goes to mChildListener with that child's OrderDetail.
 */
package com.torlemex.kgserver.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.torlemex.kgserver.bean.OneDayOrderList
import com.torlemex.kgserver.bean.OrderDetail
import com.torlemex.kgserver.databinding.ItemAccountBinding
import com.torlemex.kgserver.databinding.ItemAccountSyResourceBinding
import com.wingsofts.gankclient.ui.adapter.DataBoundViewHolder

import java.util.ArrayList

class AccountListAdapter(
    var mDatas:ArrayList<OneDayOrderList>,
    var mContext: Context
): BaseBindingAdapter<ItemAccountBinding>() {
    var mChildListener: ((OrderDetail)->Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<ItemAccountBinding> =
            DataBoundViewHolder(ItemAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = mDatas.size


    override fun onBindViewHolder(holder: DataBoundViewHolder<ItemAccountBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.item = mDatas[position]
        // Holders are recycled, so the children of the day bound before must be cleared, or they
        // would pile up under the new day.
        holder.binding.llContainer.removeAllViews()
        // A null data list leaves the container empty, so only the day's own fields show.
        if (mDatas[position].data != null){
            mDatas[position].data!!.forEach { orderDetail ->
                val viewBinding = ItemAccountSyResourceBinding.inflate(LayoutInflater.from(mContext),null, false)
                viewBinding.root.setOnClickListener {
                    // Each child's listener captures its own orderDetail, so the click reports
                    // that item and not the row.
                    mChildListener?.let { it(orderDetail) }
                }
                holder.binding.llContainer.addView(viewBinding.root)
                viewBinding.item = orderDetail
                // Forces the child's bindings to apply at once, so the child shows its values
                // before the next layout pass.
                viewBinding.executePendingBindings()
            }
        }
        holder.binding.executePendingBindings()
    }

}
