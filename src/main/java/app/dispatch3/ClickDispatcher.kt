/*
 * Routes a View click to one of many screen-specific actions, chosen by the integer kind fixed at
 * construction. Each instance pairs one kind with one target, and onClick casts target to the type
 * that kind expects, so the two must be supplied together; a mismatch only fails, with
 * ClassCastException, when the click happens. Most branches wrap their work in TraceLog begin and
 * end calls that share a label and class path, with nested pairs closed in reverse order. Several
 * branches guard against rapid clicks, through a shared timestamp, TimeUtils2.isClickTooFast or
 * the throttle extension.
 */
package app.dispatch3

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.cylalix.AvatarCertVerifyCoroutine
import app.cylalix.LambdaDispatcher
import app.bridge.DelegateInvoker
import app.bus.UIBusServiceImpl
import app.callbacks.ClickHandler
import coroutine.CoroutineLauncher
import app.fentatia.RoomMessageHandler
import app.model2.JumpGiftInfo
import torsavel.MonthlyRechargePopup
import app.trace.TraceLog
import app.ui.click2.LazyInitializer
import app.ui.click2.ViewBindingLambda
import app.user.model.GiftSeriesRewardModel
import app.util.ExperimentEventHandler
import app.util.ImageLoader
import app.util.throttle
import app.util.LanguageHelper
import app.util.StringCryptoUtil
import app.util.TimeUtils2
import app.util.ToastHelper
import app.util.VoicePlayUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.caipiao.circle.ui.fragments.IndexedCallback
import com.talbetix.func.lantaren.dialog.NewbieSeedResultDialogFragment
import com.talbetix.func.lantaren.party.PartyRewardResultDialogFragment
import com.talbetix.func.lantaren.ui.pk.CreatePkFragment
import com.talbetix.func.lantaren.ui.pk.CreatePkListFragment
import com.talbetix.func.lantaren.ui.popwidget.valrilor.CustomizeDelegate
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.fragment.MicMenuSheetDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.RoomMessageManagerFragment
import com.talbetix.func.lantaren.ui.roomlist.RoomInfoViewHolder
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.AdAwardDialogActivity
import com.talbetix.soulu.common.dialog.CommonSoulDialog
import com.talbetix.soulu.common.packet.LordeNiaSentFragment
import com.talbetix.soulu.common.widget.rvs.SweetSimpleViewHolder
import com.talbetix.soulu.gift.dialog.HotGiftBottomSheetDialogFragment
import com.talbetix.soulu.home.honor.HonorComingDialogFragment
import com.talbetix.soulu.login.act.BioEditActivity
import com.talbetix.soulu.login.act.LoginActivity
import com.talbetix.soulu.login.fragment.BottomSignFragment
import com.talbetix.soulu.login.fragment.LoginFailedGuidanceDialogFragment
import com.talbetix.soulu.message.LittleNoteActivity
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment
import com.talbetix.soulu.calvofen.fragment.SuperMatchBannerFragment
import com.talbetix.soulu.calvofen.game.GiftGameRuleBottomDialogFragment
import com.talbetix.soulu.user.ui.mate.MateVoiceFragment
import com.talbetix.soulu.user.ui.me.AvatarAuthenticationActivity
import com.talbetix.soulu.user.ui.me.AvatarAuthenticationViewModel
import com.talbetix.soulu.user.ui.me.GiftSeriesFragment
import com.talbetix.ui_component.adapter.SimpleAdapter
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatFragment

/**
 * A single listener class serves every screen; target holds the screen object, and kind picks the
 * branch and therefore the cast applied to target.
 */
class ClickDispatcher(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    /**
     * Each call runs exactly one branch of the when; kind values from 0 to 22 have their own
     * branch, and any other value, negative ones included, falls to the last branch.
     */
    override fun onClick(view: View) {
        when (kind) {
            // The trace is opened before finish() and closed after it, so the finish call is
            // measured inside the pair.
            0 -> { val activity = target as AdAwardDialogActivity
                TraceLog.beginTrace("onCreate\$lambda\$1", "com/talbetix/soulu/common/base/AdAwardDialogActivity")
                activity.finish()
                TraceLog.endTrace("onCreate\$lambda\$1", "com/talbetix/soulu/common/base/AdAwardDialogActivity")
            }
            // The call passes both the fragment and the clicked view to a static helper on
            // TUIBaseChatFragment.
            1 -> TUIBaseChatFragment.ڀ(target as TUIBaseChatFragment, view)
            // Hides the frame layout and copies the picker's current label into the text view; the
            // label is looked up by the picker's value, so value 2 shows the third entry of
            // displayedValues.
            2 -> { val activity = target as LittleNoteActivity
                TraceLog.beginTrace("initView\$lambda\$5", "com/talbetix/soulu/message/LittleNoteActivity")
                activity.binding.frameLayout.visibility = View.GONE
                activity.binding.fourthTextView.text = activity.binding.numberPicker.displayedValues[activity.binding.numberPicker.value]
                TraceLog.endTrace("initView\$lambda\$5", "com/talbetix/soulu/message/LittleNoteActivity")
            }
            3 -> { val fragment = target as LordeNiaSentFragment
                TraceLog.beginTrace("initConditions\$lambda\$9", "com/talbetix/soulu/common/packet/LordeNiaSentFragment")
                // Passes the fixed value 2 to setConditions on the fragment.
                fragment.setConditions(2)
                TraceLog.endTrace("initConditions\$lambda\$9", "com/talbetix/soulu/common/packet/LordeNiaSentFragment")
            }
            // Opens a room from a room list row, after a click-rate check and an optional
            // analytics report.
            4 -> { val holder = target as RoomInfoViewHolder
                val info = holder.roomInfo
                val s = holder.source
                // A holder with no bound room info ignores the click and leaves the shared
                // timestamp unchanged.
                if (info != null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    // Ignore repeated clicks within 1.5 s
                    if (Math.abs(uptimeMillis - RoomInfoViewHolder.updateTimestamp) < 1500L) {
                        // The timestamp is refreshed even for an ignored click, so a steady run of
                        // taps stays blocked. Clicks at 10000, 11000 and 12400 ms are each under
                        // 1500 ms from the previous one, so only the first opens a room; a tap at
                        // 14000 then goes through.
                        RoomInfoViewHolder.updateTimestamp = uptimeMillis
                    } else {
                        // updateTimestamp lives on RoomInfoViewHolder rather than on the instance,
                        // so the 1.5 s window is shared by every row, not kept per holder.
                        RoomInfoViewHolder.updateTimestamp = uptimeMillis
                        // The report is sent only when source is non-empty, which makes the s!!
                        // below succeed. The extra value is the 1-based row position, so adapter
                        // position 0 is reported as "1".
                        if (!TextUtils.isEmpty(s)) {
                            ExperimentEventHandler.newReport("room_click")
                                .itemId(info.roomSystemId.toString())
                                .refer(s!!)
                                .extra((holder.bindingAdapterPosition + 1).toString())
                                .send()
                        }
                        val context: Context = holder.itemView.context
                        val roomSystemId: Long? = info.roomSystemId
                        val s1 = holder.source
                        // The room currently held by RoomMessageHandler is compared with the
                        // tapped one. The last flag passed to enterRoom is true when their ids
                        // differ; with no current room it is true unless the tapped id is itself
                        // null.
                        val info1 = RoomMessageHandler.getInstance().roomInfo
                        LantaRenActivity.enterRoom(context, roomSystemId, info, s1, roomSystemId != (if (info1 != null) info1.roomSystemId else null), null)
                    }
                }
            }
            5 -> { val fragment = target as HonorComingDialogFragment
                TraceLog.beginTrace("onViewCreated\$lambda\$3", "com/talbetix/soulu/home/honor/HonorComingDialogFragment")
                // Delegates closing to the fragment's own handleClose, inside the trace pair.
                fragment.handleClose()
                TraceLog.endTrace("onViewCreated\$lambda\$3", "com/talbetix/soulu/home/honor/HonorComingDialogFragment")
            }
            6 -> { val clickHandler = target as ClickHandler
                TraceLog.beginTrace("setUserFollowInfo\$lambda\$0", "com/talbetix/soulu/user/helper/UserFollowInfoHelper")
                // Invokes the stored handler with argument 0.
                clickHandler.invoke(0)
                TraceLog.endTrace("setUserFollowInfo\$lambda\$0", "com/talbetix/soulu/user/helper/UserFollowInfoHelper")
            }
            // A static helper on CommonSoulDialog receives the dialog and the clicked view.
            7 -> CommonSoulDialog.onPositiveButtonClickedDismiss(target as CommonSoulDialog, view)
            8 -> { val activity: FragmentActivity = target as BioEditActivity
                TraceLog.beginTrace("onCreate\$lambda\$10\$lambda\$3", "com/talbetix/soulu/login/act/BioEditActivity")
                // A new BottomSignFragment is shown on the activity's fragment manager under tag
                // "dialog"; any exception from creating or showing it is caught here, so the outer
                // trace is still ended.
                try {
                    TraceLog.beginTrace("newInstance", "com/talbetix/soulu/login/fragment/BottomSignFragment\$Companion")
                    val fragment: DialogFragment = BottomSignFragment()
                    TraceLog.endTrace("newInstance", "com/talbetix/soulu/login/fragment/BottomSignFragment\$Companion")
                    fragment.show(activity.supportFragmentManager, "dialog")
                } catch (e: Exception) {
                }
                TraceLog.endTrace("onCreate\$lambda\$10\$lambda\$3", "com/talbetix/soulu/login/act/BioEditActivity")
            }
            9 -> { val activity = target as LoginActivity
                TraceLog.beginTrace("initBarViews\$lambda\$38\$lambda\$34", "com/talbetix/soulu/login/act/LoginActivity")
                TraceLog.beginTrace("onGoogleClick", "com/talbetix/soulu/login/act/LoginActivity")
                // Hands two callbacks to isNetworkAvailable, a DelegateInvoker built with 4 and an
                // IndexedCallback built with the activity and 13; which of them runs is decided
                // inside isNetworkAvailable.
                activity.isNetworkAvailable(DelegateInvoker(4), IndexedCallback(activity, 13))
                TraceLog.endTrace("onGoogleClick", "com/talbetix/soulu/login/act/LoginActivity")
                TraceLog.endTrace("initBarViews\$lambda\$38\$lambda\$34", "com/talbetix/soulu/login/act/LoginActivity")
            }
            10 -> { val fragment: BottomSheetDialogFragment = target as GiftListDialogFragment
                TraceLog.beginTrace("onViewCreated\$lambda\$35\$lambda\$12", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
                // dismiss() closes the gift list sheet.
                fragment.dismiss()
                TraceLog.endTrace("onViewCreated\$lambda\$35\$lambda\$12", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
            }
            11 -> { val fragment = target as MateVoiceFragment
                TraceLog.beginTrace("_init_\$lambda\$6", "com/talbetix/soulu/user/ui/mate/MateVoiceFragment")
                // Resets the fragment's play state before pausing playback through the shared
                // VoicePlayUtils.
                fragment.initPlayState()
                VoicePlayUtils.pause()
                TraceLog.endTrace("_init_\$lambda\$6", "com/talbetix/soulu/user/ui/mate/MateVoiceFragment")
            }
            12 -> { val fragment: Fragment = target as SuperMatchBannerFragment
                TraceLog.beginTrace("updateSuperMatchBanner\$lambda\$13", "com/talbetix/soulu/calvofen/fragment/SuperMatchBannerFragment")
                // The rule sheet is shown on the banner fragment's child fragment manager, so it
                // is tied to that fragment; exceptions from building or showing it are caught, and
                // the trace still ends.
                try {
                    TraceLog.beginTrace("newInstance", "com/talbetix/soulu/calvofen/game/GiftGameRuleBottomDialogFragment\$Companion")
                    val fragment1: DialogFragment = GiftGameRuleBottomDialogFragment()
                    TraceLog.endTrace("newInstance", "com/talbetix/soulu/calvofen/game/GiftGameRuleBottomDialogFragment\$Companion")
                    fragment1.show(fragment.childFragmentManager, "GiftGameRuleBottomDialogFragment")
                } catch (e: Exception) {
                }
                TraceLog.endTrace("updateSuperMatchBanner\$lambda\$13", "com/talbetix/soulu/calvofen/fragment/SuperMatchBannerFragment")
            }
            13 -> { val activity = target as AvatarAuthenticationActivity
                TraceLog.beginTrace("initViews\$lambda\$7", "com/talbetix/soulu/user/ui/me/AvatarAuthenticationActivity")
                TraceLog.beginTrace("startAuthentication", "com/talbetix/soulu/user/ui/me/AvatarAuthenticationActivity")
                // Both texts are disabled before verification starts, so further taps cannot
                // launch a second run while one is pending; nothing in this branch enables them
                // again.
                activity.binding.secondText.isEnabled = false
                activity.binding.firstText.isEnabled = false
                val model: AvatarAuthenticationViewModel = activity.viewModel
                TraceLog.beginTrace("startAvatarVerification", "com/talbetix/soulu/user/ui/me/AvatarAuthenticationViewModel")
                // The verification coroutine runs in viewModelScope, so it is cancelled when the
                // view model is cleared; the trace pairs around it close as soon as the launch
                // returns, not when verification ends.
                CoroutineLauncher.launch(model.viewModelScope, block = { AvatarCertVerifyCoroutine(model).verify() })
                TraceLog.endTrace("startAvatarVerification", "com/talbetix/soulu/user/ui/me/AvatarAuthenticationViewModel")
                TraceLog.endTrace("startAuthentication", "com/talbetix/soulu/user/ui/me/AvatarAuthenticationActivity")
                TraceLog.endTrace("initViews\$lambda\$7", "com/talbetix/soulu/user/ui/me/AvatarAuthenticationActivity")
            }
            14 -> { val holder = target as GiftSeriesFragment.RewardItemAdapter.ViewHolder
                TraceLog.beginTrace("_init_\$lambda\$1", "com/talbetix/soulu/user/ui/me/GiftSeriesFragment\$RewardItemAdapter\$ViewHolder")
                // The bound item is cast to GiftSeriesRewardModel, and a different item type
                // throws here.
                val item = holder.item as GiftSeriesRewardModel
                TraceLog.endTrace("_init_\$lambda\$1", "com/talbetix/soulu/user/ui/me/GiftSeriesFragment\$RewardItemAdapter\$ViewHolder")
            }
            15 -> { val fragment = target as LoginFailedGuidanceDialogFragment
                TraceLog.beginTrace("initRoundViews\$lambda\$26\$lambda\$20", "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment")
                TraceLog.beginTrace("onPhoneClick", "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment")
                // Hands the fragment two callbacks, a ViewBindingLambda built with 27 and a
                // LazyInitializer built with 25, and checkNetworkAvailable decides which of them
                // runs.
                fragment.checkNetworkAvailable(ViewBindingLambda(fragment, 27), LazyInitializer(fragment, 25))
                TraceLog.endTrace("onPhoneClick", "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment")
                TraceLog.endTrace("initRoundViews\$lambda\$26\$lambda\$20", "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment")
            }
            16 -> { val fragment = target as HotGiftBottomSheetDialogFragment
                TraceLog.beginTrace("initView\$lambda\$17", "com/talbetix/soulu/gift/dialog/HotGiftBottomSheetDialogFragment")
                // The LambdaDispatcher call is wrapped in the fragment's throttle extension, so
                // how often it runs is set by throttle.
                fragment.throttle { LambdaDispatcher(fragment, 6).invoke() }
                TraceLog.endTrace("initView\$lambda\$17", "com/talbetix/soulu/gift/dialog/HotGiftBottomSheetDialogFragment")
            }
            17 -> { val popup = target as MonthlyRechargePopup
                // A popup that has already been released is left alone; only a live popup
                // collapses to its anchor.
                if (!popup.released) {
                    popup.collapseToAnchor()
                }
            }
            18 -> { val fragment = target as NewbieSeedResultDialogFragment
                // The !! throws if no UI bus service is registered, and the result is then cast to
                // UIBusServiceImpl.
                val listener = LanguageHelper.getUIBusService()!!
                // When resultInfo is null or has no jumpUrl, dispatch receives a null URL.
                val value = fragment.resultInfo as JumpGiftInfo?
                val s = value?.jumpUrl
                (listener as UIBusServiceImpl).dispatch(null, s)
                // Reports a fixed event name with every string field null and the constant 2046,
                // before the dialog is closed.
                StringCryptoUtil.logReport("magicbean_getgift", null as String?, null as String?, null as String?, null as String?, null as String?, null as String?, null as String?, null as String?, 2046, null, null as Map<String, String>?)
                // dismissAllowingStateLoss lets the dialog close even after the host's state has
                // been saved.
                fragment.dismissAllowingStateLoss()
            }
            // Closes the party reward dialog, even if the host's state is already saved.
            19 -> (target as PartyRewardResultDialogFragment).dismissAllowingStateLoss()
            20 -> { val fragment = target as CreatePkFragment
                // Taps that TimeUtils2 judges too close together open nothing.
                if (!TimeUtils2.isClickTooFast()) {
                    val context: Context = fragment.requireContext()
                    val info = fragment.roomInfo
                    // The room id becomes null when the fragment has no room info, and the rule
                    // LiveData's current value is passed as is, so it can also be null.
                    val l = if (info != null) info.roomSystemId else null
                    val string = fragment.getString(R.string.pk_rule)
                    // Opens the list screen with the room id, the fixed mode 1, the rule string
                    // and the current rule value.
                    CreatePkListFragment.Launcher.launch(context, l, 1, string, fragment.pkViewModel.ruleLiveData.value)
                }
            }
            21 -> { val holder: SweetSimpleViewHolder = target as CustomizeDelegate.CustomizeViewHolder
                // The toast appears when the adapter holds 3 items or fewer: with 3 items it
                // shows, with 4 this branch does nothing.
                if (holder.adapter.data.size <= 3) {
                    ToastHelper.showStringResToast(R.string.pan_least_3)
                }
            }
            22 -> { val fragment = target as MicMenuSheetDialogFragment
                // The dismissal is marked as a pick before the listener runs, so it posts no plain
                // dismissal event, and the dialog is dismissed even when no listener is set.
                fragment.notifyOnDismiss = false
                // menuListener may be null, in which case no callback runs but the dialog is still
                // closed.
                val listener = fragment.menuListener
                // The clicked view's tag tells the listener which menu item was chosen.
                listener?.onMenuClick(view.tag.toString())
                // The dialog is closed after the listener returns, whether or not a listener
                // handled the pick.
                fragment.dismissAllowingStateLoss()
            }
            else -> (target as RoomMessageManagerFragment).settingViewModel.toggleFlag(2)
        }
    }
}
