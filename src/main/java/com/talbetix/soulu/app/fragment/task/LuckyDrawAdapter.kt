/*
 * Drives a fixed 3x3 sign-in draw board. Each grid position is translated through indexMap to a
 * cell index: cells 0 to 7 run clockwise around the ring and show rewards, and cell 8 in the
 * centre is the sign-in button. Callers supply rewards through updateItems and the highlighted
 * cell through updateSelection, and each call redraws every cell. currentPosition is copied into
 * each holder when the holder is created, and binding reads that copy together with the adapter's
 * selectedPosition.
 */
package com.talbetix.soulu.app.fragment.task

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.R
import com.talbetix.soulu.app.databinding.ListItemLuckyDrawBinding
import signin.SignInInfo
import app.image.ImageLoader

/**
 * 九宫格抽奖适配器
 * 位置映射：0,1,2,3,4,5,6,7,8 -> 0,1,2,7,8,3,6,5,4
 * 绘制顺序和展示顺序不一致
 */
class LuckyDrawAdapter constructor(var listener: LuckyDrawView.OnDrawClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Maps grid position to cell index. For example, position 5, the middle of the right column,
     * maps to cell 3, and position 4, the centre, maps to cell 8.
     */
    val indexMap = mapOf(
        0 to 0, 1 to 1, 2 to 2, 3 to 7, 4 to 8, 5 to 3, 6 to 6, 7 to 5, 8 to 4
    )

    /**
     * -1 means no cell is highlighted; any other value is a cell index, not a grid position.
     */
    var selectedPosition = -1
    var currentPosition = -1
    val items = ArrayList<Any>()

    /**
     * The board always has nine cells, however many rewards items holds.
     */
    override fun getItemCount(): Int = 9

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ListItemLuckyDrawBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            LuckyDrawItem(it, currentPosition, listener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LuckyDrawItem).run {
            val index = indexMap[position]
            val selectedIndex = selectedPosition
            // Rewards are looked up by cell index, so a cell past the end of items gets null and
            // its icon is cleared.
            val data = items.getOrElse(indexMap[position] ?: 0) { null }
            val curPosition = this.currentPosition
            binding.run {
                // 视图容器初始化
                if (index != 8) {
                    binding.rlTop.visibility = View.VISIBLE
                    binding.rlBottom.visibility = View.INVISIBLE
                    binding.ivBadge.visibility = View.GONE
                    when {
                        // The divider shows once anything is selected or signed, and is hidden
                        // again below for the cell that matches either one.
                        selectedIndex != -1 || curPosition != -1 -> binding.divider.visibility =
                            View.VISIBLE

                        else -> binding.divider.visibility = View.GONE
                    }
                    binding.ivIcon.run {
                        if (data is SignInInfo.RewardBrief) ImageLoader.loadUrl(
                            this,
                            data.rewardUrl
                        ) else setImageDrawable(null)
                        // && binds tighter than ||, so this holds when the cell equals the
                        // selected index or the holder's current position.
                        if (index != null && selectedIndex == index || index != null && curPosition == index) {
                            binding.divider.visibility = View.GONE
                            binding.ivBadge.visibility = View.VISIBLE
                        }
                    }
                } else {
                    val svga = binding.svgaView
                    val corner = binding.ivCorner
                    val label = binding.tvLabel
                    binding.rlTop.visibility = View.INVISIBLE
                    binding.rlBottom.visibility = View.VISIBLE
                    when {
                        // 从未签到
                        curPosition == -1 -> {
                            svga.visibility = View.VISIBLE
                            label.visibility = View.VISIBLE
                            label.setText(R.string.sign_in_button)
                            corner.visibility = View.GONE
                            // Only when a listener exists does a click switch the centre cell to
                            // its signed look at once, before onSign is called; with no listener
                            // the click does nothing.
                            itemView.setOnClickListener {
                                listener?.let {
                                    // 替换视图
                                    label.visibility = View.GONE
                                    corner.setImageResource(R.drawable.tv_sign_ed)
                                    corner.visibility = View.VISIBLE
                                    svga.visibility = View.GONE
                                    listener.onSign()
                                }
                            }
                        }

                        else -> {
                            // 签到过后
                            label.visibility = View.GONE
                            corner.setImageResource(R.drawable.tv_sign_ed)
                            corner.visibility = View.VISIBLE
                            svga.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /** Replaces the rewards of the eight outer cells, in cell order. */
    fun updateItems(list: List<Any>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /** Highlights the cell [index], the one the draw is passing or stopped on. */
    fun updateSelection(index: Int) {
        selectedPosition = index
        notifyDataSetChanged()
    }

    /**
     * Reverse lookup from cell index to grid position; for example, 3 gives 5, and a value outside
     * 0 to 8 gives -1.
     */
    fun getKeyForValue(targetValue: Int): Int {
        indexMap.forEach { (key, value) ->
            if (value == targetValue) {
                return key
            }
        }
        return -1
    }

    class LuckyDrawItem(
        val binding: ListItemLuckyDrawBinding,
        val currentPosition: Int,
        val listener: LuckyDrawView.OnDrawClickListener?,
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val VIEW_TYPE_ITEM = 0

        }
    }

}
