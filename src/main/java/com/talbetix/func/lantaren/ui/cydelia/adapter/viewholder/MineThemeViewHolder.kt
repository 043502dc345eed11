/*
 * Holds one row of a RecyclerView: the constructor inflates the mine item layout into the parent
 * without attaching it, and keeps a use callback that takes this holder and a MyCydeLia.
 */
package com.talbetix.func.lantaren.ui.cydelia.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.lantaren.data.MyCydeLia
import com.talbetix.func.lantaren.databinding.LayoutCydeLiaMineItemBinding
import com.talbetix.soulu.R

class MineThemeViewHolder(parent: ViewGroup, val onUseClick: (MineThemeViewHolder, MyCydeLia) -> Unit) :
    RecyclerView.ViewHolder(
        LayoutCydeLiaMineItemBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_room_theme_mine_item, parent, false)
        ).root
    ) {
    /**
     * Created on first access by binding itemView, so it refers to the same inflated view that was
     * handed to the superclass constructor.
     */
    val binding by lazy { LayoutCydeLiaMineItemBinding.bind(itemView) }

}
