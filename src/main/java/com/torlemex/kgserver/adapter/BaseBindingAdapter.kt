/*
 * Base for data-binding RecyclerView adapters: binding a row installs a root click listener that
 * reports the row's position to mListener. Subclasses call super first and may set their own root
 * listener, which replaces this one.
 */
package com.torlemex.kgserver.adapter

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView

import com.wingsofts.gankclient.ui.adapter.DataBoundViewHolder

abstract class BaseBindingAdapter<B : ViewDataBinding> : RecyclerView.Adapter<DataBoundViewHolder<B>>(){
    var mListener: ((Int)->Unit)? = null

    override fun onBindViewHolder(holder: DataBoundViewHolder<B>, position: Int) {
        holder.binding.root.setOnClickListener {
            // adapterPosition is read at click time, so it matches the row's current place, or is
            // RecyclerView.NO_POSITION (-1) if the row has been removed.
            mListener?.let { it(holder.adapterPosition) }
        }
    }
    fun setOnItemClickListener(listener: (Int)->Unit){
        mListener = listener
    }
}
