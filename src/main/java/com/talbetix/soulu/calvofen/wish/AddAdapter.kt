/*
 * RecyclerView adapter for a single optional "add" row. setShow decides whether the list has zero
 * or one item and sends the matching insert or remove notice, and each created row forwards clicks
 * to the listener passed in. The item always sits at position 0 and needs no data to bind.
 */
package com.talbetix.soulu.calvofen.wish

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.calvofen.databinding.LayoutWishListItemAddBinding
import app.trace.TraceLog

class AddAdapter(
    private val listener: View.OnClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backs getItemCount; only setShow changes it, so the count and the notifications stay in
     * step.
     */
    private var show = false

    override fun getItemCount(): Int {
        TraceLog.beginTrace("getItemCount", "com/talbetix/soulu/calvofen/wish/AddAdapter")
        val ret = if (show) 1 else 0
        TraceLog.endTrace("getItemCount", "com/talbetix/soulu/calvofen/wish/AddAdapter")
        return ret
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        TraceLog.beginTrace("onCreateViewHolder", "com/talbetix/soulu/calvofen/wish/AddAdapter")
        val binding = LayoutWishListItemAddBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(binding.root)
        // With a null listener the row still takes clicks but does nothing with them.
        holder.itemView.setOnClickListener { listener?.onClick(it) }
        TraceLog.endTrace("onCreateViewHolder", "com/talbetix/soulu/calvofen/wish/AddAdapter")
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        TraceLog.beginTrace("onBindViewHolder", "com/talbetix/soulu/calvofen/wish/AddAdapter")
        (holder as ViewHolder).bind()
        TraceLog.endTrace("onBindViewHolder", "com/talbetix/soulu/calvofen/wish/AddAdapter")
    }

    fun setShow(show: Boolean) {
        TraceLog.beginTrace("setShow", "com/talbetix/soulu/calvofen/wish/AddAdapter")
        // Repeating the current value sends nothing. A change from true to false removes item 0,
        // and a change from false to true inserts it, before the new value is stored.
        if (this.show != show) {
            if (this.show && !show) {
                notifyItemRemoved(0)
            } else if (show && !this.show) {
                notifyItemInserted(0)
            } else if (this.show && show) {
                notifyItemChanged(0)
            }
            this.show = show
        }
        TraceLog.endTrace("setShow", "com/talbetix/soulu/calvofen/wish/AddAdapter")
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind() {
            TraceLog.beginTrace("bind", "com/talbetix/soulu/calvofen/wish/AddAdapter\$ViewHolder")
            TraceLog.endTrace("bind", "com/talbetix/soulu/calvofen/wish/AddAdapter\$ViewHolder")
        }

        companion object { const val position = 0 }
    }
}
