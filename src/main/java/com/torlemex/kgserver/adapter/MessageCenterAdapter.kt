/*
 * Shows NoticeBean messages as ItemViewMessageBinding rows and sets no tap listener on them. The
 * adapter reads mDatas on each count and bind, so edits to that ArrayList appear once the adapter
 * is notified.
 */
package com.torlemex.kgserver.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.torlemex.kgserver.bean.NoticeBean
import com.torlemex.kgserver.databinding.ItemViewMessageBinding
import com.wingsofts.gankclient.ui.adapter.DataBoundViewHolder

/**
 * 消息中心Adapter
 */
class MessageCenterAdapter(var mDatas: ArrayList<NoticeBean>) : BaseBindingAdapter<ItemViewMessageBinding>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<ItemViewMessageBinding> {
        return DataBoundViewHolder(ItemViewMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    override fun onBindViewHolder(holder: DataBoundViewHolder<ItemViewMessageBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.notice = mDatas[position]
        // Forces the binding now, so the row is laid out with this notice rather than one left
        // over from reuse.
        holder.binding.executePendingBindings()
    }
}
