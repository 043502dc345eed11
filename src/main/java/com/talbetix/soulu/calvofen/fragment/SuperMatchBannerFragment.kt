/*
 * Shows a super-match banner with the last winning amount and a control that switches the shared
 * draw speed between 1.0 and 2.0. The speed lives in SuperMatchConfig.speed, so the speed label
 * and icon are redrawn after each local tap and on every AutoPlayEvent. The last-win text is
 * redrawn when the activity-scoped GiftDialogViewModel reports a new selected-user count, when a
 * SuperMatchStartDrawEvent arrives, or when the arrow is tapped. Bus subscriptions are made in
 * onCreate and passed to addDisposable.
 */
package com.talbetix.soulu.calvofen.fragment

import app.image.EventBus2
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.ui.click2.ViewBindingLambda
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseFragment
import com.talbetix.soulu.calvofen.databinding.FragmentSuperMatchBannerBinding
import com.talbetix.soulu.calvofen.dialog.GiftDialogViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import app.event5.AutoPlayEvent
import app.event5.SuperMatchStartDrawEvent
import com.talbetix.soulu.calvofen.supermatch.SuperMatchConfig

class SuperMatchBannerFragment : BaseFragment() {
    /**
     * Inflated once on first access, so onCreateView and every listener and event handler work on
     * the same view tree.
     */
    val binding: FragmentSuperMatchBannerBinding by lazy {
        FragmentSuperMatchBannerBinding.inflate(layoutInflater)
    }

    val roomIdOrGroupId: String? by lazy { arguments?.getString("ARG_ROOM_ID") }
    val userId: String? by lazy { arguments?.getString("ARG_USER_ID") }
    /**
     * A missing arguments bundle or key yields 0.
     */
    val giftType: Int by lazy { arguments?.getInt("ARG_GIFT_TYPE") ?: 0 }

    /**
     * Scoped to the host activity, so this model instance is shared with other fragments of the
     * same activity.
     */
    private val giftDialogViewModel: GiftDialogViewModel by activityViewModels {
        ViewBindingLambda(this, 21).invoke() as GiftDialogViewModel.Factory
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The fragment itself is the lifecycle owner, so updates arrive only while it is started;
        // the new count is ignored and only triggers a refresh.
        giftDialogViewModel.superMatchSelectUserCount.observe(this) { showLastWinInfo() }
        // Switched to the main thread because the handlers write to views.
        addDisposable(
            EventBus2.Holder.instance.observe(AutoPlayEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { updateSpeedView() }
        )
        addDisposable(
            EventBus2.Holder.instance.observe(SuperMatchStartDrawEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showLastWinInfo() }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Sets the initial label, icon and amount from the current config and model before any
        // event arrives.
        updateSpeedView()
        showLastWinInfo()
        // A speed of 2.0 becomes 1.0, and any other value becomes 2.0.
        binding.contentLayout.setOnClickListener {
            // Switch between normal and double speed
            SuperMatchConfig.speed = if (SuperMatchConfig.speed == 2.0f) 1.0f else 2.0f
            updateSpeedView()
        }
        binding.arrowImage.setOnClickListener { showLastWinInfo() }
    }

    fun showLastWinInfo() {
        binding.gradientText.text = getString(R.string.supermatch_lastwin)
        // Stops any running number animation first so the static amount is what stays shown.
        binding.prizeNumber.stopAnimation()
        binding.prizeNumber.text = giftDialogViewModel.superMatchLastWinAmount.toString()
    }

    fun updateSpeedView() {
        // Exact float comparison: only 2.0 shows the pause label at 16dip, and every other value
        // shows the fast label at 20dip.
        if (SuperMatchConfig.speed == 2.0f) {
            binding.subtitleText.text = getString(R.string.supermatch_pause)
            binding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
            binding.iconImage.setImageResource(R.drawable.super_match_pause)
        } else {
            binding.subtitleText.text = getString(R.string.supermatch_fast)
            binding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0f)
            binding.iconImage.setImageResource(R.drawable.super_match_fast)
        }
    }

    companion object {
        /** A banner for the gift panel of [roomId] / [userId] with gift type [giftType]. */
        fun newInstance(roomId: String?, userId: String?, giftType: Int) = SuperMatchBannerFragment().apply {
            // These keys must match the ones read by the lazy argument properties above.
            arguments = Bundle().apply {
                putString("ARG_ROOM_ID", roomId)
                putString("ARG_USER_ID", userId)
                putInt("ARG_GIFT_TYPE", giftType)
            }
        }
    }
}
