/*
 * Shows reward rows, each with a title, an optional badge tag and an icon. Every row uses the same
 * style, lucky when rewardStyle is 1 and normal otherwise. The diff treats rewards with equal text
 * and URL as the same row, and compares contents with full equality. rewardStyle is read only
 * while binding, so a new value reaches only rows bound after the change unless the caller
 * refreshes the list.
 */
package com.talbetix.func.lantaren.rocket.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.lantaren.databinding.ItemRocketRewardV2Binding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.RocketReward
import com.talbetix.soulu.common.utils.ResourceHelper
import app.image.ImageLoader

class RocketRewardAdapter : ListAdapter<RocketReward, RecyclerView.ViewHolder>(DIFF) {
    /**
     *
     * 1: lucky
     */
    var rewardStyle: Int = 0

    companion object {
        /**
         * Two rewards with the same text and URL are the same row, so a badge change updates that
         * row in place. A different URL makes it a new row.
         */
        val DIFF = object : DiffUtil.ItemCallback<RocketReward>() {
            override fun areItemsTheSame(oldItem: RocketReward, newItem: RocketReward): Boolean {
                return oldItem.rewardText == newItem.rewardText
                        && oldItem.rewardUrl == newItem.rewardUrl
            }

            override fun areContentsTheSame(oldItem: RocketReward, newItem: RocketReward): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RewardViewHolder(
            ItemRocketRewardV2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val reward = getItem(position)
        // A local copy so all three style checks in this bind see one value.
        val rewardStyle = rewardStyle
        (holder as RewardViewHolder).apply {
            binding.titleText.text = reward.rewardText ?: ""
            val badge = reward.rewardBadge
            // The badge hides when it is null, empty or only whitespace, e.g. " ". Its text is
            // still set, with null becoming "".
            binding.descText.visibility =
                if (badge.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.descText.text = reward.rewardBadge ?: ""

            // Only 1 selects the lucky style. 0 and any other value fall back to normal.
            val isLucky = rewardStyle == 1

            binding.descText.setBackgroundResource(
                if (isLucky) R.drawable.bg_rocket_reward_tag_lucky
                else R.drawable.bg_rocket_reward_tag_normal
            )
            binding.descText.setTextColor(
                if (isLucky) ResourceHelper.getColor(R.color.color_281475)
                else ResourceHelper.getColor(R.color.color_4D1205)
            )
            // The icon background follows the same style as the tag, and the image is then loaded
            // into the same view.
            binding.iconImage.setBackgroundResource(
                if (isLucky) R.drawable.bg_item_rocket_lucky
                else R.drawable.bg_item_rocket_normal
            )
            ImageLoader.loadUrl(binding.iconImage,reward.rewardUrl)
        }
    }

    class RewardViewHolder(val binding: ItemRocketRewardV2Binding) : RecyclerView.ViewHolder(binding.root)
}
