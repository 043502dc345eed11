/*
 * Binds a title row that shows the room name and sends an ExploreRecommend report each time the
 * row is attached.
 */
package com.talbetix.func.lantaren.ui.roomlist

import android.text.TextUtils
import androidx.lifecycle.LifecycleCoroutineScope
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.ItemTitleBinding
import com.talbetix.soulu.common.report.ReportBuilder

class TitleViewHolder(
    private val binding: ItemTitleBinding,
    private val sourceLabel: String?,
    lifecycleScope: LifecycleCoroutineScope
) : RoomInfoListAdapter.BaseViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE_TITLE = 0
    }

    override fun onViewAttachedToWindow() {
        val roomInfo = roomInfo ?: return
        // No report is sent without a label or for rooms flagged autoRefresh. The extra value is
        // the adapter position as a string.
        if (!TextUtils.isEmpty(sourceLabel) && !roomInfo.autoRefresh) {
            ReportBuilder()
                .eventName("ExploreRecommend")
                .label(sourceLabel)
                .extra(bindingAdapterPosition.toString())
                .send()
        }
    }

    override fun bind(data: RoomInfo?, payloads: MutableList<Any>) {
        // A null data item passes a null name to setText.
        binding.textView3.setText(data?.roomName)
    }

}
