/*
 * Base list adapter that diffs submitted lists with the given callback and passes each bound item,
 * with any payloads, to its holder. Attach, detach and recycle events are forwarded to holder
 * hooks that do nothing unless overridden. Subclasses therefore write only bind and the hooks they
 * need.
 */
package com.talbetix.ui_component.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class SimpleAdapter<Data : Any>(
    diffCallback: DiffUtil.ItemCallback<Data>,
) : ListAdapter<Data, SimpleAdapter.BaseViewHolder<Data>>(diffCallback) {

    override fun onViewAttachedToWindow(holder: BaseViewHolder<Data>) {
        super.onViewAttachedToWindow(holder)
        holder.onViewAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<Data>) {
        super.onViewDetachedFromWindow(holder)
        holder.onViewDetachedFromWindow()
    }

    override fun onViewRecycled(holder: BaseViewHolder<Data>) {
        holder.onViewRecycled()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Data>, position: Int) {
        // item is set before bind so bind can read it, and null payloads mark this full-rebind
        // path.
        holder.item = getItem(position)
        holder.bind(getItem(position), null)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<Data>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder.item = getItem(position)
        // RecyclerView passes an empty payload list when it wants a full rebind.
        holder.bind(getItem(position), payloads)
    }

    abstract class BaseViewHolder<Data>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Null until the holder is first bound, then holds the last item bound.
         */
        var item: Data? = null

        open fun onViewAttachedToWindow() {

        }

        open fun onViewDetachedFromWindow() {

        }

        open fun onViewRecycled() {

        }

        /**
         * payloads is null from the plain bind path and may be empty from the payload path.
         */
        abstract fun bind(data: Data, payloads: MutableList<Any>?)
    }
}
