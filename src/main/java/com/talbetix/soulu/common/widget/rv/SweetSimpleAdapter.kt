/*
 * Adapter for a mixed list of items. Each item's view type is its SweetDataInfo type, or 0 for any
 * other item. That type selects a factory class from viewHolderClasses, which is instantiated
 * through reflection to build the row. Each new holder is given the owning
 * SweetRefreshRecyclerView before it is returned. Binding hands the item, its position and
 * itemListener to the holder. Register a class for every type the data can produce, including 0,
 * before rows are created.
 */
package com.talbetix.soulu.common.widget.rv

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.widget.rv.OnItemClickListener
import app.widget.rv.SweetDataInfo
import app.widget.rv.ViewHolderFactory
import java.util.concurrent.ConcurrentHashMap

class SweetSimpleAdapter(val sweetRefreshRecyclerView: SweetRefreshRecyclerView) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val data = arrayListOf<Any>()
    val viewHolderClasses = ConcurrentHashMap<Int, Class<*>>()
    var itemListener: OnItemClickListener? = null

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        if (data.getOrNull(position) is SweetDataInfo) {
            return (data.getOrNull(position) as SweetDataInfo).type
        }
        return 0
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders that are not SweetSimpleViewHolder are left unbound.
        if (holder is SweetSimpleViewHolder<*>) {
            (holder as? SweetSimpleViewHolder<Any>)?.bindData(
                data.getOrNull(position),
                position,
                itemListener
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Throws if no class is registered for this type. For example, a plain non-SweetDataInfo
        // item yields type 0, so key 0 must be present.
        val viewHolderClass = viewHolderClasses[viewType]!!
        // The class needs a public no-arg constructor and must implement ViewHolderFactory, or
        // this line throws.
        val instance = viewHolderClass.newInstance() as ViewHolderFactory<Any>

        val viewHolder = instance.createViewHolder(parent)
        viewHolder.sweetRefreshRecyclerView = sweetRefreshRecyclerView
        return viewHolder
    }

    /** Replaces the whole list. */
    @android.annotation.SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<Any>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * 追加数据
     */
    fun addData(data: List<Any>) {
        // The size is captured before adding so the range starts at the first new row. For
        // example, 5 old items plus 3 new ones gives notifyItemRangeInserted(5, 3).
        val oldDataSize = this.data.size
        if (data.isNotEmpty()) {

            this.data.addAll(data)
            notifyItemRangeInserted(oldDataSize, data.size)
        }
    }
}
