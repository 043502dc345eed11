/*
 * Renders a two-step reward progress bar: two reward amounts, two nodes lit by the current step,
 * and an approximate total.
 */
package com.talbetix.soulu.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.talbetix.soulu.common.databinding.ViewRewardProgressBinding
import com.tencent.qcloud.tuicore.R

class RewardProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs, 0) {

    private val binding: ViewRewardProgressBinding

    init {

        setBackgroundResource(R.drawable.bg_new_anchor_reward_area)
        LayoutInflater.from(context).inflate(com.talbetix.soulu.R.layout.view_reward_progress, this, true)
        // The layout was already inflated into this view, so bind looks up the children from here.
        binding = ViewRewardProgressBinding.bind(this)
    }

    fun setProgress(currentStep: Int, totalDollarAmount: String, rewards: List<Number>) {
        // With fewer than two rewards the labels keep their previous text; toInt truncates, so 2.9
        // shows as "2".
        if (rewards.size >= 2) {
            binding.tvReward1.text = rewards[0].toInt().toString()
            binding.tvReward2.text = rewards[1].toInt().toString()
        }
        // Step 0 leaves both nodes inactive, 1 lights the first, and 2 or more lights both.
        binding.viewNode1.setBackgroundResource(if (currentStep >= 1) com.talbetix.soulu.R.drawable.bg_new_anchor_reward_node_active else com.talbetix.soulu.R.drawable.bg_new_anchor_reward_node_inactive)
        binding.viewNode2.setBackgroundResource(if (currentStep >= 2) com.talbetix.soulu.R.drawable.bg_new_anchor_reward_node_active else com.talbetix.soulu.R.drawable.bg_new_anchor_reward_node_inactive)
        binding.tvTotalReward.text = context.getString(com.talbetix.soulu.R.string.new_anchor_guide_total_reward_approx_value, totalDollarAmount.toString())
    }
}
