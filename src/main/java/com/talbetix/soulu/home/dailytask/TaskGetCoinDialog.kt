/*
 * Shows a coin reward dialog filled from a Reward that is passed in through the fragment
 * arguments.
 */
package com.talbetix.soulu.home.dailytask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseDialogFragment
import com.talbetix.soulu.home.data.Reward
import com.talbetix.soulu.home.databinding.DialogSignCoinGetBinding
import util.load

class TaskGetCoinDialog : BaseDialogFragment() {

    companion object {
        /**
         * Stores the reward under "reward" so it survives fragment recreation. onViewCreated reads
         * the same key, so both places must stay in sync.
         */
        fun newInstance(reward: Reward): TaskGetCoinDialog = TaskGetCoinDialog().apply {
            arguments = Bundle().apply { putParcelable("reward", reward) }
        }
    }

    override fun getTheme(): Int {
        return R.style.dialog_ad_style
    }

    val binding: DialogSignCoinGetBinding by lazy {
        DialogSignCoinGetBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outside touches do not cancel the dialog, so the title tap is the visible way to close
        // it.
        dialog?.setCanceledOnTouchOutside(false)
        val reward = arguments?.getParcelable<Reward>("reward")

        binding.titleText.setOnClickListener { dismissAllowingStateLoss() }
        // With no reward argument, the three views keep whatever the layout defines.
        reward?.let {
            // The name goes to amountText and rewardCoin to descText, and the image is loaded from
            // rewardImg.
            binding.amountText.text = it.rewardName
            binding.descText.text = it.rewardCoin
            binding.coinImage.load(it.rewardImg)
        }
    }
}
