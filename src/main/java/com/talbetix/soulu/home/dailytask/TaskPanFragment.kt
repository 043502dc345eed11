/*
 * Hosts a prize wheel dialog whose reward pools arrive as a Parcelable list in the arguments. The
 * list is handed to the card view for display. It is also passed to ClickDispatcher5 together with
 * this fragment, which is what the start button runs. A ring of lights decorates the wheel, and
 * the fragment forwards lifecycle events to it. Callers can set onDismissCallback, which fires
 * only when the background is tapped with a non-empty pool list.
 */
package com.talbetix.soulu.home.dailytask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import com.talbetix.soulu.common.base.BaseDialogFragment
import app.ui.click2.ClickDispatcher5
import com.talbetix.soulu.home.data.RewardPool
import com.talbetix.soulu.home.databinding.TaskYpanFragmentBinding

class TaskPanFragment : BaseDialogFragment() {
    val binding by lazy { TaskYpanFragmentBinding.inflate(layoutInflater) }

    var onDismissCallback: (() -> Unit)? = null

    /** Runs when the wheel has stopped on the won slot. */
    var resultListener: (() -> Unit)? = null

    /**
     * Exposes the lazily inflated binding to code holding this fragment, such as the click
     * dispatcher created in onViewCreated.
     */
    fun requireBinding(): TaskYpanFragmentBinding = binding

    companion object {
        /**
         * The "rewardPools" key must match the one read in onViewCreated.
         */
        fun newInstance(pools: ArrayList<RewardPool>): TaskPanFragment = TaskPanFragment().apply {
            arguments = Bundle().apply { putParcelableArrayList("rewardPools", pools) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the light view when the fragment is destroyed, which empties that view's image
        // list.
        binding.lightView.release()
    }

    override fun onPause() {
        super.onPause()
        binding.lightView.lightSlow()
    }

    override fun onResume() {
        super.onResume()
        binding.lightView.lightSlow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
        val rewardPools: ArrayList<RewardPool>? = arguments?.getParcelableArrayList("rewardPools")
        // The list may be null here, because the arguments are read without a fallback.
        binding.cardView.setItems(rewardPools)
        binding.btnStart.setOnClickListener(ClickDispatcher5(0, this, rewardPools))
        // The close image starts hidden. Tapping it dismisses without invoking onDismissCallback.
        binding.imgLightYwChuang.isGone = true
        binding.imgLightYwChuang.setOnClickListener { dismissAllowingStateLoss() }
        binding.lightView.lightSlow()
        binding.backgroundImage.setOnClickListener {
            // Background taps are ignored while the pool list is null or empty. Otherwise
            // onDismissCallback runs before the dismiss.
            if (rewardPools.isNullOrEmpty()) return@setOnClickListener
            onDismissCallback?.invoke()
            dismissAllowingStateLoss()
        }
    }
}
