/*
 * Holds one item_equipment row that reports clicks to an optional listener. The equipment field
 * supplies what each click reports, and binding lazily binds the row's views again.
 */
package com.talbetix.func.backpack.list.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import equipment.callback.EquipmentSelectListener
import com.talbetix.func.backpack.databinding.ItemEquipmentBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.Equipment

class EquipmentViewHolder (
    val listener: EquipmentSelectListener?,
    parent: ViewGroup
) : RecyclerView.ViewHolder(
    ItemEquipmentBinding.bind(
        LayoutInflater.from(parent.context).inflate(R.layout.item_equipment, parent, false)
    ).root
) {
    companion object {
        const val viewType = 0
    }

    /**
     * Read at click time rather than when the listener is attached, so the value assigned last is
     * reported; null until something assigns it.
     */
    var equipment: Equipment? = null

    val binding by lazy { ItemEquipmentBinding.bind(itemView) }

    init {
        // With a null listener clicks do nothing.
        itemView.setOnClickListener {
            listener?.onEquipmentSelected(equipment)
        }
    }
}
