/*
 * One history row. It shows a rank taken from the adapter position, the avatar, the user name, the
 * prize item and a minutes-or-seconds "ago" label worked out from the model's two timestamps.
 */
package com.talbetix.func.lantaren.ui.popwidget.valrilor.list

import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.lantaren.databinding.ItemValriLorHisBinding
import com.talbetix.func.lantaren.ui.popwidget.valrilor.model.ValriLorHisModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.utils.getStr

class DataViewHolder(
    val binding: ItemValriLorHisBinding,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        itemView.setOnClickListener {

        }
    }

    var model: ValriLorHisModel? = null

    fun bind(
        model: ValriLorHisModel?,
        payloads: List<Any>,
        position: Int
    ) {
        // This is stored before the null check, so a null item also clears the held model.
        this.model = model
        binding.apply {
            model ?: return
            // The rank is 1-based, so position 0 shows "1".
            // The row's texts in layout order: rank, name, prize, time.
            text1.text = "${position + 1}"
            headerView.headerUrl = model.headAvatar
            text2.text = model.userName ?: ""
            text3.text = model.turntableItem ?: ""

            // The difference is treated as milliseconds. For example, 150000 gives second = 150,
            // which is 60 or more, so the label shows "2m" followed by the ago text.
            var time = model.systemTimeStamp - model.turntableTime
            var second = time / 1000
            if (second >= 60) {
                text4.text = "${second / 60}m ${R.string.pan_ago.getStr()}"
            }else{
                // Any difference under 60 seconds takes this branch, and there second % 60 equals
                // second, e.g. 45 shows "45s"; a negative difference also lands here.
                text4.text = "${second %60}s ${R.string.pan_ago.getStr()}"
            }
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
