/*
 * Lists Stage entries as ItemFqBinding rows with single selection: a tap clears every stage's
 * checked flag, marks the tapped one, redraws all rows and then hands that stage to
 * mChildListener.
 */
package com.torlemex.kgserver.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.torlemex.kgserver.bean.Stage
import com.torlemex.kgserver.databinding.ItemFqBinding
import com.wingsofts.gankclient.ui.adapter.DataBoundViewHolder

class FqAdapter(var mDatas: List<Stage>?) : BaseBindingAdapter<ItemFqBinding>() {
    var mChildListener: ((Stage) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<ItemFqBinding> {
        return DataBoundViewHolder(ItemFqBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so nothing is bound for it.
        return if (mDatas == null) 0 else mDatas!!.size
    }

    override fun onBindViewHolder(holder: DataBoundViewHolder<ItemFqBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.fq = mDatas!![position]
        holder.binding.root.setOnClickListener {
            // single selection: uncheck all, then check the clicked stage
            mDatas!!.map { it.checked = false }
            mDatas!![position].checked = true
            // A full redraw clears the old mark too; e.g. with three stages, tapping index 2
            // leaves only index 2 checked.
            notifyDataSetChanged()
            mChildListener?.invoke(mDatas!![position])
        }
    }
}
