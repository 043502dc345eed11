/*
 * Inflates item_equipment into the parent without attaching it and wraps the root. binding is
 * created on first access by binding itemView again; it does not reuse the binding made in the
 * constructor.
 */
package com.talbetix.func.backpack.list.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.backpack.databinding.ItemEquipmentBinding
import com.talbetix.soulu.R

class EquipmentExpiredViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    ItemEquipmentBinding.bind(
        LayoutInflater.from(parent.context).inflate(R.layout.item_equipment, parent, false)
    ).root
) {
    companion object {
        const val viewType = 0
    }

    val binding by lazy {
        ItemEquipmentBinding.bind(itemView)
    }
}
