package com.talbetix.func.backpack.list.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.backpack.databinding.ItemEquipmentNoneBinding

/**
 * Wraps a view inflated by the caller; it has no listener.
 */
class EquipmentNoneViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /** Binds the row's views; it fails when the layout lacks one. */
    fun bind(): ItemEquipmentNoneBinding = ItemEquipmentNoneBinding.bind(itemView)

    companion object {
        const val viewType = 0
    }
}
