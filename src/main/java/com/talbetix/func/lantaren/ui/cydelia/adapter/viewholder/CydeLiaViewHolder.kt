/*
 * Holds one row of a RecyclerView: the constructor inflates the item layout into the parent
 * without attaching it, and keeps a buy callback that takes this holder and a MallDetails.
 */
package com.talbetix.func.lantaren.ui.cydelia.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.lantaren.databinding.LayoutCydeLiaItemBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.MallDetails

class CydeLiaViewHolder(parent: ViewGroup, val onBuyClick: (CydeLiaViewHolder, MallDetails) -> Unit) :
    RecyclerView.ViewHolder(
        LayoutCydeLiaItemBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_room_theme_item, parent, false)
        ).root
    ) {
    /**
     * Created on first access by binding itemView, so it wraps the same inflated view that was
     * passed to the superclass.
     */
    val binding by lazy { LayoutCydeLiaItemBinding.bind(itemView) }

}
