/*
 * Holds one share-target row, inflated from the share item layout, with a lazily created binding
 * to that row.
 */
package com.talbetix.func.lantaren.ui.popwidget.adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.lantaren.databinding.LayoutShareItemBinding
import com.talbetix.soulu.R

/**
 * Inflated with no parent, so the row root's XML layout params are not applied and RecyclerView
 * supplies default ones.
 */
class ShareViewHolder(layoutInflater: LayoutInflater) :
    RecyclerView.ViewHolder(
        LayoutShareItemBinding.bind(
            layoutInflater.inflate(
                R.layout.layout_share_item,
                null,
                false
            )
        ).rootView
    ) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Binds to itemView, which is the same root view inflated in the constructor.
     */
    val binding by lazy {
        LayoutShareItemBinding.bind(itemView)
    }

}
