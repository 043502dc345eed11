/*
 * Renders the opening-line list in a ListAdapter, so a submitted list is diffed against the
 * current one by item id. In normal mode each row shows its text and a reply-rate label on a
 * gradient background. In select mode the rate views are hidden, and a check icon shows whether
 * the item's id is in selectedIds. Assigning selectMode or selectedIds rebinds every current row,
 * and onBindViewHolder moves the text's constraints between the two layouts, with
 * bindRateBackground drawing or clearing the gradient.
 */
package com.talbetix.soulu.common.dialog.accost

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.homeuser.bind.ClickDispatcher
import app.trace.TraceLog

import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.AccostTextItem

/**
 * 搭讪文案列表 Adapter
 */
class AccostTextAdapter(
    val onItemClickListener: (AccostTextItem) -> Unit,
) : ListAdapter<AccostTextItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * 选中的文案 ID 集合
     */
    var selectedIds: Set<Long> = emptySet()
        set(value) {
            field = value
            // This rebinds every row so each icon reflects the new set. It runs on every
            // assignment, even when the new set equals the old one, and on an empty list the range
            // is 0, so nothing rebinds.
            notifyItemRangeChanged(0, currentList.size)
        }

    /**
     * 是否处于多选模式
     */
    var selectMode: Boolean = false
        set(value) {
            field = value
            // Every row must rebind because the mode changes which views are visible and where
            // tv_content is constrained, not only the icon.
            notifyItemRangeChanged(0, currentList.size)
        }

    companion object {
        /**
         * DiffUtil.ItemCallback 实现
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AccostTextItem>() {
            // Matching by id lets DiffUtil treat an edited entry as the same row, so it is updated
            // in place instead of being removed and inserted.
            override fun areItemsTheSame(
                oldItem: AccostTextItem,
                newItem: AccostTextItem,
            ): Boolean {
                TraceLog.beginTrace("areItemsTheSame", "com/talbetix/soulu/common/dialog/accost/AccostTextAdapter\$Companion\$DIFF_CALLBACK\$1")
                var ret = oldItem.id == newItem.id
                TraceLog.endTrace("areItemsTheSame", "com/talbetix/soulu/common/dialog/accost/AccostTextAdapter\$Companion\$DIFF_CALLBACK\$1")
                return ret
            }

            // DiffUtil calls this only for pairs whose ids already match, and any difference found
            // by equals makes it rebind that row.
            override fun areContentsTheSame(
                oldItem: AccostTextItem,
                newItem: AccostTextItem,
            ): Boolean {
                TraceLog.beginTrace("areContentsTheSame", "com/talbetix/soulu/common/dialog/accost/AccostTextAdapter\$Companion\$DIFF_CALLBACK\$1")
                var ret = oldItem == newItem
                TraceLog.endTrace("areContentsTheSame", "com/talbetix/soulu/common/dialog/accost/AccostTextAdapter\$Companion\$DIFF_CALLBACK\$1")
                return ret
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TraceLog.beginTrace("onCreateViewHolder", "com/talbetix/soulu/common/dialog/accost/AccostTextAdapter")
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_accost_text, parent, false)
        val ret = ViewHolder(view)
        TraceLog.endTrace("onCreateViewHolder", "com/talbetix/soulu/common/dialog/accost/AccostTextAdapter")
        return ret
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        TraceLog.beginTrace("onBindViewHolder", "com/talbetix/soulu/common/dialog/accost/AccostTextAdapter")
        val viewHolder = holder as ViewHolder
        val item = getItem(position)
        // 设置文案内容
        viewHolder.tvContent.text = item.textContent

        val layoutParams = viewHolder.tvContent.layoutParams as ConstraintLayout.LayoutParams

        if (selectMode) {
            viewHolder.ivSelect.visibility = View.VISIBLE
            viewHolder.vRateBg.visibility = View.GONE
            viewHolder.tvRate.visibility = View.GONE
            viewHolder.ivSelect.setImageResource(if (selectedIds.contains(item.id)) R.drawable.ic_accost_selected else R.drawable.ic_accost_unselected)

            // Both branches set all four horizontal constraints because rows are recycled, and a
            // constraint left over from the other mode would stay in effect.
            layoutParams.startToEnd = R.id.iv_select
            layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
            layoutParams.endToStart = ConstraintLayout.LayoutParams.UNSET
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.marginStart = viewHolder.itemView.context.resources.getDimensionPixelSize(R.dimen.accost_text_margin_select)
        } else {
            viewHolder.ivSelect.visibility = View.GONE
            viewHolder.vRateBg.visibility = View.VISIBLE
            viewHolder.tvRate.visibility = View.VISIBLE

            // Normal mode anchors the text to the parent start and ends it before tv_rate, so the
            // text does not overlap the rate label.
            layoutParams.startToEnd = ConstraintLayout.LayoutParams.UNSET
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.endToStart = R.id.tv_rate
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
            layoutParams.marginStart = viewHolder.itemView.context.resources.getDimensionPixelSize(R.dimen.accost_text_margin_normal)
        }
        // Assigning the edited params back requests a new layout, so the constraint changes above
        // take effect.
        viewHolder.tvContent.layoutParams = layoutParams
        val context = viewHolder.itemView.context
        val noDataText = context.getString(R.string.sayhi_text_no_data)
        // A null or empty replyRateDesc falls back to the no-data string. For example, null gives
        // a rateText equal to noDataText, which bindRateBackground then treats as having no data.
        val rateText = item.replyRateDesc.takeIf { !it.isNullOrEmpty() } ?: noDataText
        viewHolder.tvRate.text = rateText
        bindRateBackground(viewHolder, item.highlight, rateText, noDataText)

        // A new listener is set on every bind so that a recycled row carries the item it now
        // shows, and ClickDispatcher receives this adapter and that item.
        viewHolder.itemView.setOnClickListener(ClickDispatcher(1, this, item))
        TraceLog.endTrace("onBindViewHolder", "com/talbetix/soulu/common/dialog/accost/AccostTextAdapter")
    }

    // 无回复率数据时不显示渐变背景
    private fun bindRateBackground(
        holder: ViewHolder,
        highlight: Int,
        rateText: String,
        noDataText: String,
    ) {
        TraceLog.beginTrace("bindRateBackground", "com/talbetix/soulu/common/dialog/accost/AccostTextAdapter")
        // No data is detected by string equality, so a replyRateDesc that equals the no-data text
        // is also shown without a background.
        if (rateText == noDataText) {
            holder.vRateBg.background = null
            // endTrace is repeated before the early return so that the begin and end calls stay
            // paired.
            TraceLog.endTrace("bindRateBackground", "com/talbetix/soulu/common/dialog/accost/AccostTextAdapter")
            return
        }
        // A highlight of 1 selects the first color, and any other value, including 0, selects the
        // second.
        val color = if (highlight == 1) Color.parseColor("#FF4444") else Color.parseColor("#81FFB1")
        val radius = holder.vRateBg.context.resources.getDimension(R.dimen.accost_text_item_radius)
        // A LEFT_RIGHT gradient from transparent to the chosen color is clear at the left and
        // reaches full color at the right edge.
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(Color.TRANSPARENT, color),
        )
        // cornerRadii takes x,y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners, so only the right corners are rounded by the item radius.
        gradientDrawable.cornerRadii = floatArrayOf(
            0f, 0f,
            radius, radius,
            radius, radius,
            0f, 0f,
        )
        holder.vRateBg.background = gradientDrawable
        TraceLog.endTrace("bindRateBackground", "com/talbetix/soulu/common/dialog/accost/AccostTextAdapter")
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is found once when the holder is built, and the getters only return the stored
         * field between trace calls.
         */
        val ivSelect: ImageView = itemView.findViewById(R.id.iv_select)
            get() {
                TraceLog.beginTrace("getIvSelect", "com/talbetix/soulu/common/dialog/accost/AccostTextAdapter\$ViewHolder")
                val ret = field
                TraceLog.endTrace("getIvSelect", "com/talbetix/soulu/common/dialog/accost/AccostTextAdapter\$ViewHolder")
                return ret
            }
        val tvContent: TextView = itemView.findViewById(R.id.tv_content)
            get() {
                TraceLog.beginTrace("getTvContent", "com/talbetix/soulu/common/dialog/accost/AccostTextAdapter\$ViewHolder")
                val ret = field
                TraceLog.endTrace("getTvContent", "com/talbetix/soulu/common/dialog/accost/AccostTextAdapter\$ViewHolder")
                return ret
            }
        val vRateBg: View = itemView.findViewById(R.id.v_rate_bg)
            get() {
                TraceLog.beginTrace("getVRateBg", "com/talbetix/soulu/common/dialog/accost/AccostTextAdapter\$ViewHolder")
                val ret = field
                TraceLog.endTrace("getVRateBg", "com/talbetix/soulu/common/dialog/accost/AccostTextAdapter\$ViewHolder")
                return ret
            }
        val tvRate: TextView = itemView.findViewById(R.id.tv_rate)
            get() {
                TraceLog.beginTrace("getTvRate", "com/talbetix/soulu/common/dialog/accost/AccostTextAdapter\$ViewHolder")
                val ret = field
                TraceLog.endTrace("getTvRate", "com/talbetix/soulu/common/dialog/accost/AccostTextAdapter\$ViewHolder")
                return ret
            }
    }
}
