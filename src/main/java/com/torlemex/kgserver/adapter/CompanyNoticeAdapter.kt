/*
 * Binds MoticeMsgBean notices to ItemViewCompanyNoticeBinding rows and forwards the tapped row's
 * bean to mChildListener. The adapter reads mDatas on every count and bind, so a changed or
 * replaced list shows only after the adapter is notified.
 */
package com.torlemex.kgserver.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.torlemex.kgserver.bean.MoticeMsgBean
import com.torlemex.kgserver.databinding.ItemViewCompanyNoticeBinding
import com.wingsofts.gankclient.ui.adapter.DataBoundViewHolder

class CompanyNoticeAdapter(var mDatas: List<MoticeMsgBean>) : BaseBindingAdapter<ItemViewCompanyNoticeBinding>() {

    var mChildListener: ((MoticeMsgBean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<ItemViewCompanyNoticeBinding> {
        return DataBoundViewHolder(ItemViewCompanyNoticeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    override fun onBindViewHolder(holder: DataBoundViewHolder<ItemViewCompanyNoticeBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.item = mDatas[position]
        // The tap reads mDatas at the position captured when this row was bound, so list changes
        // need a notify for it to point at the right notice.
        holder.binding.root.setOnClickListener { mChildListener?.invoke(mDatas[position]) }
    }
}
