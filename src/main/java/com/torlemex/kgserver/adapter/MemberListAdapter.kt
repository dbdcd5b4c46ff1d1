/*
 * Displays UserInfo members as ItemMemberBinding rows, one user per row, and sets no tap listener
 * on them.
 */
package com.torlemex.kgserver.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.torlemex.kgserver.bean.UserInfo
import com.torlemex.kgserver.databinding.ItemMemberBinding
import com.wingsofts.gankclient.ui.adapter.DataBoundViewHolder

/**
 * 会员Adapter
 */
class MemberListAdapter(var mDatas: ArrayList<UserInfo>) : BaseBindingAdapter<ItemMemberBinding>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<ItemMemberBinding> {
        return DataBoundViewHolder(ItemMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    override fun onBindViewHolder(holder: DataBoundViewHolder<ItemMemberBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.user = mDatas[position]
        // Applies the new user to the views at once rather than at the next frame, so a reused row
        // is measured with the current data instead of the previous user's.
        holder.binding.executePendingBindings()
    }
}
