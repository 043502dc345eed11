/*
 * Routes a single View click to one of thirteen screen-specific actions, picked by the kind
 * integer fixed at construction and applied to target after casting it to the screen type that
 * kind names. Kinds 0 through 11 each select their own branch, and any other value falls to the
 * MusicPlayerFragment branch, so a kind that does not match the target's real type makes the
 * as-cast throw ClassCastException. The dispatcher holds no state of its own; each branch reads
 * and writes state owned by its target, that target's view models or the shared AdManager, and
 * several branches dismiss the target dialog.
 */
package app.binding3

import app.session.UserInfoService
import adload.AdLoadCallback
import app.ads2.AdManager
import app.ads.listener.AdShowListener
import android.content.ComponentCallbacks
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.talbetix.admob.RegisterRewardedAdDialogFragment
import com.talbetix.admob.RewardedAdTaskDialogFragment
import com.talbetix.admob.bean.UpdateInfo
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.func.lantaren.databinding.LayoutMicManagerFilterMenuBinding
import com.talbetix.func.lantaren.fentatia.FentaTiaService
import com.talbetix.func.lantaren.ui.mic.MicManagerFragment
import com.talbetix.func.lantaren.ui.pk.PkResultDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.valrilor.ValriLorHistoryBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.valrilor.view.ValriLorFragment
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.fragment.MessageFilterFragment
import com.talbetix.func.lantaren.ui.room.fragment.MusicPlayerFragment
import com.talbetix.func.lantaren.ui.widget.SoundPopupWindow
import com.talbetix.func.lantaren.viewmodel.MsgRVHelperViewModel
import com.talbetix.func.lantaren.widget.ClearMsgWidget
import com.talbetix.game.ClickHandler
import com.talbetix.game.ItemClickListener
import com.talbetix.soulu.R
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.dialog.CommonSoulDialog
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.mall.MallActivity
import app.settings.DialogActionListener
import app.gift.DialogDismissListener
import app.image.DensityUtils
import filters.FilterItemClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.lazyinit.MultiActionClickListener
import app.ui.misc.AdvancePopupMenu
import view.MiniCardReporter
import router.Router
import trace.MethodTrace
import util.Analytics
import util.TimeUtils
import com.talbetix.soulu.common.utils.LoadingUtils
import app.util.StringCryptoUtil
import util.RemoteConfigState
import util.ReportHelper
import com.talbetix.soulu.common.utils.ResourceHelper
import app.util.ToastHelper

/**
 * 通用点击分发器：按 kind 执行对应页面的点击逻辑。
 *
 * kind:
 * 0  MallActivity —— 背包入口（导航到 BackpackFragment）
 * 1  ClearMsgWidget —— 清空消息
 * 2  RegisterRewardedAdDialogFragment —— 奖励视频广告流程
 * 3  RewardedAdTaskDialogFragment —— 任务广告
 * 4  AudioChatFragment —— 预览开关
 * 5  FentaTiaService —— 退出确认框
 * 6  MicManagerFragment —— 过滤菜单（弹出过滤 PopupWindow）
 * 7  PkResultDialogFragment —— 关闭弹窗
 * 8  MiniUserCardBottomSheetDialogFragment —— 邀请上麦
 * 9  ValriLorFragment —— 幸运转盘历史记录
 * 10 LantaRenActivity
 * 11 MessageFilterFragment —— 关闭过滤面板
 * 其他 MusicPlayerFragment —— 音量面板
 */
class ClickDispatcher(
    val target: ComponentCallbacks,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> { // MallActivity 背包
                val activity = target as MallActivity
                MethodTrace.begin("onCreate\$lambda\$14\$lambda\$13", "com/talbetix/soulu/mall/MallActivity")
                // A click rejected by isClickTooFast still closes the trace, so the
                // MethodTrace.begin above is paired with exactly one end on both paths.
                if (TimeUtils.isClickTooFast()) {
                    MethodTrace.end("onCreate\$lambda\$14\$lambda\$13", "com/talbetix/soulu/mall/MallActivity")
                } else {
                    // Navigation goes to the generic empty host with the backpack fragment route
                    // carried in the routerStr extra, and the bag_click report is sent only after
                    // navigation is requested.
                    Router.getInstance().build("/common/BaseEmptyActivity")
                        .withString("routerStr", "/backpack/BackpackFragment")
                        .navigation(activity)
                    ReportBuilder().eventName("bag_click").refer(activity.referPage).send()
                    MethodTrace.end("onCreate\$lambda\$14\$lambda\$13", "com/talbetix/soulu/mall/MallActivity")
                }
            }
            1 -> { // ClearMsgWidget
                val widget = target as ClearMsgWidget
                val vm = widget.roomViewModelLazy.value
                // 清空消息列表并发布清空后的列表
                vm.messageList.clear()
                vm.messageListLiveData.postValue(vm.messageList)
                val msgVm = widget.msgViewModelLazy.value as MsgRVHelperViewModel
                msgVm.isAtBottom.value = true
            }
            2 -> { // RegisterRewardedAdDialogFragment 根视图点击
                val fragment = target as RegisterRewardedAdDialogFragment
                // The click is reported before any ad check, so it is counted even when the
                // activity is gone or AdManager is not initialized.
                StringCryptoUtil.report("recharge_insuf_popup_click", source = fragment.source, refer = "GetRegBonus2Ads")
                val source = fragment.source
                val activity = fragment.activity
                // When the host activity is null, finishing or destroyed, or AdManager is
                // uninitialized, nothing is shown or requested, but the fragment is still
                // dismissed at the end of this branch.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed && AdManager.initialized) {
                    // The need_show event records whether a reward_register ad is already loaded,
                    // read before the branch below chooses between showing and requesting.
                    AdManager.reportAdEvent(
                        AdManager.buildAdParams("reward_register", source, AdManager.isAdLoaded("reward_register")),
                        "hfl_ad_need_show"
                    )
                    val adapter = AdManager.adapter
                    if (AdManager.isAdLoaded("reward_register")) {
                        // The loaded ad is taken out of loadedAds before it is shown, so one
                        // loaded ad is never shown twice.
                        val topActivity = ActivityLifecycleManager.getTopActivity()
                        // Showing needs the adapter and a live top activity; the ad is shown on
                        // that top activity, which need not be the fragment's own activity.
                        if (adapter != null && topActivity != null && !topActivity.isFinishing && !topActivity.isDestroyed) {
                            // Sources are prefixed unless they contain home_float_icon: "recharge"
                            // becomes "insuf_recharge", "home_float_icon_x" stays as is, and a
                            // null source becomes "insuf_null" through string templating.
                            val src = if (source?.contains("home_float_icon") != true) "insuf_$source" else source
                            val adUnitId = adapter.adPositionConverter.getAdUnitId("reward_register")
                            // The adapter's position converter turns reward_register into the ad
                            // unit id that keys loadedAds; a missing entry or one that fails
                            // isValid is not shown.
                            val item = AdManager.loadedAds[adUnitId]
                            if (item != null && item.isValid()) {
                                AdManager.loadedAds.remove(adUnitId)
                                item.show(topActivity, "reward_register", src, UserInfoService.getUserInfo()?.userId, AdShowListener())
                            }
                        }
                    } else {
                        // A loading dialog covers the load; AdLoadCallback closes it and shows
                        // the ad once it arrives.
                        val dialog = LoadingUtils.showLoadingDialog(activity)
                        AdManager.reportAdEvent(AdManager.buildAdParams("reward_register", null, false), "hfl_ad_request")
                        // AdLoadCallback receives the loading dialog, the fragment and the raw
                        // source, not the insuf_-prefixed value built on the show path.
                        adapter?.requestAd("reward_register", AdLoadCallback(dialog, fragment, source))
                    }
                }
                // Dismissal runs on every path through this branch, including right after a load
                // starts, which is why the loading dialog is attached to the activity and not to
                // this fragment.
                fragment.dismissAllowingStateLoss()
            }
            3 -> { // RewardedAdTaskDialogFragment 根视图点击
                val fragment = target as RewardedAdTaskDialogFragment
                // The watch event is reported first; when rewardedService is null no ad is shown
                // but the event still counts.
                fragment.reportEvent("watch", "task_popup_click")
                (fragment.rewardedService)?.showRewardedAd(fragment.requireActivity(), true, "task_popup")
            }
            4 -> { // AudioChatFragment 预览
                target as AudioChatFragment
                if (TimeUtils.isClickTooFast()) return
                // A null audioChatState or a null isLive value counts as not live, so such a click
                // starts a preview.
                val isLive = target.audioChatState?.isLive?.value == true
                if (isLive) {
                    // Turning preview off both marks the state as not live and stops the local
                    // preview on trtcRoom.
                    target.audioChatState?.isLive?.value = false
                    target.trtcRoom.stopLocalPreview()
                } else {
                    target.startPreview(true)
                }
            }
            5 -> { // FentaTiaService 退出
                val service = target as FentaTiaService
                val activity = ActivityLifecycleManager.getTopActivity()
                // The dialog is built on the top activity because the target is a service and has
                // no window of its own; a finishing activity gets no dialog.
                if (activity != null && !activity.isFinishing) {
                    // Any exception while building or showing the dialog is caught and dropped, so
                    // the click then has no further effect.
                    try {
                        val builder = CommonSoulDialog.Builder(activity)
                        builder.setCancelable(true)
                        builder.setTitle(ResourceHelper.getStr(R.string.float_room_exit_title))
                        builder.setButtonOrientation(0)
                        // The confirm button passes the service to DialogActionListener with code
                        // 3 and the continue button uses DialogDismissListener with code 1; the
                        // meaning of those codes lies in those listeners.
                        builder.setPositiveButtonText(
                            ResourceHelper.getStr(R.string.float_room_exit_confirm),
                            DialogActionListener(service, 3)
                        )
                        builder.setNegativeButton(
                            ResourceHelper.getStr(R.string.float_room_exit_continue),
                            DialogDismissListener(1)
                        )
                        builder.setOnDismissListener(null)
                        builder.setOnShowListener(null)
                        builder.show()
                    } catch (e: Exception) {
                    }
                }
            }
            6 -> { // MicManagerFragment 过滤
                val fragment = target as MicManagerFragment
                // A fresh menu binding and popup are created on every click, and each of the four
                // filter rows gets a listener that holds both the fragment and this popup.
                val _binding = LayoutMicManagerFilterMenuBinding.inflate(fragment.layoutInflater)
                val popup = AdvancePopupMenu(
                    fragment.requireContext(), _binding.rootView)
                _binding.filterAll.setOnClickListener(ClickHandler(5, fragment, popup))
                _binding.filterMember.setOnClickListener(ItemClickListener(7, fragment, popup))
                _binding.filterVip.setOnClickListener(FilterItemClickListener(7, fragment, popup))
                _binding.filterGuizu.setOnClickListener(MultiActionClickListener(2, fragment, popup))
                // The popup drops below the fragment root, shifted 13dp to the left through a
                // negative x offset converted to pixels.
                popup.showAsDropDown(fragment.binding.root, -DensityUtils.dpToPx(13), 0)
            }
            7 -> { // PkResultDialogFragment cancel
                val fragment = target as PkResultDialogFragment
                fragment.dismissAllowingStateLoss()
            }
            8 -> { // MiniUserCardBottomSheetDialogFragment 邀请上麦
                val fragement = target as MiniUserCardBottomSheetDialogFragment
                fragement.trackEvent("room_profile_mic_invite", "invite", "")
                val vm = fragement.lantaRenViewModel
                val roomInfo = vm.roomInfoLiveData
                val seats = vm.seatListLiveData.value
                // Picks the first seat that is free, open and below the room type's seat count; in
                // room type 4 a viewer who is not owner or admin skips seat 0. Example: seat 0
                // free, seat 1 used, seat 2 free, type 4, plain user gives seat 2.
                val seatIndex = seats?.firstOrNull {
                    !it.isUsed &&
                        !it.isClose &&
                        it.index < vm.getSeatCountByRoomType() &&
                        !(roomInfo.value?.roomType == 4 &&
                            (roomInfo.value?.isOwnerOrAdmin() != true) &&
                            it.index == 0)
                }?.index ?: -1

                // A value of -1 means no seat matched, which also happens when the seat list
                // LiveData holds no value.
                if (seatIndex == -1) {
                    ToastHelper.showStringResToast(R.string.no_free_microphone)
                } else {
                    // The card is dismissed before the invite is reported with the chosen seat
                    // index and the view model's eventTag.
                    fragement.dismissAllowingStateLoss()
                    val roomId = fragement.roomInfo?.roomSystemId
                    val userId = fragement.extraInfo?.userId
                    val eventTag = fragement.lantaRenViewModel.eventTag
                    MiniCardReporter.report(roomId, userId, seatIndex, eventTag, null)
                }
            }
            9 -> { // ValriLorFragment ivHistory
                target as ValriLorFragment
                // A new history sheet instance is created on every click.
                target.showDialog(ValriLorHistoryBottomSheetDialogFragment())
            }
            10 -> { // LantaRenActivity
                target as LantaRenActivity
                target.openGiftPage()
            }
            11 -> { // MessageFilterFragment close
                val fragment = target as MessageFilterFragment
                fragment.dismissAllowingStateLoss()
            }
            else -> { // MusicPlayerFragment sound
                // Every kind outside 0 to 11 ends up here, so for such kinds target must be a
                // MusicPlayerFragment.
                val fragment = target as MusicPlayerFragment
                val ctx = fragment.context
                if (ctx != null) {
                    // When volume has no value yet the popup starts at 100, and the popup callback
                    // writes the chosen level back through setVolume.
                    val volume = fragment.viewModel.volume.value ?: 100
                    val popup = SoundPopupWindow(ctx, volume) { fragment.viewModel.setVolume(it) }
                    popup.showAsDropDown(fragment.binding.sound)
                }
                // The sound report is sent even when the fragment has no context and no popup was
                // shown.
                ReportHelper.newReport("sound").refer(fragment.playerTag).send()
            }
        }
    }
}
