package com.talbetix.func.backpack.list.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Wraps a view inflated by the caller; it has no binding or listener.
 */
class EquipmentNoneViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        const val viewType = 0
    }
}
