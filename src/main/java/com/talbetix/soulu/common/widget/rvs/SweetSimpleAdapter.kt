/*
 * Adapter with a single view type. Every row comes from instantiating viewHolderClazz as a
 * SweetSimpleDelegate, and each new holder is given this adapter and the RecyclerView. Binding
 * passes the position, the item and onClickListener.
 */
package com.talbetix.soulu.common.widget.rvs

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SweetSimpleAdapter(val recyclerView: RecyclerView) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val data = arrayListOf<Any>()
    var viewHolderClazz: Class<*>? = null
    var onClickListener: ClickHandler? = null

    override fun getItemCount(): Int = data.size

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SweetSimpleViewHolder) {
            holder.bindData(position, data.getOrNull(position), onClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // viewHolderClazz must be set before the first row is created, or the `!!` throws. The
        // class needs a public no-arg constructor.
        val viewHolder =
            (viewHolderClazz!!.newInstance() as SweetSimpleDelegate).createViewHolder(parent).apply {
                this.adapter = this@SweetSimpleAdapter
                this.setRecyclerView(recyclerView)
            }

        return viewHolder
    }
}
