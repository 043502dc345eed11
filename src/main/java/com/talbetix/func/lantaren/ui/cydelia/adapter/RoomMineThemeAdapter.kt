/*
 * Lists the themes the user owns (MyCydeLia) in a RecyclerView, with cover, remaining time, tag,
 * review state and a use button. Rows are matched by purchaseId. An auditStatus of 0 changes four
 * views together: it hides the tag and the preview icon, shows the under-review layout and
 * disables the use button. A use tap goes to the constructor callback together with the holder. A
 * cover tap opens CydeLiaPreviewActivity with coverUrl under "cover_url".
 */
package com.talbetix.func.lantaren.ui.cydelia.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.lantaren.data.MyCydeLia
import com.talbetix.func.lantaren.ui.cydelia.CydeLiaPreviewActivity
import com.talbetix.func.lantaren.ui.cydelia.adapter.viewholder.MineThemeViewHolder
import com.talbetix.soulu.R
import app.image.ImageLoader

class RoomMineThemeAdapter(val onUseClick: (MineThemeViewHolder, MyCydeLia) -> Unit):
    ListAdapter<MyCydeLia, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<MyCydeLia>() {
        override fun areItemsTheSame(oldItem: MyCydeLia, newItem: MyCydeLia): Boolean {
            return oldItem.purchaseId == newItem.purchaseId
        }

        override fun areContentsTheSame(oldItem: MyCydeLia, newItem: MyCydeLia): Boolean {
            // Relies on MyCydeLia equality; any changed field rebinds the row.
            return oldItem == newItem
        }
    }) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each holder receives onUseClick at creation; bind also calls it directly from the use
        // button's listener.
        return MineThemeViewHolder(parent, onUseClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mallDetail = getItem(position) ?: return
        if (holder !is MineThemeViewHolder) {
            return
        }
        //封面
        ImageLoader.loadImageWithPlaceholder(
            holder.binding.picImage.context,
            mallDetail.coverUrl,
            holder.binding.picImage,
            R.drawable.ic_default, R.drawable.ic_default
        )
        //剩余天数
        val endTime = mallDetail.endTime
        // There are three cases. A null or negative endTime shows the item's own text and hides
        // the clock. An endTime of zero or more shows the formatted day count with the clock, so
        // endTime 0 still takes the days branch.
        when {
            endTime == null -> {
                holder.binding.daysText.text = mallDetail.text
                holder.binding.clockIcon.visibility = View.GONE
            }
            endTime >= 0 -> {
                holder.binding.daysText.text = holder.itemView.context.getString(
                    R.string.xx_days,
                    mallDetail.formatDay()
                )
                holder.binding.clockIcon.visibility = View.VISIBLE
            }
            else -> {
                holder.binding.daysText.text = mallDetail.text
                holder.binding.clockIcon.visibility = View.GONE
            }
        }
        //标签
        holder.binding.tagText.text = mallDetail.tag
        holder.binding.tagText.visibility =
            if (TextUtils.isEmpty(mallDetail.tag) || mallDetail.auditStatus == 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
        //审核状态
        holder.binding.underReviewLayout.visibility = if (mallDetail.auditStatus == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        //使用按钮
        holder.binding.useButton.isEnabled = mallDetail.auditStatus != 0
        // The listener is set regardless of isEnabled, but a disabled button does not deliver
        // touch clicks, so under-review items do not reach onUseClick by tapping.
        holder.binding.useButton.setOnClickListener {
            onUseClick(holder, mallDetail)
        }
        // The preview icon follows the same rule as the use button: it is shown whenever
        // auditStatus is not 0.
        holder.binding.previewImage.visibility = if (mallDetail.auditStatus != 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        //预览
        holder.binding.picImage.setOnClickListener { view ->
            val intent = Intent(view.context, CydeLiaPreviewActivity::class.java)
            // This passes coverUrl, and the cover stays tappable even while the item is under
            // review.
            intent.putExtra("cover_url", mallDetail.coverUrl)
            view.context.startActivity(intent)
        }

    }
}
