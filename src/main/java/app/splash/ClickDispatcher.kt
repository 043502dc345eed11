package app.splash

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.media3.exoplayer.analytics.u5f1_2
import app.BaseApplication
import app.bus.UIBusServiceImpl
import app.feedback.PlayReviewHelper
import app.feedback.submitRate
import app.helper.CoinListDialogLauncher
import app.image.JsonUtils
import app.session.UserInfoService
import app.trace.TraceLog
import app.ui.factory.GiftLazyFactory
import app.util.ImageLoader
import app.util.LambdaDispatcher
import app.util.LanguageHelper
import app.util.StringCryptoUtil
import app.util.SweetPermissionUtils
import app.util.ThreadUtils
import app.util.UiRunnable
import app.util.TimeUtils2
import app.lantaren.callbacks.MicPermissionCallback
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.admob.RewardedAdSayDialogFragment
import com.talbetix.caipiao.circle.model.Post
import com.talbetix.caipiao.circle.ui.fragments.CallbackDispatcher
import com.talbetix.func.gonghui.ui.invite.InviteAgencyFragment
import com.talbetix.func.gonghui.ui.invite.InviteAgencyViewModel
import com.talbetix.func.match.chat.BeautyDialogFragment
import com.talbetix.func.lantaren.dialog.NoviceRoomGuidanceDialogFragment
import com.talbetix.func.lantaren.rocket.RocketRecordDialogFragment
import com.talbetix.func.lantaren.rocket.RoomRocketDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.RoomInfoBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.room.MusicListActivity
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.fragment.MicMenuSheetDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.PayProblemDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.RoomMessageManagerFragment
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.func.lantaren.ui.setting.RoomSettingsFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.app.databinding.ActivityDebugBinding
import com.talbetix.soulu.common.appscore.AppRateDialog
import com.talbetix.soulu.common.appscore.AppRateViewModel
import com.talbetix.soulu.common.report.ReportBuilder
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoom
import com.zhihu.matisse.internal.ui.MediaSelectionFragment
import com.zhihu.matisse.internal.ui.adapter.AlbumMediaAdapter
import view.MiniCardReporter

class ClickDispatcher(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> { // 调试页：分发输入框中的内容
                TraceLog.beginTrace(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
                val uiJson = (target as ActivityDebugBinding).firstEditText.text.toString()
                if (!TextUtils.isEmpty(uiJson)) {
                    (LanguageHelper.getUIBusService() as UIBusServiceImpl).dispatch(null, uiJson)
                }
                TraceLog.endTrace(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
            }
            1 -> { // 拍摄按钮
                val fragment = target as MediaSelectionFragment
                val callback: AlbumMediaAdapter.OnPhotoCapture? = when {
                    v.context is AlbumMediaAdapter.OnPhotoCapture ->
                        v.context as AlbumMediaAdapter.OnPhotoCapture
                    fragment.parentFragment is AlbumMediaAdapter.OnPhotoCapture ->
                        fragment.parentFragment as AlbumMediaAdapter.OnPhotoCapture
                    else -> null
                }
                callback?.capture()
            }
            2 -> { // 评分提交按钮
                val dialog = target as AppRateDialog
                TraceLog.beginTrace("initView\$lambda\$4", "com/talbetix/soulu/common/appscore/AppRateDialog")
                if (!TimeUtils2.isClickTooFast()) {
                    val binding = dialog.getBinding()
                    val currentRate: Int = binding.rateBar.currentRate
                    if (currentRate > 3) {
                        val activity = dialog.requireActivity()
                        PlayReviewHelper.openGoogleReview(activity)
                        dialog.dismissAllowingStateLoss()
                    } else {
                        val viewModel = dialog.viewModel
                        val binding2 = dialog.getBinding()
                        val rate = binding2.rateBar.currentRate
                        val editText = binding2.etContent.text?.toString()
                        viewModel.submitRate(rate, editText) { CallbackDispatcher(dialog, 24).invoke(it) }
                    }
                    ThreadUtils.postDelayed(UiRunnable(dialog, 14), 600L)
                }
                TraceLog.endTrace("initView\$lambda\$4", "com/talbetix/soulu/common/appscore/AppRateDialog")
            }
            3 -> { // 立即充值按钮
                val fragment = target as RewardedAdSayDialogFragment
                StringCryptoUtil.logReport(
                    "recharge_insuf_popup_click",
                    null,
                    fragment.source,
                    "recharge_now"
                )
                val ex = fragment.source
                when (ex) {
                    null -> CoinListDialogLauncher.showCoinListDialog(
                        fragment.source,
                        BaseApplication.context.getString(R.string.first_recharge_block1),
                        BaseApplication.context.getString(R.string.first_recharge_block2),
                        isNewUser = true, fromWhere = 2
                    )
                    "Message_noresult", "Accost",
                    "quick_reply_msg", "quick_reply_voice" ->
                        CoinListDialogLauncher.showCoinListDialog(
                            fragment.source, null, null,
                            isNewUser = true, fromWhere = 14
                        )
                    else -> CoinListDialogLauncher.showCoinListDialog(
                        fragment.source,
                        BaseApplication.context.getString(R.string.first_recharge_block1),
                        BaseApplication.context.getString(R.string.first_recharge_block2),
                        isNewUser = true, fromWhere = 2
                    )
                }
                fragment.dismissAllowingStateLoss()
            }
            4 -> { // 动态中的游戏按钮
                val ad = target as Post
                LanguageHelper.getUIBusService()
                (LanguageHelper.getUIBusService() as UIBusServiceImpl).run {
                    dispatch(null, ad.jumpVO.url)
                }
                ReportBuilder()
                    .eventName("game_gamecenter_gameclick")
                    .extra2("MomentContentGameButton")
                    .itemId(ad.jumpVO.gameId.toString())
                    .send()
            }
            5 -> { // 邀请提交按钮
                val fragment = target as InviteAgencyFragment
                if (!TimeUtils2.isClickTooFast()) {
                    fragment.binding.submitButton.setLoading(true)
                    val viewModel = fragment.viewModel
                    val linkText = fragment.binding.inputText.text.toString()
                    viewModel.submitInviteLink(linkText, LambdaDispatcher(fragment, 23))
                }
            }
            6 -> { // 美颜
                (target as BeautyDialogFragment).apply { viewModel.beautyLevel.value = 1 }
            }
            7 -> { // 新人引导关闭
                val fragment = target as NoviceRoomGuidanceDialogFragment
                ReportBuilder()
                    .eventName("chatroom_newpopup_click")
                    .extra("3")
                    .send()
                fragment.dismissAllowingStateLoss()
            }
            8 -> { // 火箭记录
                val fragment = target as RoomRocketDialogFragment
                val roomId = fragment.roomViewModel.roomInfoLiveData.value?.roomSystemId
                val type = fragment.viewModel.rocketInfo.value?.rocketType
                val dialog = RocketRecordDialogFragment()
                val bundle = Bundle()
                bundle.putString("key_room_id", roomId?.toString())
                if (type != null) {
                    bundle.putInt("key_rocket_type", type.toInt())
                }
                dialog.setArguments(bundle)
                val fm = fragment.childFragmentManager
                dialog.show(fm, "rocket_record")
            }
            9 -> { // 房间设置按钮
                val fragment = target as RoomInfoBottomSheetDialogFragment
                if (!TimeUtils2.isClickTooFast()) {
                    fragment.dismissAllowingStateLoss()
                    fragment.getActivity()?.supportFragmentManager?.let { fm ->
                        try {
                            RoomSettingsFragment().show(fm, "RoomSettingsFragment")
                        } catch (_: Exception) {}
                    }
                    StringCryptoUtil.logReport(
                        "room_setting_click",
                        fragment.roomName,
                        fragment.roomId
                    )
                }
            }
            else -> when (type) {
                10 -> { // 音乐列表
                    val activity = target as MusicListActivity
                    ImageLoader.throttle(activity, 1000L) { GiftLazyFactory(activity, 9).invoke() }
                }
                else -> when (type) {
                    11 -> { // 权限请求按钮
                        val activity = target as LantaRenActivity
                        if (!TimeUtils2.isClickTooFast()) {
                            SweetPermissionUtils.storagePermissions
                            SweetPermissionUtils.permission(
                                *SweetPermissionUtils.audioPermissions
                            ).setCallback(MicPermissionCallback(activity)).request()
                        }
                    }
                    12 -> { // 麦位菜单按钮
                        val fragment = target as MicMenuSheetDialogFragment
                        fragment.notifyOnDismiss = false
                        fragment.menuListener?.onMenuClick(v.tag.toString())
                        fragment.dismissAllowingStateLoss()
                    }
                    13 -> { // 发送支付问题消息
                        val fragment = target as PayProblemDialogFragment
                        if (!TimeUtils2.isClickTooFast()) {
                            val reporter = MiniCardReporter
                            val template = fragment.getString(R.string.msg_at_user_with_pay_problem)
                            val myInfo = UserInfoService.getUserInfo()
                            val targetUserId = fragment.userInfo?.userId
                            val targetNickname = fragment.userInfo?.nickName
                            val message = reporter.buildMessage(template, myInfo, targetUserId, targetNickname)
                            message.onlyVisibleToUserId = fragment.userInfo?.userId
                            fragment.binding.progressButton.setLoading(true)
                            val callback = u5f1_2(4, fragment, message)
                            TRTCVoiceRoom.sharedInstance(BaseApplication.context)
                                .sendRoomCustomMsg(JsonUtils.toJson(message), callback)
                        }
                    }
                    else -> { // 切换消息设置状态
                        val fragment = target as RoomMessageManagerFragment
                        val stateLiveData = fragment.settingViewModel.settingState
                        val current = stateLiveData.value
                        if (current != null) {
                            stateLiveData.postValue(current.copy(publicSpeakOpen = !current.publicSpeakOpen))
                        }
                    }
                }
            }
        }
    }
}
