/*
 * Shows a full-screen daily sign-in popup built from a SignTaskVO, which is read through lazy
 * initializers along with the binding and refer values. onViewCreated lays out the VIP hint, the
 * five upcoming days, today's reward and the claim button according to signInStatus, then observes
 * DailyTaskViewModel so later sign-in results update the view. signIn may first show a
 * notification or calendar prompt and return, and only otherwise asks the view model to sign in.
 * showSafe opens the popup under the tag "taskPop" at most once per FragmentManager. Closing it
 * runs the queue callback, and destroying it stops any rewarded show and tells DialogRegistry.
 */
package com.talbetix.soulu.home.dailytask

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.ui.u5d2
import app.dispatch.ClickDispatcher4 as ActionClickListener
import app.dispatch.ClickDispatcher5 as ConfirmClickListener
import app.dispatch.SwitchClickListener as VipLinkClickListener
import app.dispatch.ClickDispatcher3 as WatchAdClickListener
import com.talbetix.soulu.R
import com.talbetix.soulu.common.api.RewardedAsService
import com.talbetix.soulu.common.base.BaseRewardedDialogFragment
import com.talbetix.soulu.common.data.Day
import com.talbetix.soulu.common.data.SignTaskVO
import com.talbetix.soulu.common.utils.ResourceHelper
import com.talbetix.soulu.common.utils.SpUtils
import com.talbetix.soulu.common.viewmodel.DailyTaskBridgeViewModel
import com.talbetix.soulu.home.databinding.DialogFragmentTaskPopBinding
import com.talbetix.soulu.home.databinding.TaskTomorrowItemBinding
import remoteconfig.RemoteConfig
import app.session.FeatureFlags
import app.room.util.RechargeDialogObserver
import app.image.DensityUtils
import kotlinx.coroutines.launch
import app.ui.click.LazyFieldDelegate as ReferInitializer
import app.ui.click.ClickDispatcher3 as SignInClickListener
import app.chain.TaskChain
import home.popup.DialogRegistry
import app.binding.DelegateInitializer as RewardedServiceInitializer
import app.config.ApolloConfig
import app.dialog.queue.DialogTask
import config.Config
import app.ui.click2.LazyInitDispatcher2 as BindingInitializer
import click.LambdaDispatcher as CoinDialogObserver
import app.ui.click2.LambdaDispatcher3 as LoadingObserver
import app.ui.click2.LambdaDispatcher2 as PanDataObserver
import app.ui.click2.ClickDispatcher7 as ReSignClickListener
import app.ui.click2.ClickDispatcher6 as VipClickListener
import app.util.Analytics
import util.ClickUtils
import util.ImageLoader
import app.util.NotificationUtils
import app.util.LambdaDispatcher2 as TodaySignInObserver
import callbacks.NotificationResultListener
import callbacks.SignSuccessObserver
import results.CalendarResultListener
import taskui.SignDataInitializer

class TaskPopDialogFragment : BaseRewardedDialogFragment() {
    /**
     * Read once when the fragment is constructed, so remote config changes apply only to popups
     * created afterwards.
     */
    private val admobEnabled = RemoteConfig.getInstance().getBoolean("admob_is_ok")

    private val bindingLazy = lazy(BindingInitializer(this, 0))

    private val dataLazy = lazy(SignDataInitializer(this, 0))
    private val referLazy = lazy(ReferInitializer(this, 1))
    private val rewardedAsServiceLazy = lazy(RewardedServiceInitializer(2))
    /**
     * Scoped to this fragment, while the bridge view model below is shared with the hosting
     * activity.
     */
    val dailyTaskViewModel: DailyTaskViewModel by viewModels()
    private val dailyTaskBridgeViewModel: DailyTaskBridgeViewModel by activityViewModels()
    private val taskHelper = TaskHelper()

    val rewardedAsService: RewardedAsService?
        get() = rewardedAsServiceLazy.value as RewardedAsService?

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        setStyle(0, R.style.FullScreenDialogTheme)
        // userType 1 reports "new"; any other value, or null data, reports "old", the same rule
        // updateSignView uses.
        var s = "old"
        val mData = data
        if (mData != null && mData.userType == 1) {
            s = "new"
        }
        Analytics.logReport("sign_pop_exp", null, null, null, null, null, "sign_guide", null, s)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View? {
        val root = binding.root
        return root
    }

    /** Run once the popup is closed; the dialog queue uses it to show its next dialog. */
    private var dismissCallback: (() -> Unit)? = null

    fun setCallback(callback: (() -> Unit)?) {
        dismissCallback = callback
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    override fun onDestroy() {
        super.onDestroy()
        val service = rewardedAsService
        if (service != null) {
            service.stopRewardedShow()
        }
        TaskChain.getTask<DialogRegistry>().onDialogHide(this)
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        // The flag is set on the activity-scoped bridge, so it stays true after this popup is
        // gone.
        dailyTaskBridgeViewModel.isReady = true

        lifecycleScope.launch {
            // Collection runs while the lifecycle is at least CREATED and restarts if it drops
            // below and comes back, so each value the bridge emits in that window triggers a
            // forced sign-in.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                dailyTaskBridgeViewModel.bridgeHelper.collect {
                    dailyTaskViewModel.signIn(true)
                }
            }
        }

        binding.arrowLeftImage.setOnClickListener(u5d2(this, 2))

        // Three layouts: the VIP feature is off, so both hints are hidden; the user is VIP, so the
        // button text changes and the hints are hidden; or the user is not VIP, so both hints show
        // and are clickable.
        if (DialogTask.isVipEnabled()) {
            if (FeatureFlags.isVip()) {
                binding.claimButton.text = getString(R.string.sign_in_text3_new)
                binding.timeText.visibility = View.GONE
                binding.hintText.visibility = View.GONE
            } else {
                binding.hintText.visibility = View.VISIBLE
                binding.hintText.setOnClickListener(VipLinkClickListener(this, 2))
                binding.timeText.visibility = View.VISIBLE
                binding.timeText.setOnClickListener(VipClickListener(this, 0))
            }
        } else {
            binding.timeText.visibility = View.GONE
            binding.hintText.visibility = View.GONE
        }

        val arrayList = ArrayList<Day?>()
        val dayList = data?.dayList
        if (!dayList.isNullOrEmpty()) {
            // Today is the entry flagged with isToday == 1; the following five entries wrap around the list.
            val index = data?.getSignDayIndex() ?: -1
            // If no entry has isToday == 1, index is -1 and the loop takes entries 0 to 4.
            // With 3 days and today at index 1, the indices 2, 3, 4, 5, 6 map to 2, 0, 1, 2, 0, so
            // short lists repeat days rather than run out.
            for (i2 in index + 1 until index + 6) {
                arrayList.add(dayList.getOrNull(i2 % dayList.size))
            }
            // bindTomorrowView hides any row whose slot is null, so only a null entry from the day
            // list leaves a row empty.
            bindTomorrowView(binding.tomorrowItem1, arrayList.getOrNull(0))
            bindTomorrowView(binding.tomorrowItem2, arrayList.getOrNull(1))
            bindTomorrowView(binding.tomorrowItem3, arrayList.getOrNull(2))
            bindTomorrowView(binding.tomorrowItem4, arrayList.getOrNull(3))
            bindTomorrowView(binding.tomorrowItem5, arrayList.getOrNull(4))
        } else {
            // With a null or empty day list, the whole upcoming-days block is hidden.
            binding.contentLayout.visibility = View.GONE
        }

        // With no today entry the image is loaded with a null source and the reward text is
        // cleared.
        val today = data?.todayData()
        ImageLoader.loadImage(binding.arrowRightImage, today?.image, 0, 0)
        binding.rewardText.text = today?.countText

        val mData3 = data
        if (mData3 != null) {
            taskHelper.initDataView(layoutInflater, binding.tagFlowLayout, mData3)
        }
        // Status 1 switches to the finished layout, 2 makes the button sign in, and 3 turns it
        // into a paid re-sign; any other value leaves the button without a listener.
        if (data?.signInStatus == 1) {
            updateSignView()
        } else if (data?.signInStatus == 2) {
            binding.claimButton.setOnClickListener(SignInClickListener(this, 1))
        } else if (data?.signInStatus == 3) {
            val builder = SpannableStringBuilder()
            builder.append(data?.reSignCoin.toString())
            // Three spaces separate the coin count from the label, for example "50   " followed by
            // the re-signing text.
            builder.append("   ")
            builder.append(getString(R.string.re_signing))
            val spanned = SpannedString(builder)
            val drawable = AppCompatResources.getDrawable(binding.claimButton.context, R.drawable.task_icon_coins_iii)!!
            drawable.intrinsicHeight
            drawable.setBounds(DensityUtils.dpToPx(0), DensityUtils.dpToPx(0), DensityUtils.dpToPx(30), DensityUtils.dpToPx(30))
            binding.claimButton.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
            // The 8 dp gap sits between the coin icon and the text it precedes.
            binding.claimButton.textView.compoundDrawablePadding = DensityUtils.dpToPx(8)
            binding.claimButton.text = spanned
            binding.claimButton.setOnClickListener(ReSignClickListener(this, 0))
        }

        // Observations
        dailyTaskViewModel.loading.observe(viewLifecycleOwner, Observer { LoadingObserver(this, 0).invoke(it) })
        dailyTaskViewModel.todaySignIn.observe(viewLifecycleOwner, Observer { TodaySignInObserver(this, 2).invoke(it) })
        dailyTaskViewModel.success.observe(viewLifecycleOwner, Observer(SignSuccessObserver(this, 1)))
        dailyTaskViewModel.panDataShow.observe(viewLifecycleOwner, Observer { PanDataObserver(this, 0).invoke(it) })
        dailyTaskViewModel.coinDialog.observe(viewLifecycleOwner, Observer { CoinDialogObserver(this, 1).invoke(it) })
        dailyTaskViewModel.rechargeDialog.observe(viewLifecycleOwner, Observer { RechargeDialogObserver(1).invoke(it) })
    }

    /**
     * A null day hides its row; otherwise the day number is put into the formatted label and the
     * icon and count are filled in.
     */
    fun bindTomorrowView(itemBinding: TaskTomorrowItemBinding, day: Day?) {
        itemBinding.root.visibility = if (day != null) View.VISIBLE else View.GONE
        if (day != null) {
            val formatted = ResourceHelper.getStr(R.string.home_popup_signin4, day.day.toString())
            itemBinding.dayText.text = formatted
            ImageLoader.load(itemBinding.giftIcon, day.image, 6)
            itemBinding.countText.text = day.countText
        }
    }

    /**
     * The lazy value is cast on every access, so the first access creates it.
     */
    val binding: DialogFragmentTaskPopBinding
        get() = bindingLazy.value as DialogFragmentTaskPopBinding

    val data: SignTaskVO?
        get() = dataLazy.value as SignTaskVO?

    val refer: String
        get() = referLazy.value as String

    /**
     * Fast repeated taps are dropped before any prompt or network call.
     */
    fun signIn() {
        if (ClickUtils.isFastClick()) {
            return
        }
        // A missing config value counts as 0, which keeps the 6-hour wait.
        val force = ApolloConfig.getInt("daily_task_notification_force") ?: 0
        // Ask for the notification permission when forced, otherwise at most once every 6 hours.
        if (!NotificationUtils.isNotificationEnabled() &&
            (force == 1 || System.currentTimeMillis() -
                SpUtils.getKVSp().prefs.getLong("daily_task_notification_permission", 0L) > 21600000L)
        ) {
            val fragment = NotificationPermissionDialogFragment()
            fragment.onResultCallback = NotificationResultListener(this, 3)
            // Falls back to the child manager when the fragment is detached from an activity.
            val fm = activity?.supportFragmentManager ?: childFragmentManager
            fragment.show(fm, "notification")
            return
        }

        // Reached only when notifications are on, or the wait has not passed and the prompt is not
        // forced. 43200000 ms is 12 hours, so the calendar prompt needs 12 hours since the
        // notification key and 6 hours since its own key.
        val notifyTime = SpUtils.getKVSp().prefs.getLong("daily_task_notification_permission", 0L)
        if (System.currentTimeMillis() - notifyTime > 43200000L) {
            val calendarTime = SpUtils.getKVSp().prefs.getLong("daily_task_calendar_permission", 0L)
            if (System.currentTimeMillis() - calendarTime > 21600000L) {
                val fragment = CalendarDialogFragment()
                fragment.resultCallback = CalendarResultListener(this, 1)
                val fm = activity?.supportFragmentManager ?: childFragmentManager
                fragment.show(fm, "calendar")
                return
            }
        }

        // Runs only when neither prompt was shown; the prompts' result listeners get this fragment
        // and may resume from there.
        dailyTaskViewModel.signIn()
    }

    /**
     * Reports the finished exposure, then swaps the task list for the bottom layout and picks
     * between the ad reward and a plain action button.
     */
    fun updateSignView() {
        var s = "old"
        val mData = data
        if (mData != null && mData.userType == 1) {
            s = "new"
        }
        Analytics.logReport("sign_pop_exp", null, null, null, null, null, "sign_finish", null, s)

        binding.bottomLayout.visibility = View.VISIBLE
        binding.taskListLayout.visibility = View.GONE
        // A null reward counts as 0, so the ad offer needs a positive reward and the admob flag
        // read at construction.
        val admobCoin = data?.admobCoin ?: 0

        if (admobCoin > 0 && admobEnabled) {
            binding.actionButton.visibility = View.GONE
            binding.tomorrowListLayout.visibility = View.VISIBLE
            binding.closeImage.visibility = View.VISIBLE

            // The title shows the raw reward number, for example "20".
            binding.titleText.text = data?.admobCoin.toString()

            binding.tomorrowListLayout.setOnClickListener(WatchAdClickListener(this, 1))
        } else {
            binding.tomorrowListLayout.visibility = View.GONE
            binding.closeImage.visibility = View.GONE

            // Both branches show the action button; only the task-center branch keeps its existing
            // text and uses a different listener.
            if (Config.taskCenterShow()) {
                binding.actionButton.visibility = View.VISIBLE
                binding.actionButton.setOnClickListener(ActionClickListener(this, 1))
            } else {
                binding.actionButton.visibility = View.VISIBLE
                binding.actionButton.text = getString(R.string.ok)
                binding.actionButton.setOnClickListener(ConfirmClickListener(this, 2))
            }
        }
    }

    companion object {
        /**
         * Returns the new fragment and true when it was shown, or null and false when one already
         * exists or showing threw.
         */
        fun showSafe(
            fragmentManager: FragmentManager,
            signTaskModel: SignTaskVO,
            refer: String?
        ): Pair<TaskPopDialogFragment?, Boolean> {
            var fragment: TaskPopDialogFragment? = null
            var shown = false
            try {
                // The tag check keeps a second popup from stacking when the same manager is asked
                // twice.
                if (fragmentManager.findFragmentByTag("taskPop") == null) {
                    val dialog = TaskPopDialogFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("KEY_SIGN_LIST", signTaskModel)
                    bundle.putString("refer", refer)
                    dialog.arguments = bundle
                    fragment = dialog
                    // shown is set only after show returns, so an exception here yields the
                    // created fragment paired with false.
                    dialog.show(fragmentManager, "taskPop")
                    shown = true
                }
            } catch (e: Exception) {
                // Failures are ignored; the result tells whether the dialog was shown.
            }
            return Pair(fragment, shown)
        }
    }
}
