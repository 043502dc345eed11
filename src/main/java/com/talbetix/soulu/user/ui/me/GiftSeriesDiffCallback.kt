/*
 * Tells DiffUtil how to compare gift series across an old and a new list. Matching ids mean two
 * entries are the same item, and equals decides whether that item's content changed. Each check
 * runs inside a begin/end trace pair.
 */
package com.talbetix.soulu.user.ui.me

import androidx.recyclerview.widget.DiffUtil

import app.trace.TraceLog
import app.user.model.GiftSeriesModel

class GiftSeriesDiffCallback : DiffUtil.ItemCallback<GiftSeriesModel>() {

    override fun areItemsTheSame(oldItem: GiftSeriesModel, newItem: GiftSeriesModel): Boolean {
        TraceLog.beginTrace("areItemsTheSame", "com/talbetix/soulu/user/ui/me/GiftSeriesDiffCallback")

        val result = oldItem.id == newItem.id
        TraceLog.endTrace("areItemsTheSame", "com/talbetix/soulu/user/ui/me/GiftSeriesDiffCallback")

        return result
    }

    override fun areContentsTheSame(oldItem: GiftSeriesModel, newItem: GiftSeriesModel): Boolean {
        TraceLog.beginTrace("areContentsTheSame", "com/talbetix/soulu/user/ui/me/GiftSeriesDiffCallback")

        val result = oldItem == newItem
        TraceLog.endTrace("areContentsTheSame", "com/talbetix/soulu/user/ui/me/GiftSeriesDiffCallback")

        return result
    }
}
