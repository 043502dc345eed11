/*
 * Renders rocket level cards with a level label, a rocket image, a lock or unlock icon or a
 * progress percent, and a selected or unselected background. Taps go to the optional listener with
 * the item and its adapter position. The diff uses full equality for both identity and contents. A
 * level whose fields change therefore counts as a removed row plus a new row, not as an update in
 * place.
 */
package com.talbetix.func.lantaren.rocket.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.lantaren.data.RocketLevel
import com.talbetix.soulu.R
import app.image.ImageLoader
import rocketlevel.RocketLevelSelectListener

class RocketLevelAdapter(private val listener: RocketLevelSelectListener?) :
    ListAdapter<RocketLevel, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<RocketLevel>() {
        override fun areItemsTheSame(oldItem: RocketLevel, newItem: RocketLevel): Boolean {
            return oldItem == newItem // 使用equals比较
        }

        override fun areContentsTheSame(oldItem: RocketLevel, newItem: RocketLevel): Boolean {
            return oldItem == newItem
        }
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RocketLevelViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The count is read once to decide the right arrow below, which hides only on the last
        // row: with 5 items, positions 0 to 3 show it and position 4 hides it.
        val count = itemCount
        (holder as RocketLevelViewHolder).apply {
            level = item
            
            if (item != null) {
                binding.levelText.text = "LV${item.level}"
                ImageLoader.loadUrl(binding.rocketImage, item.levelUrl)
                
                // The branches run in order, so openStatus 1 wins over percent. With openStatus 1
                // and percent 40 the unlock icon shows. With openStatus 0 and percent 40 the text
                // "40%" shows. With percent 0 or less the lock icon shows.
                when {
                    item.openStatus == 1 -> {
                        binding.lockIcon.visibility = View.VISIBLE
                        binding.lockIcon.setImageResource(R.drawable.ic_rocket_unlock)
                        binding.percentText.visibility = View.GONE
                    }
                    item.percent > 0 -> {
                        binding.lockIcon.visibility = View.GONE
                        binding.percentText.visibility = View.VISIBLE
                        binding.percentText.text = "${item.percent}%"
                    }
                    else -> {
                        binding.lockIcon.visibility = View.VISIBLE
                        binding.lockIcon.setImageResource(R.drawable.ic_rocket_lock)
                        binding.percentText.visibility = View.GONE
                    }
                }
                
                binding.backgroundView.setBackgroundResource(
                    if (item.isSelected) R.drawable.bg_rocket_selected
                    else R.drawable.bg_rocket_unselected
                )
            }
            // 设置向右箭头的显示
            binding.rightImage.visibility = if (position < count - 1) View.VISIBLE else View.GONE
            // The listener is set again on every bind so it captures this item.
            // bindingAdapterPosition is read at tap time, so it gives the holder's current
            // position, or -1 if the holder is no longer bound.
            itemView.setOnClickListener { listener?.onLevelSelected(item, bindingAdapterPosition) }
        }
    }
}
