/*
 * Inflates item_equipment_title into the parent without attaching it, and keeps only its root as
 * itemView.
 */
package com.talbetix.func.backpack.list.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.backpack.databinding.ItemEquipmentTitleBinding
import com.talbetix.soulu.R

class EquipmentTitleViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    ItemEquipmentTitleBinding.bind(
        LayoutInflater.from(parent.context).inflate(R.layout.item_equipment_title, parent, false)
    ).root
) {
    companion object {
        const val viewType = 0
    }

    /**
     * Creates a second binding over itemView on first access, since the constructor's binding is
     * discarded once .root is taken.
     */
    val binding by lazy { ItemEquipmentTitleBinding.bind(itemView) }
}
