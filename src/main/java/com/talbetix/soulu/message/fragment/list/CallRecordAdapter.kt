/*
 * Shows paged call records in a RecyclerView. A PagingDataAdapter diffs incoming pages by record
 * id and gives every row the same holder type. Binding passes the item to the holder along with
 * the screen's coroutine scope. The item may be null while paging has not loaded it yet. Attach,
 * detach and recycle events are forwarded to hooks on BaseViewHolder, so a row can start or stop
 * its own work.
 */
package com.talbetix.soulu.message.fragment.list

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.common.data.CallRecordInfo
import com.talbetix.soulu.message.fragment.CallRecordFragment

class CallRecordAdapter(private val fragment: CallRecordFragment, private val lifecycleScope: LifecycleCoroutineScope) : PagingDataAdapter<CallRecordInfo, RecyclerView.ViewHolder>(POST_COMPARATOR) {

    companion object {
        /**
         * Two rows count as the same record when their ids match, and an existing row is redrawn
         * only when equals reports the old and new objects as different.
         */
        private val POST_COMPARATOR = object : DiffUtil.ItemCallback<CallRecordInfo>() {
            override fun areContentsTheSame(oldItem: CallRecordInfo, newItem: CallRecordInfo): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: CallRecordInfo, newItem: CallRecordInfo): Boolean {
                return oldItem.id == newItem.id
            }

            // Returning null gives no partial payload, so a changed row always goes through a full
            // bind.
            override fun getChangePayload(oldItem: CallRecordInfo, newItem: CallRecordInfo): Any? {
                return null
            }
        }
    }

    /**
     * Every position reports the same type, so all rows share one pool of recycled holders.
     */
    override fun getItemViewType(position: Int): Int {
        return -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as BaseViewHolder).apply {
            bind(item, lifecycleScope)
        }
    }

    /**
     * viewType is not consulted, and every holder is a CallRecordViewHolder, which is why the
     * casts to BaseViewHolder in the other callbacks hold.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        CallRecordViewHolder(fragment.requireContext(), parent)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as BaseViewHolder).apply {
            onViewAttachedToWindow()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val holder = (holder as BaseViewHolder)
        holder.apply {
            onViewDetachedFromWindow()
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        val holder = (holder as BaseViewHolder)
        holder.apply {
            onViewRecycled()
        }
    }

    /**
     * Payloads are ignored and the row is bound in full, matching the null change payload above.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val item = getItem(position)
        (holder as BaseViewHolder).apply {
            bind(item, lifecycleScope)
        }
    }

    abstract class BaseViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        open fun onViewAttachedToWindow() {}
        open fun onViewDetachedFromWindow() {}
        open fun onViewRecycled() {}
        /**
         * info is null for placeholder rows that paging has not loaded yet, so subclasses must
         * accept null.
         */
        abstract fun bind(info: CallRecordInfo?, lifecycleScope: LifecycleCoroutineScope)
    }
}
