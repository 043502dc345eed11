/*
 * Compares the gifts inside a series for DiffUtil. Identity here is stricter than in the series
 * callback, and content is compared with equals.
 */
package com.talbetix.soulu.user.ui.me

import androidx.recyclerview.widget.DiffUtil

import app.trace.TraceLog
import app.user.model.GiftSeriesGiftModel

class GiftSeriesGiftDiffCallback : DiffUtil.ItemCallback<GiftSeriesGiftModel>() {

    override fun areItemsTheSame(
        oldItem: GiftSeriesGiftModel,
        newItem: GiftSeriesGiftModel
    ): Boolean {
        TraceLog.beginTrace(
            "areItemsTheSame",
            "com/talbetix/soulu/user/ui/me/GiftSeriesGiftDiffCallback"
        )

        // Both id and url must match. A gift whose url changes from a to b under the same id
        // therefore counts as a different item: DiffUtil reports a removal plus an insertion
        // rather than a change, and never calls areContentsTheSame for that pair.
        val result = (oldItem.id == newItem.id) && (oldItem.url == newItem.url)
        TraceLog.endTrace("areItemsTheSame", "com/talbetix/soulu/user/ui/me/GiftSeriesGiftDiffCallback")

        return result
    }

    override fun areContentsTheSame(
        oldItem: GiftSeriesGiftModel,
        newItem: GiftSeriesGiftModel
    ): Boolean {
        TraceLog.beginTrace(
            "areContentsTheSame",
            "com/talbetix/soulu/user/ui/me/GiftSeriesGiftDiffCallback"
        )

        val result = oldItem == newItem
        TraceLog.endTrace("areContentsTheSame", "com/talbetix/soulu/user/ui/me/GiftSeriesGiftDiffCallback")

        return result
    }
}
