/*
 * Shows a full-screen dialog after a daily sign-in with the reward just earned and a preview of
 * the next five days of the sign-in cycle. The companion puts the sign data and reward into the
 * arguments, and lazy properties read them back on first use. onViewCreated binds the reward,
 * fills the five preview items through bindTomorrowView and then calls updateSignView, which picks
 * either a rewarded-ad path or a plain claim button. On destroy it stops any rewarded show and
 * tells the DialogRegistry returned by TaskChain that this dialog has been hidden.
 */
package com.talbetix.soulu.home.dailytask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager

import app.chain.TaskChain
import home.popup.DialogRegistry
import app.config.RoomConfig
import remoteconfig.RemoteConfig
import app.session.FeatureFlags
import app.util.loadImage
import app.util.StringCryptoUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.talbetix.soulu.R
import com.talbetix.soulu.common.api.RewardedAsService
import com.talbetix.soulu.common.base.BaseRewardedDialogFragment
import com.talbetix.soulu.common.data.Day
import com.talbetix.soulu.common.data.SignTaskVO
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.home.data.Reward
import com.talbetix.soulu.home.databinding.DialogFragmentTaskPopResultBinding
import com.talbetix.soulu.home.databinding.TaskTomorrowItemBinding

class TaskPopResultDialogFragment : BaseRewardedDialogFragment() {

    companion object {
        /**
         * Any exception from building or showing the dialog is swallowed, so on failure the caller
         * gets no dialog and no error.
         */
        fun showSafe(fragmentManager: FragmentManager, data: SignTaskVO?, reward: Reward?) {
            try {
                TaskPopResultDialogFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("KEY_SIGN_LIST", data)
                        putParcelable("reward", reward)
                        putString("refer","")
                    }
                }.show(fragmentManager, "taskPopResult")
            } catch (_: Exception) {
            }
        }
    }

    val rewardedAsService: RewardedAsService? by lazy {
        ARouter.getInstance().navigation(RewardedAsService::class.java)
    }

    val binding: DialogFragmentTaskPopResultBinding by lazy {
        DialogFragmentTaskPopResultBinding.inflate(layoutInflater)
    }

    /**
     * Read once when the fragment object is built, not each time the view is created.
     */
    private val admobEnabled: Boolean = RemoteConfig.getInstance().isEnabled("admob_is_ok")

    /**
     * Lazy, so arguments are only read after they were set; Android restores them when the
     * fragment is recreated.
     */
    val data: SignTaskVO? by lazy {
        arguments?.getParcelable<SignTaskVO>("KEY_SIGN_LIST")
    }

    val reward: Reward? by lazy {
        arguments?.getParcelable<Reward>("reward")
    }

    val refer: String by lazy {
        arguments?.getString("refer", "") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here in onCreate, before the dialog is created, for the
        // full-screen theme to apply.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Touching outside does not dismiss; the arrow, the claim button or a finished ad closes
        // it instead.
        this.dialog?.setCanceledOnTouchOutside(false)

        binding.arrowLeftImage.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The time link is only set up for reward type 1; for other types its visibility stays as
        // the layout defines it.
        if (reward?.rewardType == 1) {
            if (RoomConfig.showRoom()) {
                if (FeatureFlags.isFeatureDisabled()) {
                    binding.timeText.visibility = View.GONE
                } else {
                    binding.timeText.visibility = View.VISIBLE
                    // The click switches MainActivity's bottom navigation to the me tab and does
                    // nothing if the host is a different activity.
                    binding.timeText.setOnClickListener {
                        (activity as? com.talbetix.soulu.app.MainActivity)?.binding?.bottomNavigationView?.selectedItemId = R.id.me
                    }
                }
            } else {
                binding.timeText.visibility = View.GONE
            }
        }

        // The five days following today, wrapping around the sign-in cycle
        var next5Days = mutableListOf<Day?>()
        val data1 = data?.dayList
        if (data1.isNullOrEmpty()) {
            binding.contentLayout.visibility = View.GONE
        } else {
            // If no day is marked as today, indexOfFirst returns -1 and the preview shows the
            // first five days of the list.
            val todayIndex = data1.indexOfFirst { it.isToday == 1 }
            // Indices wrap with i % size: with 7 days and today at index 5, i runs 6..10 and shows
            // days 6, 0, 1, 2, 3. A list shorter than six days repeats entries, so with 3 days and
            // today at 0 it shows 1, 2, 0, 1, 2.
            for (i in (todayIndex + 1) until (todayIndex + 6)) {
                next5Days.add(data1.getOrNull(i % data1.size))
            }
            bindTomorrowView(binding.tomorrowItem1, next5Days.getOrNull(0))
            bindTomorrowView(binding.tomorrowItem2, next5Days.getOrNull(1))
            bindTomorrowView(binding.tomorrowItem3, next5Days.getOrNull(2))
            bindTomorrowView(binding.tomorrowItem4, next5Days.getOrNull(3))
            bindTomorrowView(binding.tomorrowItem5, next5Days.getOrNull(4))
        }
        binding.starImage2.loadImage(reward?.rewardImg)
        binding.rewardText.text = reward?.rewardCoin
        updateSignView()
        binding.starImage1.visibility =
            if (reward?.rewardType == 1) View.GONE else View.VISIBLE
        binding.hintText.visibility =
            if (reward?.convert == 1) View.VISIBLE else View.GONE
    }

    private fun updateSignView() {
        // userType 1 maps to new; any other value, or missing data, maps to old.
        var userString = if (data?.userType == 1) "new" else "old"

        StringCryptoUtil.logReport(
            "sign_pop_exp",
            extra1 = "sign_finish",
            extra3 = userString,
        )
        // The ad branch hides the claim button and shows the tapable list, the close image and the
        // ad coin amount as the title.
        if (data?.admobCoin ?: 0 > 0 && admobEnabled) {
            binding.claimButton.visibility = View.GONE
            binding.tomorrowListLayout.visibility = View.VISIBLE
            binding.closeImage.visibility = View.VISIBLE
            binding.titleText.text = "${data?.admobCoin}"
            binding.tomorrowListLayout.setOnClickListener {
                StringCryptoUtil.logReport(
                    "sign_finish_click",
                    extra3 = if (data?.userType == 1) "new" else "old",
                )

                // Only state 1 from the ad callback closes the dialog; any other state leaves it
                // open for another try.
                showRewardAd(
                    cointype = data?.admobCoin ?: 0,
                    noticeModelsUpdate = { state, _ ->
                        if (state == 1) {
                            dismissDialog(1000)
                        }
                    },
                    refer = "${refer}_list_sign_3",
                    doubleX = 1,
                    coinType = 2,
                    ttLabel = 2,
                )
            }
        } else {
            // Without the ad path, the claim button is the only control that closes the dialog
            // besides the arrow.
            binding.claimButton.visibility = View.VISIBLE
            binding.tomorrowListLayout.visibility = View.GONE
            binding.closeImage.visibility = View.GONE
            binding.claimButton.setOnClickListener {
                dismissDialog(1000)
            }
        }
    }

    private fun bindTomorrowView(binding: TaskTomorrowItemBinding, day: Day?) {
        // A null day hides its preview item, and that item's fields are left untouched.
        binding.root.isVisible = day != null
        if (day != null) {
            binding.dayText.text = ResourceHelper.getStr(R.string.home_popup_signin4, day.day.toString())
            binding.giftIcon.loadImage(day.image)
            binding.countText.text = day.countText
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the show here keeps a rewarded ad from running on after the dialog is gone.
        rewardedAsService?.stopRewardedShow()
        (TaskChain.getTask() as DialogRegistry).onDialogHide(this)
    }
}
