package com.talbetix.func.lantaren.ui.popwidget.valrilor.list

import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.lantaren.databinding.ItemValriLorHisBinding
import com.talbetix.func.lantaren.ui.popwidget.valrilor.model.ValriLorHisModel
import com.talbetix.soulu.R
import app.util.getStr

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
        this.model = model
        binding.apply {
            // Paging placeholders arrive as null and stop binding here, after model has already
            // been cleared.
            model ?: return
            // The rank is 1-based, so position 0 shows "1".
            tvKey.text = "${position + 1}"
            ehv.headerUrl = model.headAvatar
            tvName.text = model.userName ?: ""
            tvContent.text = model.turntableItem ?: ""

            // These are elapsed milliseconds from server time. For example, 150000 gives 150 s and
            // shows "2m", and 45000 shows "45s"; minutes are truncated.
            var time = model.systemTimeStamp - model.turntableTime
            var second = time / 1000
            if (second >= 60) {
                tvTime.text = "${second / 60}m ${R.string.pan_ago.getStr()}"
            }else{
                tvTime.text = "${second %60}s ${R.string.pan_ago.getStr()}"
            }
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
