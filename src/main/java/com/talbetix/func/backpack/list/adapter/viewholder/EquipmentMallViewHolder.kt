package com.talbetix.func.backpack.list.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.backpack.databinding.ItemEquipmentMallBinding

/**
 * Wraps a view inflated by the caller; the adapter sets its click.
 */
class EquipmentMallViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /** Binds the row's views; it fails when the layout lacks one. */
    fun bind(): ItemEquipmentMallBinding = ItemEquipmentMallBinding.bind(itemView)

    companion object {
        const val viewType = 0
    }
}
