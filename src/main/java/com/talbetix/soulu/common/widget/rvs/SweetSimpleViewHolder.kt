package com.talbetix.soulu.common.widget.rvs

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class SweetSimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Set by the adapter right after creation; reading it earlier throws.
     */
    private lateinit var recyclerView : RecyclerView
    lateinit var adapter: SweetSimpleAdapter

    /**
     * @param item 数据实体
     * @param position  对应当前的position
     * @param listener view点击监听器
     */
    open fun bindData(position: Int, item: Any?, listener: ClickHandler?) {
        bind(position, item, listener)
        onBindViewHolder(position, item, listener)
    }

    /** Shows [item] in this row; rows override this or [onBindViewHolder]. */
    open fun bind(position: Int, item: Any?, listener: ClickHandler?) {
    }

    open fun onBindViewHolder(position: Int, item: Any?, listener: ClickHandler?) {
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

}
