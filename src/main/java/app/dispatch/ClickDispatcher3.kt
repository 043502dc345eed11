/*
 * Runs one of many small click actions, chosen by the integer kind fixed at construction and
 * applied to the untyped target. onClick casts target to the type its branch expects, so kind and
 * target must be passed as a matching pair or the cast throws ClassCastException; any kind outside
 * 0 to 26 falls to the else branch and needs a GameEndDialogFragment. Several branches check a
 * TimeUtils2 click throttle first and return early, so rapid repeat taps do nothing. The branches
 * dismiss dialogs, send analytics events, toggle playback, change pages or open screens.
 */
package app.dispatch

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.func.match.match.FemaleMatchFragment
import com.talbetix.func.lantaren.rocket.adapter.RocketTaskAdapter
import com.talbetix.func.lantaren.ui.popwidget.valrilor.ValriLorHistoryBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.EditRoomBaseInfoDialog
import com.talbetix.func.lantaren.ui.room.fragment.GameEndDialogFragment
import com.talbetix.func.lantaren.ui.room.music.RoomMusicFragment
import com.talbetix.func.lantaren.ui.setting.PasswordCheckFragment
import com.talbetix.func.lantaren.ui.setting.RoomBaseSettingActivity
import com.talbetix.game.fragment.BraraLioViewFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.common.api.RewardedAsService
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.dialog.PhotoDisPlayDialogFragment
import com.talbetix.soulu.common.dialog.TaskNotifyDialog
import com.talbetix.soulu.common.dialog.newanchor.NewAnchorRewardDialogFragment
import com.talbetix.soulu.common.dialog.welnolin.WelnoLinDialogFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.service.BraraLioService
import com.talbetix.soulu.common.widget.RechargeTimeView
import com.talbetix.soulu.home.dailytask.TaskPopDialogFragment
import com.talbetix.soulu.home.room.ReceiceGiftDialogFragment
import app.room.task.newcomerBagReceive
import com.talbetix.soulu.login.act.Hobby2Activity
import com.talbetix.soulu.user.badges.UserBadgeDialogFragment
import com.talbetix.soulu.user.ui.identity.IdentityListFragment
import com.talbetix.soulu.user.ui.mate.MateVoiceFragment
import com.talbetix.soulu.user.ui.relation.RelationInviteFragment
import com.talbetix.wallet.fragment.FirstPurchaseSheetDialogFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.LimitTimeChatDialog
import com.tencent.qcloud.tuikit.tuichat.ui.page.deepchat.GetDiamondDialog
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationCommonHolder
import app.bus.UIBusServiceImpl
import config.RechargeTimeManager
import app.login.bind.LoginNavigator
import router.Router
import app.session.UserInfoService
import app.util.LanguageHelper
import app.util.StringCryptoUtil
import app.util.TimeUtils2
import app.util.UserInfoKVUtils

/**
 * Shared click listener: [kind] selects which action runs on [target].
 */
class ClickDispatcher3(val target: Any?, val kind: Int) : View.OnClickListener {
    /**
     * Only kinds 3, 4 and 5 use the clicked view, handing it to the target's own handler; every
     * other branch ignores it.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val frag = target as RoomMusicFragment
                // A tap that the throttle reports as too soon skips both the play or pause toggle
                // and scheduleHide.
                if (!TimeUtils2.isClickTooFast()) {
                    if (frag.musicViewModel.isPlaying()) frag.musicViewModel.pause() else frag.musicViewModel.resume()
                    frag.scheduleHide()
                }
            }
            1 -> {
                val frag = target as TaskPopDialogFragment
                val data = frag.data
                // signDay is null when either data or signDayIndex is null, and it is passed to
                // the report as null.
                val signDay = data?.signDayIndex?.toString()
                val refer = frag.refer
                // userType 1 is reported as "new"; any other value, including a null data, is
                // reported as "old".
                val isNewUser = frag.data?.userType == 1
                val userType = if (isNewUser) "new" else "old"
                // The event is logged before the ad is requested, so it is sent even when no
                // rewarded service is available.
                StringCryptoUtil.logReport(
                    eventName = "sign_click",
                    refer = refer,
                    signDay = signDay,
                    clickType = "watch",
                    userType = userType,
                    eventCode = "sign_finish",
                )
                val rewarded: RewardedAsService? = frag.rewardedAsService
                // The safe call makes a null service a silent no-op, but requireActivity still
                // throws IllegalStateException if the fragment is no longer attached.
                rewarded?.showRewardedAd(frag.requireActivity(), true, "daily_sign")
            }
            2 -> {
                val frag = target as UserBadgeDialogFragment
                frag.dismissAllowingStateLoss()
            }
            3 -> { LimitTimeChatDialog.handleClick(target as LimitTimeChatDialog, v) }
            4 -> { GetDiamondDialog.onGetDiamondClick(target as GetDiamondDialog, v) }
            5 -> { ConversationCommonHolder.onHolderClick(target as ConversationCommonHolder, v) }
            6 -> {
                val frag = target as BraraLioViewFragment
                // Looks up the service only while the host activity exists and is not finishing,
                // so no dialog opens over a closing screen.
                if (frag.activity != null && !frag.requireActivity().isFinishing()) {
                    // The service is resolved by router path, and the non-null cast throws if the
                    // lookup returns nothing of this type.
                    val service = Router.getInstance().build("/game_func/OpenGanmBankDialogServiceImpl").navigation() as BraraLioService
                    service.openBraraLioDialogFragment(true, "deposit")
                }
            }
            7 -> {
                // At runtime only the no-argument function interface is checked, because the Unit
                // return type is erased; this is why the unchecked warning is suppressed.
                @Suppress("UNCHECKED_CAST") val cb = target as () -> Unit
                cb()
            }
            8 -> {
                val dialog = target as PhotoDisPlayDialogFragment
                dialog.dismissAllowingStateLoss()
            }
            9 -> { (target as TaskNotifyDialog).dismiss() }
            10 -> {
                val dialog = target as ReceiceGiftDialogFragment
                // Uses an explicit 1000 ms window, and returning here skips the claim, the report,
                // the navigation and the dismiss.
                if (TimeUtils2.isClickTooFastWithin(1000L)) return
                // A claimed gift is reported as "2" and a click without a gift as "3".
                if (dialog.hasGift) {
                    // A null room id is replaced by an empty string only for the claim call.
                    val systemId = dialog.roomSystemId ?: ""
                    dialog.viewModel.newcomerBagReceive(systemId)
                    dialog.report("2")
                } else {
                    dialog.report("3")
                }
                val roomSystemId = dialog.roomSystemId
                // The navigation below runs whether or not a gift was claimed.
                val url = "soulu://soulu/LantaRen/LantaRenActivity?room_id=$roomSystemId&from=newuser_popup"
                (LanguageHelper.getUIBusService() as UIBusServiceImpl).dispatch(null, url)
                // The dialog is dismissed last, after the navigation has been dispatched.
                dialog.dismissAllowingStateLoss()
            }
            11 -> {
                val v2 = target as RechargeTimeView
                // Hides the first-charge view in four steps: an in-memory flag, a click report, a
                // persisted per-user flag, and a LiveData update that observers react to.
                RechargeTimeManager.canShowFirstCharge = false
                // The view's tag becomes the refer; a null tag is sent as the text "null" because
                // Kotlin's nullable toString returns that.
                ReportBuilder().eventName("recharge_first_floating_click").refer(v2.tag.toString()).label("1").send()
                // The key ends with the user id, so with no user info the text "null" is appended
                // instead.
                UserInfoKVUtils.INSTANCE.putBoolean2("rechagrge_can_show" + UserInfoService.getUserInfo()?.userId, false)
                RechargeTimeManager.getShowRechargeView().postValue(false)
            }
            12 -> {
                (target as PasswordCheckFragment).dismissAllowingStateLoss()
            }
            13 -> {
                val activity = target as RoomBaseSettingActivity
                // Without room info the edit dialog is not shown at all.
                val roomInfo = activity.roomInfo ?: return
                val title = activity.getString(R.string.room_name)
                val dialog = EditRoomBaseInfoDialog()
                val args = Bundle()
                args.putParcelable("ARG_ROOM_INFO", roomInfo)
                // Edit type 1 is paired with the room-name title taken from resources.
                args.putInt("ARG_EDIT_TYPE", 1)
                args.putString("ARG_TITLE", title)
                dialog.arguments = args
                dialog.show(activity.supportFragmentManager, "EditAnnouncementDialog1")
            }
            14 -> {
                val dialog = target as NewAnchorRewardDialogFragment
                dialog.dismissAllowingStateLoss()
            }
            15 -> {
                val activity = target as Hobby2Activity
                // The skip is reported first, then the main screen opens, and finish removes this
                // activity from the back stack.
                ReportBuilder().eventName("skip_label").refer(activity.getPageName()).send()
                LoginNavigator.jumpMain()
                activity.finish()
            }
            16 -> {
                // The nullable cast lets a null target pass, and the safe call below then does
                // nothing.
                val dialog = target as CustomViewDialog?
                dialog?.dismiss()
            }
            17 -> {
                val fragment = target as IdentityListFragment
                fragment.showAddDialog(true)
            }
            18 -> {
                val fragment = target as MateVoiceFragment
                // Example: item 5 with voiceState 3 gives 4 % 3 = 1. If voiceState is 0 the modulo
                // throws ArithmeticException, which is caught here, and page 0 is used.
                var prevItem = 0
                try {
                    val currentItem = fragment.binding.bannerViewPager.currentItem
                    prevItem = (currentItem - 1) % fragment.voiceState
                } catch (e: Exception) {
                    // Falls back to the first page.
                }
                fragment.binding.bannerViewPager.setCurrentItem(prevItem)
            }
            19 -> {
                val dialog = target as WelnoLinDialogFragment
                dialog.dismissAllowingStateLoss()
            }
            20 -> {
                val fragment = target as RelationInviteFragment
                // The selection is flipped first, so the stored value and the redrawn switch image
                // both use the new state.
                fragment.binding.sweetImageView.isSelected = !fragment.binding.sweetImageView.isSelected
                fragment.popupSwitchKv.putBoolean("key_relation_invite_popup_switch", fragment.binding.sweetImageView.isSelected)
                fragment.updateSwitchImage()
            }
            21 -> {
                val frag = target as FirstPurchaseSheetDialogFragment
                // Always selects the first coin.
                frag.walletViewModel.selectCoin(0)
            }
            22 -> {
                val dialog = target as AlertDialog
                dialog.dismiss()
            }
            23 -> {
                val fragment = target as AudioChatFragment
                if (TimeUtils2.isClickTooFast()) return
                // Passes the current state back into updateState and leaves the reaction to the
                // fragment.
                fragment.updateState(fragment.currentState())
            }
            24 -> {
                val fragment = target as FemaleMatchFragment
                if (TimeUtils2.isClickTooFast()) return
                // Starts a match only when the text LiveData holds a value; otherwise the click
                // acts as a back press.
                if (fragment.viewModel.textLiveData.value != null) {
                    fragment.startMatch()
                } else {
                    fragment.onBackPressed()
                }
            }
            25 -> {
                val holder = target as RocketTaskAdapter.TaskViewHolder
                // A holder without a task returns here, and only a task with status 0 opens its
                // action; other statuses ignore the click.
                val task = holder.task ?: return
                if (task.status == 0) {
                    holder.onGoClick(task)
                }
            }
            26 -> {
                (target as ValriLorHistoryBottomSheetDialogFragment).dismissAllowingStateLoss()
            }
            else -> {
                (target as GameEndDialogFragment).dismissAllowingStateLoss()
            }
        }
    }
}
