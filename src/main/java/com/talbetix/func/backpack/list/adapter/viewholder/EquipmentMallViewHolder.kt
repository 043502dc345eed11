package com.talbetix.func.backpack.list.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Wraps a view inflated by the caller; it has no binding or click handling.
 */
class EquipmentMallViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        const val viewType = 0
    }
}
