/*
 * ListAdapter that lists IMDiamondRuleInfo rows, each shown by an IMDiamondRuleViewHolder bound to
 * the item at its position.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.common.data.IMDiamondRuleInfo

class IMDiamondRuleAdapter : ListAdapter<IMDiamondRuleInfo, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<IMDiamondRuleInfo>() {
    /**
     * Because this always returns false, DiffUtil never pairs old and new items, so each submitted
     * list counts as removing every old row and inserting every new one.
     */
    override fun areItemsTheSame(oldItem: IMDiamondRuleInfo, newItem: IMDiamondRuleInfo) = false

    override fun areContentsTheSame(oldItem: IMDiamondRuleInfo, newItem: IMDiamondRuleInfo) =
        oldItem == newItem

}) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as IMDiamondRuleViewHolder).bindData(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        IMDiamondRuleViewHolder(parent)

}
