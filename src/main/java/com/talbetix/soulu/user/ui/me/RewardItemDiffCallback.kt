/*
 * Tells a DiffUtil-based list how two GiftSeriesRewardModel snapshots relate. An entry is matched
 * across lists by its url, and a matched pair is then compared with equals to decide whether it
 * needs rebinding. Each comparison sits between TraceLog begin and end calls that pair up before
 * the return.
 */
package com.talbetix.soulu.user.ui.me

import androidx.recyclerview.widget.DiffUtil
import app.user.model.GiftSeriesRewardModel
import app.trace.TraceLog

class RewardItemDiffCallback : DiffUtil.ItemCallback<GiftSeriesRewardModel>() {
    override fun areContentsTheSame(oldItem: GiftSeriesRewardModel, newItem: GiftSeriesRewardModel): Boolean {
        TraceLog.beginTrace("areContentsTheSame", "com/talbetix/soulu/user/ui/me/RewardItemDiffCallback")
        TraceLog.beginTrace("areContentsTheSame", "com/talbetix/soulu/user/ui/me/RewardItemDiffCallback")
        // Uses the model's equals, and DiffUtil only asks this for pairs that areItemsTheSame has
        // already matched.
        val contentsTheSame = oldItem == newItem
        TraceLog.endTrace("areContentsTheSame", "com/talbetix/soulu/user/ui/me/RewardItemDiffCallback")
        TraceLog.endTrace("areContentsTheSame", "com/talbetix/soulu/user/ui/me/RewardItemDiffCallback")
        return contentsTheSame
    }

    override fun areItemsTheSame(oldItem: GiftSeriesRewardModel, newItem: GiftSeriesRewardModel): Boolean {
        TraceLog.beginTrace("areItemsTheSame", "com/talbetix/soulu/user/ui/me/RewardItemDiffCallback")
        TraceLog.beginTrace("areItemsTheSame", "com/talbetix/soulu/user/ui/me/RewardItemDiffCallback")
        // Identity rests on the url alone, so two rewards with the same url but other fields
        // changed count as one item updated in place rather than a removal plus an insertion.
        val itemsTheSame = oldItem.url == newItem.url
        TraceLog.endTrace("areItemsTheSame", "com/talbetix/soulu/user/ui/me/RewardItemDiffCallback")
        TraceLog.endTrace("areItemsTheSame", "com/talbetix/soulu/user/ui/me/RewardItemDiffCallback")
        return itemsTheSame
    }
}
