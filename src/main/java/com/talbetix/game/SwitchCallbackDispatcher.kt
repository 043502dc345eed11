package com.talbetix.game

import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.motion.widget.u5d0_2
import androidx.media3.exoplayer.audio.u5da_2
import app.event.BindPhoneEvent
import app.dispatch.ClickDispatcher
import app.dispatch.ClickDispatcher2
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.func.backpack.list.BackpackListFragment
import com.talbetix.func.match.dialog.TimeTipDialogFragment
import com.talbetix.func.match.dialog.TimeTipDialogViewModel
import com.talbetix.func.match.end.ChatEndFragment
import com.talbetix.func.match.match.MatchFragment
import com.talbetix.func.match.response.CallResponseFragment
import com.talbetix.func.match.service.WelvoTiaService
import com.talbetix.func.lantaren.data.RoomType
import com.talbetix.func.lantaren.databinding.FragmentPlanetSeatListBinding
import com.talbetix.func.lantaren.ui.popwidget.valrilor.view.ValriLorEnterFragment
import com.talbetix.func.lantaren.ui.popwidget.valrilor.view.ValriLorFragment
import com.talbetix.func.lantaren.ui.room.fragment.MusicPlayerFragment
import com.talbetix.func.lantaren.ui.room.fragment.PlanetSeatListFragment
import com.talbetix.func.lantaren.ui.room.fragment.RoomEffectFragment
import com.talbetix.func.lantaren.ui.room.fragment.RoomMsgFragment
import com.talbetix.func.lantaren.ui.room.fragment.ScoreBoardDialogFragment
import com.talbetix.func.lantaren.ui.room.view.BasePlanetSeatView
import com.talbetix.func.lantaren.ui.setting.type.RoomTypeListFragment
import com.talbetix.func.lantaren.viewmodel.MsgRVHelperViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.app.fragment.task.TaskPopDialogLuckyDrawFragment
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.flutter.photo.PhotoCallHostApi
import com.talbetix.soulu.common.service.ChatService
import com.talbetix.soulu.common.viewmodel.GiftViewModel
import com.talbetix.soulu.common.viewmodel.lantaren.LantaRenSeatEntity
import com.talbetix.soulu.gift.dialog.HotGiftBottomSheetDialogFragment
import com.talbetix.soulu.login.act.BaseTagActivity
import com.talbetix.soulu.login.act.UnbindActivity
import com.talbetix.soulu.mall.MallActivity
import com.talbetix.soulu.calvofen.data.Gift
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment
import com.talbetix.soulu.user.ui.me.HomePageMeV2Fragment
import com.talbetix.soulu.user.ui.me.ProfileEditActivity
import com.talbetix.soulu.user.ui.me.RealPersonVerifyStartFragment
import com.talbetix.soulu.user.ui.setting.UserLinkFragment
import com.talbetix.wallet.fragment.PayChannelFragment
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import com.tencent.mars.xlog.Log
import com.tencent.qcloud.tuikit.tuichat.event.DeepChatDiamondBoxGetSuccess
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment
import app.config.RoomConfig
import app.event5.ToggleEvent
import app.welvotia.FloatBallManager
import app.result.ApiResult
import com.talbetix.soulu.common.flutter.photo.wrapError
import com.talbetix.soulu.common.flutter.photo.wrapResult
import app.callbacks.ClickHandler
import app.settings.UserVipSVipHelper
import io.flutter.plugin.common.BasicMessageChannel
import app.redpoint.MeRedPoint
import ui.usermark.UserMarkHelper
import app.router.ServiceRouter
import app.trace.TraceLog
import app.util.AppsFlyerInitRunnable
import app.util.ThreadUtils
import app.util.ToastHelper

/** Shared callback body for several screens; [caseIndex] picks the branch that runs on [target]. */
class SwitchCallbackDispatcher(@JvmField val target: Any?, @JvmField val caseIndex: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                target as GameDialogFragment
                target.dismissAllowingStateLoss()
                Unit
            }
            1 -> {
                val reply = target as BasicMessageChannel.Reply<Any?>
                val result = obj as ApiResult<*>
                // A failed result goes back through wrapError and a successful one through
                // wrapResult, so Flutter gets one reply either way.
                val error = result.exceptionOrNull()
                if (error != null) {
                    reply.reply(wrapError(error))
                } else {
                    reply.reply(wrapResult(result.getOrNull()))
                }
                Unit
            }
            2 -> {
                TUIC2CChatFragment.ۂ(target as TUIC2CChatFragment, obj as DeepChatDiamondBoxGetSuccess)
            }
            3 -> {
                target as TaskPopDialogLuckyDrawFragment
                TraceLog.beginTrace(
                    u69f_2.א("", ""),
                    u69f_2.א(
                        "",
                        ""
                    )
                )
                target.dismissAllowingStateLoss()
                TraceLog.endTrace(
                    u69f_2.א("", ""),
                    u69f_2.א(
                        "",
                        ""
                    )
                )
                Unit
            }
            4 -> {
                target as BaseTagActivity
                obj as Class<out Callback>
                TraceLog.beginTrace("onCreate\$lambda\$11\$lambda\$3", "com/talbetix/soulu/login/act/BaseTagActivity")
                target.binding.contentLayout.setVisibility(if (obj == SuccessCallback::class.java) View.VISIBLE else View.GONE)
                target.binding.avatar.setVisibility(if (obj == SuccessCallback::class.java) View.VISIBLE else View.GONE)
                target.showCallBack(obj)
                TraceLog.endTrace("onCreate\$lambda\$11\$lambda\$3", "com/talbetix/soulu/login/act/BaseTagActivity")
                Unit
            }
            5 -> {
                target as UnbindActivity
                obj as BindPhoneEvent
                TraceLog.beginTrace("onCreate\$lambda\$17", "com/talbetix/soulu/login/act/UnbindActivity")
                val bindListItem = obj.phoneBindListItem
                target.secondaryBindItem = bindListItem
                TraceLog.endTrace("onCreate\$lambda\$17", "com/talbetix/soulu/login/act/UnbindActivity")
                Unit
            }
            6 -> {
                target as GiftListDialogFragment
                obj as Boolean
                TraceLog.beginTrace("onViewCreated\$lambda\$88\$lambda\$39", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
                // The fragment's matchSelectAll observer: false (a super-match gift picked users)
                // turns the banner to the match mode; true (reset on dismiss) changes nothing here.
                if (!obj) target.changeMatchBannerMode()
                TraceLog.endTrace("onViewCreated\$lambda\$88\$lambda\$39", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
                Unit
            }
            7 -> {
                target as HomePageMeV2Fragment
                obj as UserInfo?
                TraceLog.beginTrace("initView\$lambda\$43", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
                if (obj != null) {
                    val tagContainer = target.topViewBinding.markAll
                    UserMarkHelper.bindMark(tagContainer, obj.levelUrl, obj.vipUrl, obj.aristocratUrl, obj.familyTag, null, null, null, null, svipIcon = obj.sVipUrl)
                    target.topViewBinding.headerView.setHeaderUrl(obj.getLowQualityImg())
                    if (RoomConfig.isEffectEnabled()) {
                        target.topViewBinding.headerView.setEffectsUrl(obj.effectsUrl)
                    }
                    target.topViewBinding.lightText.text = obj.nickName
                    target.titleBarBinding.titleText.text = obj.nickName
                    target.topViewBinding.lightText.setConfig(obj.nickNameStyle)
                    target.topViewBinding.descText.text = "ID:" + obj.userViewId
                    target.topViewBinding.descText.setOnClickListener(ClickDispatcher(obj, 17))
                    target.topViewBinding.arrowImage.setOnClickListener(ClickDispatcher2(target, 20))
                    target.userFollowInfoHelper.setUserFollowInfo(
                        target.topViewBinding.followInfo.root,
                        arrayListOf(obj.friendsNum, obj.followingNum, obj.followersNum, obj.visitorsNum),
                        ClickHandler(1, target, obj)
                    )
                    val view = target.topViewBinding.followInfo.root.findViewById<View>(R.id.red_point_visitors)
                    if (view != null) {
                        view.setVisibility(if (MeRedPoint.showVisitorsPoint.value == true) View.VISIBLE else View.GONE)
                    }
                    val view2 = target.topViewBinding.followInfo.root.findViewById<View>(R.id.red_point_followers)
                    if (view2 != null) {
                        view2.setVisibility(if (MeRedPoint.showFollowersPoint.value == true) View.VISIBLE else View.GONE)
                    }
                    UserVipSVipHelper.updateVipPanel(target.topViewBinding, target.isVisibleToUser)
                }
                TraceLog.endTrace("initView\$lambda\$43", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
                Unit
            }
            8 -> {
                target as ProfileEditActivity
                obj as Class<out Callback>
                TraceLog.beginTrace("onCreate\$lambda\$67", "com/talbetix/soulu/user/ui/me/ProfileEditActivity")
                target.showCallBack(obj)
                TraceLog.endTrace("onCreate\$lambda\$67", "com/talbetix/soulu/user/ui/me/ProfileEditActivity")
                Unit
            }
            9 -> {
                target as RealPersonVerifyStartFragment
                obj as Boolean
                TraceLog.beginTrace("observeViewModel\$lambda\$5", "com/talbetix/soulu/user/ui/me/RealPersonVerifyStartFragment")
                if (obj) {
                    target.binding.iconImage.setVisibility(View.VISIBLE)
                    target.binding.descriptionText.setVisibility(View.INVISIBLE)
                    target.binding.descriptionText.isEnabled = false
                    val animation = AnimationUtils.loadAnimation(target.requireContext(), R.anim.rotate_loading)
                    target.binding.iconImage.startAnimation(animation)
                }
                else {
                    target.binding.descriptionText.isEnabled = true
                    target.binding.iconImage.clearAnimation()
                    target.binding.iconImage.setVisibility(View.GONE)
                    target.binding.descriptionText.setVisibility(View.VISIBLE)
                }
                TraceLog.endTrace("observeViewModel\$lambda\$5", "com/talbetix/soulu/user/ui/me/RealPersonVerifyStartFragment")
                Unit
            }
            10 -> {
                target as RoomTypeListFragment
                obj as List<RoomType>
                val gameTypes = target.gameTypes
                gameTypes.clear()
                // Only the room type with id 10 is listed
                var selected: List<RoomType>? = null
                for (element in obj) {
                    if (element.id == 10) {
                        selected = listOf(element)
                        break
                    }
                }
                if (selected == null) {
                    selected = emptyList()
                }
                gameTypes.addAll(selected)
                target.submitMergedList()
                Unit
            }
            11 -> {
                target as PayChannelFragment
                obj as List<*>?
                val adapter = target.weekPayHeaderAdapter
                val countryVisible = if (obj != null) obj.size > 1 else false
                if (adapter.tvCountryVisible != countryVisible) {
                    adapter.tvCountryVisible = countryVisible
                    adapter.notifyItemChanged(0, "tvCountryVisible")
                }
                Unit
            }
            12 -> {
                target as UserLinkFragment
                obj as BlockedUserInfo
                TraceLog.beginTrace("dataAdapter_delegate\$lambda\$13\$lambda\$12", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
                TraceLog.beginTrace("onItemClick", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
                if (target.pageType == "typeFriendsShareRoom") {
                    val service = ServiceRouter.getService(ChatService::class.java) as ChatService?
                    if (service != null) {
                        service.enterC2CChat(target.context, obj.getUserId(), obj.getNickName())
                    }
                    ThreadUtils.postDelayed(u5da_2(8, obj, target), 1000L)
                }
                TraceLog.endTrace("onItemClick", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
                TraceLog.endTrace("dataAdapter_delegate\$lambda\$13\$lambda\$12", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
                Unit
            }
            13 -> {
                target as HotGiftBottomSheetDialogFragment
                obj as List<Gift>?
                TraceLog.beginTrace("initObserver\$lambda\$8", "com/talbetix/soulu/gift/dialog/HotGiftBottomSheetDialogFragment")
                if (obj != null) {
                    if (!obj.isEmpty()) {
                        target.gifts.clear()
                        target.gifts.addAll(obj)
                        val size = obj.size
                        for (i in 0 until size) {
                            if (i == 0) {
                                obj[i].isSelected = true
                                target.viewModel.currentSelectGiftLiveData.value = i
                            }
                            else {
                                obj[i].isSelected = false
                            }
                        }
                    }
                }
                val adapter = target.listAdapter
                if (adapter != null) {
                    adapter.notifyDataSetChanged()
                }
                TraceLog.endTrace("initObserver\$lambda\$8", "com/talbetix/soulu/gift/dialog/HotGiftBottomSheetDialogFragment")
                Unit
            }
            14 -> {
                target as MallActivity
                obj as Boolean
                TraceLog.beginTrace("onCreate\$lambda\$12\$lambda\$6", "com/talbetix/soulu/mall/MallActivity")
                target.binding.progressBar.setVisibility(if (obj) View.VISIBLE else View.GONE)
                TraceLog.endTrace("onCreate\$lambda\$12\$lambda\$6", "com/talbetix/soulu/mall/MallActivity")
                Unit
            }
            15 -> {
                target as MsgRVHelperViewModel
                val showTip = obj as Boolean
                if (showTip) target.showNewMsgTip.value = showTip
                Unit
            }
            16 -> {
                target as BackpackListFragment
                val timeDelta = Math.abs((obj as Long) - target.viewModel.lastUpdateTime)
                target.showEquipmentList(timeDelta)
                Unit
            }
            17 -> {
                target as TimeTipDialogFragment
                val currentTime = obj as Long
                val remainingSeconds = target.remainingSeconds.toLong() - ((currentTime - target.viewModel.startTime) / 1000)
                target.binding.timeText.text = "${remainingSeconds}s"
                if (remainingSeconds <= 0L) {
                    target.dismissAllowingStateLoss()
                }
                Unit
            }
            18 -> {
                target as ChatEndFragment
                val shouldFinish = obj as Boolean
                if (shouldFinish) {
                    target.shouldRelease = false
                    target.activity?.finish()
                }
                Unit
            }
            19 -> {
                target as MatchFragment
                if (target.viewModel.userLiveData.value != null) {
                    // Progress runs from 0 to 100 over 5 seconds after the match started
                    val progress = if (target.viewModel.lastSuccessTime > 0L) ((System.currentTimeMillis() - target.viewModel.lastSuccessTime) * 100.0f / 5000).toInt() else 0
                    target.binding.progressBar.progress = progress
                    if (progress >= 100 && target.viewModel.loadingLiveData.value == false) {
                        target.viewModel.onCountdownFinish()
                    }
                }
                Unit
            }
            20 -> {
                target as CallResponseFragment
                val rejectCall = obj as Boolean
                if (rejectCall) {
                    target.responded = true
                    target.closePage()
                    CallResponseFragment.stopRing()
                }
                Unit
            }
            21 -> {
                target as WelvoTiaService
                FloatBallManager.removeFloatBall()
                target.stopSelf()
                Unit
            }
            22 -> {
                target as ValriLorEnterFragment
                target.onLoadError()
                Unit
            }
            23 -> {
                target as ValriLorFragment
                val show = obj as Boolean
                if (show) {
                    target.binding.rootLayout.visibility = View.VISIBLE
                    target.lastModel?.let {
                        target.handleModel(it)
                    }
                }
                else {
                    target.binding.rootLayout.visibility = View.GONE
                }
                Unit
            }
            24 -> {
                target as MusicPlayerFragment
                val playMode = obj as Int?
                target.binding.shuffleButton.setImageResource(if (playMode == null || playMode != 0) (if (playMode != null && playMode == 1) R.drawable.music_play_mode_random else 0) else R.drawable.music_play_mode_cycle)
                Unit
            }
            25 -> {
                target as PlanetSeatListFragment
                val seatList = obj as List<LantaRenSeatEntity>
                val newSeatList = seatList.map { it.copy() }
                val seatAdapter = target.seatAdapter
                if (seatAdapter != null) {
                    seatAdapter.seatListData = newSeatList.toMutableList()
                    val tagCloudView = seatAdapter.tagCloudView
                    if (tagCloudView != null) {
                        val tagsAdapter = tagCloudView.adapter
                        val count = Math.min(tagCloudView.childCount, tagsAdapter.getCount())
                        for (i in 0 until count) {
                            val childAt = tagCloudView.getChildAt(i)
                            val item = tagsAdapter.getItem(i)
                            if ((childAt is BasePlanetSeatView) && (item is LantaRenSeatEntity)) {
                                childAt.bindSeat(i, item)
                            }
                        }
                    }
                }
                val cloudContainer = (target.binding as FragmentPlanetSeatListBinding).tagCloudView
                (target.giftViewModel as GiftViewModel).seatPositionMap.clear()
                cloudContainer.post(u5d0_2(10, cloudContainer, target))
                Unit
            }
            26 -> {
                target as RoomEffectFragment
                val isOn = obj as Boolean
                if (target.activity != null && !target.requireActivity().isFinishing() && !target.requireActivity().isDestroyed()) {
                    if (isOn) {
                        ToastHelper.show(R.string.scoreboard_off)
                        target.dismissAllowingStateLoss()
                    }
                }
                Unit
            }
            27 -> {
                target as RoomMsgFragment
                obj as ToggleEvent
                val activity = target.activity
                if (activity == null || !activity.isFinishing()) {
                    val logTag = target.logTag
                    val isShow = obj.flag
                    Log.i(logTag, "KeyboardNowVisibleEvent: isShow=$isShow")
                    target.binding.rvImMsg.postDelayed(AppsFlyerInitRunnable(target, 8), 100L)
                    target.scrollToBottom()
                }
                Unit
            }
            else -> {
                target as ScoreBoardDialogFragment
                val isOn = obj as Boolean
                target.binding.submitButton.setLoading(false)
                if (isOn) {
                    ToastHelper.show(R.string.scoreboard_on)
                    target.dismissAllowingStateLoss()
                }
                Unit
            }
        }
    }
}
