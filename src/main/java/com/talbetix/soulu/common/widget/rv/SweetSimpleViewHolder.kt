/*
 * Base row holder for the rv adapter. Subclasses implement bindData to show one item, which is
 * null when the position lies past the list.
 */
package com.talbetix.soulu.common.widget.rv

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.widget.rv.OnItemClickListener

abstract class SweetSimpleViewHolder<E>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * Set by the adapter when it creates the holder. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sweetRefreshRecyclerView: SweetRefreshRecyclerView


    /**
     * @param item 数据实体
     * @param position  对应当前的position
     * @param listener view点击监听器
     */
    abstract fun bindData(item: E?, position: Int, listener: OnItemClickListener?)



}
