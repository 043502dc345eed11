package app.ui.click

import actions.FragmentClickListener
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.ComponentCallbacks
import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.calvofen.supermatch.SuperMatchConfig
import app.BaseApplication
import app.helper.BlockUserHelper
import app.event6.UserBlockEvent
import app.event6.UserFlag
import app.image.EventBus2
import app.util.ToastHelper
import app.data.CallingPageInfo
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.func.match.service.WelvoTiaService
import com.talbetix.func.lantaren.databinding.FragmentPlanetSeatListBinding
import com.talbetix.func.lantaren.ui.popwidget.ItemProfileFragment
import com.talbetix.func.lantaren.ui.popwidget.ShareBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.valrilor.view.ValriLorFragment
import com.talbetix.func.lantaren.ui.room.fragment.PlanetSeatListFragment
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.func.lantaren.ui.roomlist.RoomListFragment
import com.talbetix.func.lantaren.widget.ClearMsgWidget
import com.talbetix.game.GameDialogFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.app.fragment.HomeFragment
import com.talbetix.soulu.app.fragment.task.TaskPopDialogLuckyDrawFragment
import com.talbetix.soulu.common.base.BaseRewardedDialogFragment
import com.talbetix.soulu.common.data.CoinListState
import com.talbetix.soulu.common.data.GiftUser
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.databinding.DialogLoadingBinding
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.dialog.ReportAndBlockDialogFragment
import com.talbetix.soulu.common.dialog.VoiceCallBottomDialogFragment
import com.talbetix.soulu.common.lanriria.LanriRiaData
import com.talbetix.soulu.common.lanriria.LanriRiaFragment
import com.talbetix.soulu.common.packet.LordeNiaSentFragment
import com.talbetix.soulu.login.act.BaseTagActivity
import com.talbetix.soulu.login.act.PersonalSignatureActivity
import com.talbetix.soulu.login.fragment.VerifyCodeForThirdBindFragment
import com.talbetix.soulu.mall.MallActivity
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment
import com.talbetix.soulu.calvofen.dialog.SelectUserListAdapter
import com.talbetix.soulu.calvofen.dialog.UserSelectDialogFragment
import com.talbetix.soulu.calvofen.fragment.GiftPlayerFragment
import com.talbetix.soulu.calvofen.fragment.SuperMatchDialogFragment
import com.talbetix.soulu.user.ui.identity.IdentityListFragment
import com.talbetix.soulu.user.ui.me.CertificationMainFragment
import com.talbetix.soulu.user.ui.me.HomePageMeV2Fragment
import com.talbetix.soulu.user.ui.me.UserCenterActivity
import com.talbetix.soulu.user.ui.setting.WishGiftSettingActivity
import com.talbetix.wallet.api.CoinListResponse
import com.talbetix.wallet.fragment.CoinsFragment
import com.talbetix.wallet.fragment.LimitedTimeFirstRechargeDialogFragment
import com.tencent.mars.xlog.Log
import config.AppConfig
import config.RechargeTimeManager
import app.event5.ProgressEvent
import app.event5.ExitEvent
import app.event5.MatchRoundEvent
import app.image.DensityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.emptystate.EmptyButton2Callback
import app.gift.event.CalvoFenEvent
import app.mall.data.MallTab
import app.trace.TraceLog
import userevents.FollowUserEvent
import util.EventReporter
import util.CommonUtils
import com.kingja.loadsir.callback.SuccessCallback
import app.miniprofile.LantaRenClickListener
import dispatch.DataClickListener
import guidance.ProgressRunnable
import room.SeatListState
import app.util.AppsFlyerInitRunnable

class CallbackDispatcher(
    @JvmField val callbacks: ComponentCallbacks,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = callbacks as HomeFragment
                val booleanValue = p1 as Boolean
                TraceLog.beginTrace(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
                if (RechargeTimeManager.getShowRechargeView().value == true) {
                    TraceLog.endTrace(
                        u69f_2.א("", ""),
                        u69f_2.א("", "")
                    )
                } else {
                    val view = fragment.binding.rechargeView
                    view.visibility = if (booleanValue) View.VISIBLE else View.GONE
                    TraceLog.endTrace(
                        u69f_2.א("", ""),
                        u69f_2.א("", "")
                    )
                }
                return Unit
            }

            1 -> {
                val fragment = callbacks as BaseRewardedDialogFragment
                val event = p1 as ExitEvent
                TraceLog.beginTrace(
                    "onViewCreated\$lambda\$0",
                    "com/talbetix/soulu/common/base/BaseRewardedDialogFragment"
                )
                TraceLog.beginTrace(
                    "getShowCompleteState",
                    "com/talbetix/soulu/common/event/RewardedAdShowCompleteEvent"
                )
                TraceLog.endTrace(
                    "getShowCompleteState",
                    "com/talbetix/soulu/common/event/RewardedAdShowCompleteEvent"
                )
                try {
                    fragment.dismissAllowingStateLoss()
                } catch (_: Exception) {
                }
                TraceLog.endTrace(
                    "onViewCreated\$lambda\$0",
                    "com/talbetix/soulu/common/base/BaseRewardedDialogFragment"
                )
                return Unit
            }

            2 -> {
                val fragment = callbacks as GameDialogFragment
                val progressEvent = p1 as ProgressEvent?
                val progress = progressEvent?.progress
                val hashCode = fragment.hashCode()
                if (progress == null || progress != hashCode) {
                    fragment.dismissAllowingStateLoss()
                }
                return Unit
            }

            3 -> {
                val fragment = callbacks as TaskPopDialogLuckyDrawFragment
                val th = p1 as Throwable
                TraceLog.beginTrace(
                    u69f_2.א("", ""),
                    u69f_2.א(
                        "",
                        ""
                    )
                )
                fragment.dismissAllowingStateLoss()
                TraceLog.endTrace(
                    u69f_2.א("", ""),
                    u69f_2.א(
                        "",
                        ""
                    )
                )
                return Unit
            }

            4 -> {
                val fragment = callbacks as LordeNiaSentFragment
                val num = p1 as Int?
                TraceLog.beginTrace(
                    "initUsers\$lambda\$13",
                    "com/talbetix/soulu/common/packet/LordeNiaSentFragment"
                )
                val curNum = try {
                    if (fragment.binding.messageInput.text.length > 0)
                        fragment.binding.messageInput.text.toString().toInt()
                    else 0
                } catch (_: Exception) {
                    -2
                }
                if (num != null && (num != curNum || num.toString() != fragment.binding.messageInput.text.toString())
                ) {
                    fragment.binding.messageInput.setText(num.toString())
                    fragment.binding.messageInput.setSelection(num.toString().length)
                }
                TraceLog.endTrace(
                    "initUsers\$lambda\$13",
                    "com/talbetix/soulu/common/packet/LordeNiaSentFragment"
                )
                return Unit
            }

            5 -> {
                val fragment = callbacks as RoomListFragment
                val showEmptyView = p1 as String?
                if (showEmptyView.isNullOrEmpty()) {
                    fragment.firstLoad = true
                } else {
                    fragment.firstLoad = false
                    fragment.roomListViewModel.searchKeyword = showEmptyView
                    fragment.showCallBack(SuccessCallback::class.java)
                    fragment.adapter.refresh()
                }
                return Unit
            }

            6 -> {
                val fragment = callbacks as ReportAndBlockDialogFragment
                val response = p1 as ResponseEntity<*>
                TraceLog.beginTrace(
                    "invokeSuspend\$lambda\$1",
                    "com/talbetix/soulu/common/dialog/ReportAndBlockDialogFragment\$onClickBlock\$1\$1"
                )
                if (response.isSuccess()) {
                    TraceLog.beginTrace(
                        "access\$getUserId",
                        "com/talbetix/soulu/common/dialog/ReportAndBlockDialogFragment"
                    )
                    val userId = fragment.userId
                    TraceLog.endTrace(
                        "access\$getUserId",
                        "com/talbetix/soulu/common/dialog/ReportAndBlockDialogFragment"
                    )
                    // Same success path as the chat menu's block: remember the user, then tell
                    // the screens that list or flag them.
                    BlockUserHelper.addUser(userId)
                    val bus = EventBus2.Holder.instance
                    TraceLog.beginTrace(
                        "access\$getUserId",
                        "com/talbetix/soulu/common/dialog/ReportAndBlockDialogFragment"
                    )
                    val blockedUserId = fragment.userId
                    TraceLog.endTrace(
                        "access\$getUserId",
                        "com/talbetix/soulu/common/dialog/ReportAndBlockDialogFragment"
                    )
                    bus.post(UserBlockEvent(blockedUserId))
                    TraceLog.beginTrace(
                        "access\$getUserId",
                        "com/talbetix/soulu/common/dialog/ReportAndBlockDialogFragment"
                    )
                    val blackUserId = fragment.userId
                    TraceLog.endTrace(
                        "access\$getUserId",
                        "com/talbetix/soulu/common/dialog/ReportAndBlockDialogFragment"
                    )
                    if (blackUserId != null) {
                        bus.post(UserFlag(blackUserId, true))
                    }
                    ToastHelper.showText(
                        BaseApplication.context.getString(
                            R.string.im_calling_antidisturb_tips9
                        )
                    )
                } else {
                    ToastHelper.showError(response.message)
                }
                TraceLog.endTrace(
                    "invokeSuspend\$lambda\$1",
                    "com/talbetix/soulu/common/dialog/ReportAndBlockDialogFragment\$onClickBlock\$1\$1"
                )
                return Unit
            }

            7 -> {
                val fragment = callbacks as VoiceCallBottomDialogFragment
                val callingPageInfo = p1 as CallingPageInfo?
                val spStore = android.support.v4.media.u5d2.כ(
                    "initLiveData\$lambda\$4",
                    "com/talbetix/soulu/common/dialog/VoiceCallBottomDialogFragment",
                    "getIMSp",
                    "com/talbetix/soulu/common/utils/SpUtils",
                    "IM_SP"
                )
                TraceLog.endTrace("getIMSp", "com/talbetix/soulu/common/utils/SpUtils")
                val videoIsNew = spStore.preferences.getBoolean("video_is_new", true)

                val voiceFreeTime = callingPageInfo?.freeVoiceMin ?: 0L
                val freeMinutes = if (voiceFreeTime > 0) 1 else 0
                val videoFreeTime = callingPageInfo?.freeVideoMin ?: 0L
                val remainingFirstFreeTime = videoFreeTime > 0

                val videoTipText =
                    if (remainingFirstFreeTime) fragment.getString(R.string.Video_call_free)
                    else if (videoIsNew) fragment.getString(R.string.Video_call_new)
                    else null

                fragment.binding.tvVoiceFree.visibility = if (freeMinutes != 0) View.VISIBLE else View.GONE
                fragment.binding.tvVideoNew.text = videoTipText
                fragment.binding.tvVideoNew.visibility =
                    if (AppConfig.isVideoCallEnabled() && (videoIsNew || remainingFirstFreeTime)) View.VISIBLE else View.GONE // 显示视频Video New 标签
                TraceLog.endTrace(
                    "initLiveData\$lambda\$4",
                    "com/talbetix/soulu/common/dialog/VoiceCallBottomDialogFragment"
                )
                return Unit
            }

            8 -> {
                val fragment = callbacks as BaseTagActivity
                val showView = p1 as Boolean
                TraceLog.beginTrace(
                    "onCreate\$lambda\$11\$lambda\$6",
                    "com/talbetix/soulu/login/act/BaseTagActivity"
                )
                if (showView) {
                    TraceLog.beginTrace("showLoadingDialog", "com/talbetix/soulu/common/utils/LoadingUtils")
                    val builder = CustomViewDialog.Builder(fragment)
                    builder.setContentView(DialogLoadingBinding.inflate(fragment.layoutInflater).root)
                    builder.setTransparentBackground()
                    val dialog = builder.build()
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        dialog.show()
                    }
                    TraceLog.endTrace("showLoadingDialog", "com/talbetix/soulu/common/utils/LoadingUtils")
                    fragment.dialog?.dismiss()
                    fragment.dialog = dialog
                } else {
                    fragment.dialog?.dismiss()
                }
                TraceLog.endTrace(
                    "onCreate\$lambda\$11\$lambda\$6",
                    "com/talbetix/soulu/login/act/BaseTagActivity"
                )
                return Unit
            }

            9 -> {
                val fragment = callbacks as PersonalSignatureActivity
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<Nothing>
                TraceLog.beginTrace(
                    "onCreate\$lambda\$10\$lambda\$9",
                    "com/talbetix/soulu/login/act/PersonalSignatureActivity"
                )
                fragment.recommendAdapter.submitList(list)
                TraceLog.endTrace(
                    "onCreate\$lambda\$10\$lambda\$9",
                    "com/talbetix/soulu/login/act/PersonalSignatureActivity"
                )
                return Unit
            }

            10 -> {
                val fragment = callbacks as IdentityListFragment
                val it = p1 as Int
                TraceLog.beginTrace(
                    "onViewCreated\$lambda\$16",
                    "com/talbetix/soulu/user/ui/identity/IdentityListFragment"
                )
                val loadService = fragment.loadService ?: return Unit
                TraceLog.beginTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                val text = BaseApplication.context.resources
                    .getString(R.string.Identity_Manage1_6, it.toString())
                TraceLog.endTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                TraceLog.beginTrace("setText", "com/haflla/soulu/common/loadsir/EmptyButton2Callback")
                loadService.setCallBack(EmptyButton2Callback::class.java, androidx.media3.common.u5de_2(text, 12))
                TraceLog.endTrace("setText", "com/haflla/soulu/common/loadsir/EmptyButton2Callback")
                TraceLog.endTrace(
                    "onViewCreated\$lambda\$16",
                    "com/talbetix/soulu/user/ui/identity/IdentityListFragment"
                )
                return Unit
            }

            11 -> {
                val fragment = callbacks as GiftListDialogFragment
                val it = p1 as Boolean
                TraceLog.beginTrace(
                    "onViewCreated\$lambda\$88\$lambda\$76",
                    "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment"
                )
                if (it) {
                    fragment.viewModel.loadData(forceLoad = true)
                }
                TraceLog.endTrace(
                    "onViewCreated\$lambda\$88\$lambda\$76",
                    "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment"
                )
                return Unit
            }

            12 -> {
                val fragment = callbacks as UserSelectDialogFragment
                val it = p1 as List<GiftUser>
                TraceLog.beginTrace(
                    "onViewCreated\$lambda\$8",
                    "com/talbetix/soulu/calvofen/dialog/UserSelectDialogFragment"
                )
                val selectedCount = it.filter { it.selected }.size
                fragment.getBinding().textView2.text =
                    fragment.getString(com.talbetix.soulu.R.string.family_text_39, "$selectedCount")

                TraceLog.beginTrace(
                    "getUserAdapter",
                    "com/talbetix/soulu/calvofen/dialog/UserSelectDialogFragment"
                )
                val adapter = fragment.userAdapter
                TraceLog.endTrace(
                    "getUserAdapter",
                    "com/talbetix/soulu/calvofen/dialog/UserSelectDialogFragment"
                )
                adapter.submitList(it)
                TraceLog.endTrace(
                    "onViewCreated\$lambda\$8",
                    "com/talbetix/soulu/calvofen/dialog/UserSelectDialogFragment"
                )
                return Unit
            }

            13 -> {
                val fragment = callbacks as LanriRiaFragment
                val data = p1 as LanriRiaData?
                TraceLog.beginTrace(
                    "observeData\$lambda\$0",
                    "com/talbetix/soulu/common/lanriria/LanriRiaFragment"
                )
                if (data == null) {
                    fragment.binding.root.visibility = View.GONE
                    TraceLog.endTrace(
                        "observeData\$lambda\$0",
                        "com/talbetix/soulu/common/lanriria/LanriRiaFragment"
                    )
                    return Unit
                }

                fragment.binding.root.visibility = View.VISIBLE
                if (data.taskId != 99) {
                    TraceLog.beginTrace(
                        "showGuidanceTaskMode",
                        "com/talbetix/soulu/common/lanriria/LanriRiaFragment"
                    )
                    fragment.binding.guidanceTaskLayout.visibility = View.VISIBLE
                    fragment.binding.dailyTaskLayout.visibility = View.GONE
                    fragment.binding.guidanceTitle.text = data.titleText
                    fragment.binding.guidanceContent.text = data.contentText
                    fragment.binding.guidanceButton.setOnClickListener(DataClickListener(data, 21))
                    TraceLog.endTrace(
                        "showGuidanceTaskMode",
                        "com/talbetix/soulu/common/lanriria/LanriRiaFragment"
                    )
                } else {
                    TraceLog.beginTrace(
                        "showDailyTaskMode",
                        "com/talbetix/soulu/common/lanriria/LanriRiaFragment"
                    )
                    fragment.binding.guidanceTaskLayout.visibility = View.GONE
                    fragment.binding.dailyTaskLayout.visibility = View.VISIBLE
                    fragment.binding.dailyContent.text = data.contentText
                    fragment.binding.dailyAward.text = "+" + CommonUtils.formatText(data.awardCount) + "\uD83D\uDC8E"
                    fragment.binding.dailyThreshold.text = CommonUtils.formatText(data.thresholdValue)
                    val percent = data.rate?.toInt() ?: 0
                    fragment.binding.dailyRate.text = "$percent%"
                    fragment.binding.dailyProgress.post(ProgressRunnable(fragment, percent))
                    TraceLog.endTrace(
                        "showDailyTaskMode",
                        "com/talbetix/soulu/common/lanriria/LanriRiaFragment"
                    )
                }

                TraceLog.endTrace(
                    "observeData\$lambda\$0",
                    "com/talbetix/soulu/common/lanriria/LanriRiaFragment"
                )
                return Unit
            }

            14 -> {
                val fragment = callbacks as GiftPlayerFragment
                val event = p1 as CalvoFenEvent
                TraceLog.beginTrace(
                    "smallGiftEffectQueue_delegate\$lambda\$37\$lambda\$32",
                    "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment"
                )
                TraceLog.beginTrace(
                    "hasAnyOnMicTargets",
                    "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment"
                )
                TraceLog.beginTrace("getSendType", "com/talbetix/soulu/common/service/CalvoFenEvent")
                TraceLog.endTrace("getSendType", "com/talbetix/soulu/common/service/CalvoFenEvent")
                TraceLog.beginTrace("getAnimaToUserList", "com/talbetix/soulu/common/service/CalvoFenEvent")
                val explicitTargetIds = event.animaToUserList
                    ?.mapNotNull { vo -> vo.userId.takeUnless { id -> id.isNullOrBlank() } }
                TraceLog.endTrace("getAnimaToUserList", "com/talbetix/soulu/common/service/CalvoFenEvent")
                val seatUserIds = fragment.onMicUserIds
                TraceLog.beginTrace(
                    "getOnMicSnapshotAtGiftTime",
                    "com/talbetix/soulu/common/service/CalvoFenEvent"
                )
                val giftTimeSeatUserIds = event.onMicSnapshotAtGiftTime
                TraceLog.endTrace(
                    "getOnMicSnapshotAtGiftTime",
                    "com/talbetix/soulu/common/service/CalvoFenEvent"
                )
                TraceLog.beginTrace(
                    "hasAnyCurrentOnMicTargets",
                    "com/talbetix/soulu/calvofen/fragment/FlyToSeatTargetResolver"
                )
                // 优先使用送礼时的麦位快照；没有指定目标时按麦上人数计算
                val onMicSeatUserIds = giftTimeSeatUserIds ?: seatUserIds
                val targetIds = explicitTargetIds ?: emptyList<String>()
                val onMicTargetCount =
                    if (targetIds.isEmpty()) onMicSeatUserIds.size
                    else targetIds.count { onMicSeatUserIds.contains(it) }
                val finalHasAnyOnMicTargets = onMicTargetCount > 0
                TraceLog.endTrace(
                    "hasAnyCurrentOnMicTargets",
                    "com/talbetix/soulu/calvofen/fragment/FlyToSeatTargetResolver"
                )
                TraceLog.endTrace(
                    "hasAnyOnMicTargets",
                    "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment"
                )
                TraceLog.endTrace(
                    "smallGiftEffectQueue_delegate\$lambda\$37\$lambda\$32",
                    "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment"
                )
                return finalHasAnyOnMicTargets
            }

            15 -> {
                val fragment = callbacks as SuperMatchDialogFragment
                val it = p1 as Int

                TraceLog.beginTrace(
                    "observeViewModel\$lambda\$12",
                    "com/talbetix/soulu/calvofen/fragment/SuperMatchDialogFragment"
                )

                fragment.binding.counter.visibility = if (it > 0) View.VISIBLE else View.GONE
                if (it > 0) {
                    fragment.binding.counter.alpha = 1f
                    val number = fragment.binding.counter
                    TraceLog.beginTrace(
                        "setDropShadow\$default",
                        "com/talbetix/soulu/calvofen/widght/SuperMatchPrizeNumber"
                    )
                    val radius = DensityUtils.dpToPx(10)
                    TraceLog.beginTrace(
                        "setDropShadow",
                        "com/talbetix/soulu/calvofen/widght/SuperMatchPrizeNumber"
                    )
                    number.dropShadowEnabled = true
                    number.shadowColor = -1
                    number.shadowRadius = radius.toFloat()
                    number.shadowOpacity = 0.8f.coerceIn(0.0f, 1.0f)
                    number.applyDropShadow()
                    TraceLog.endTrace(
                        "setDropShadow",
                        "com/talbetix/soulu/calvofen/widght/SuperMatchPrizeNumber"
                    )
                    TraceLog.endTrace(
                        "setDropShadow\$default",
                        "com/talbetix/soulu/calvofen/widght/SuperMatchPrizeNumber"
                    )
                    fragment.binding.counter.countTo(
                        it,
                        0,
                        SuperMatchConfig.NUMBER_COUNT_DURATION,
                        LazyBindingProvider(fragment, 21)
                    )
                }
                TraceLog.endTrace(
                    "observeViewModel\$lambda\$12",
                    "com/talbetix/soulu/calvofen/fragment/SuperMatchDialogFragment"
                )

                return Unit
            }

            16 -> {
                val fragment = callbacks as CertificationMainFragment
                val it = p1 as MatchRoundEvent
                TraceLog.beginTrace(
                    "onViewCreated\$lambda\$2",
                    "com/talbetix/soulu/user/ui/me/CertificationMainFragment"
                )
                TraceLog.beginTrace("getType", "com/talbetix/soulu/common/event/VerifyStateChangeEvent")
                val type = it.round
                TraceLog.endTrace("getType", "com/talbetix/soulu/common/event/VerifyStateChangeEvent")
                Log.d("CertificationMainFragment", "VerifyStateChangeEvent $type ")
                fragment.viewModel.getAuthenticationInfo()
                TraceLog.endTrace(
                    "onViewCreated\$lambda\$2",
                    "com/talbetix/soulu/user/ui/me/CertificationMainFragment"
                )
                return Unit
            }

            17 -> {
                val fragment = callbacks as HomePageMeV2Fragment
                TraceLog.beginTrace(
                    "initRxBus\$lambda\$18",
                    "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment"
                )
                // The page's view model has no single refresh; both of its loads are redone.
                fragment.viewModel.getUserFamilyInfo()
                fragment.viewModel.getMeRelationInfo()
                TraceLog.endTrace(
                    "initRxBus\$lambda\$18",
                    "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment"
                )
                return Unit
            }

            18 -> {
                val activity = callbacks as UserCenterActivity
                val event = p1 as FollowUserEvent
                TraceLog.beginTrace(
                    "initEventBus\$lambda\$46",
                    "com/talbetix/soulu/user/ui/me/UserCenterActivity"
                )
                TraceLog.beginTrace(
                    "getUserId",
                    "com/talbetix/soulu/common/user/event/FollowUserEvent"
                )
                val userId = event.userId
                TraceLog.endTrace(
                    "getUserId",
                    "com/talbetix/soulu/common/user/event/FollowUserEvent"
                )
                if (userId != (activity.viewModel.getUserInfoLiveData().value as UserInfo?)?.userId) {
                    TraceLog.endTrace(
                        "initEventBus\$lambda\$46",
                        "com/talbetix/soulu/user/ui/me/UserCenterActivity"
                    )
                    return Unit
                }
                val userInfo = activity.viewModel.getUserInfoLiveData().value as UserInfo?
                if (userInfo != null) {
                    TraceLog.beginTrace(
                        "isFollow",
                        "com/talbetix/soulu/common/user/event/FollowUserEvent"
                    )
                    val isFollow = event.isFollow
                    TraceLog.endTrace(
                        "isFollow",
                        "com/talbetix/soulu/common/user/event/FollowUserEvent"
                    )
                    userInfo.followStatus = if (isFollow) 1 else 0
                }
                activity.viewModel.getUserInfoLiveData().value = userInfo
                TraceLog.endTrace(
                    "initEventBus\$lambda\$46",
                    "com/talbetix/soulu/user/ui/me/UserCenterActivity"
                )
                return Unit
            }

            19 -> {
                val fragment = callbacks as CoinsFragment
                val it = p1 as CoinListResponse

                fragment.walletViewModel.reportEvent(
                    "product_list_exp",
                    it.productId,
                    fragment.payChannel?.payChannelCode,
                    extra2 = fragment.referSec.value,
                    extra4 = fragment.payChannel?.childChannelCode.toString()
                )
                return Unit
            }

            20 -> {
                val fragment = callbacks as LimitedTimeFirstRechargeDialogFragment
                val it = p1 as CoinListState?

                // 检查Fragment状态是否正常
                if (fragment.activity == null || fragment.requireActivity().isFinishing || !fragment.isAdded) {
                    return Unit
                }

                if (it == null) {
                    fragment.isCountDownFinished = true
                    RechargeTimeManager.stopcountDownTimer()
                    fragment.dismissAllowingStateLoss()
                }
                return Unit
            }

            21 -> {
                val fragment = callbacks as VerifyCodeForThirdBindFragment
                // p1 is the sms-code event; only its arrival counts.
                TraceLog.beginTrace(
                    "onViewCreated\$lambda\$2",
                    "com/talbetix/soulu/login/fragment/VerifyCodeForThirdBindFragment"
                )
                val smsInput = fragment.binding.smsInput
                smsInput.currentNumber.setLength(0)
                smsInput.invalidate()
                TraceLog.endTrace(
                    "onViewCreated\$lambda\$2",
                    "com/talbetix/soulu/login/fragment/VerifyCodeForThirdBindFragment"
                )
                return Unit
            }

            22 -> {
                val activity = callbacks as WishGiftSettingActivity
                val showView = p1 as Boolean
                TraceLog.beginTrace(
                    "onCreate\$lambda\$4",
                    "com/talbetix/soulu/user/ui/setting/WishGiftSettingActivity"
                )
                if (showView) {
                    if (activity.dialog == null) {
                        TraceLog.beginTrace("showLoadingDialog", "com/talbetix/soulu/common/utils/LoadingUtils")
                        val builder = CustomViewDialog.Builder(activity)
                        builder.setContentView(DialogLoadingBinding.inflate(activity.layoutInflater).root)
                        builder.setTransparentBackground()
                        val dialog = builder.build()
                        activity.lifecycleScope.launch(Dispatchers.Main) {
                            dialog.show()
                        }
                        TraceLog.endTrace("showLoadingDialog", "com/talbetix/soulu/common/utils/LoadingUtils")
                        activity.dialog = dialog
                    }
                    activity.dialog?.show()
                } else {
                    activity.dialog?.dismiss()
                }
                TraceLog.endTrace(
                    "onCreate\$lambda\$4",
                    "com/talbetix/soulu/user/ui/setting/WishGiftSettingActivity"
                )
                return Unit
            }

            23 -> {
                val activity = callbacks as MallActivity
                val tabs = p1 as List<MallTab>
                TraceLog.beginTrace(
                    "onCreate\$lambda\$12\$lambda\$11",
                    "com/talbetix/soulu/mall/MallActivity"
                )
                if (tabs.isNotEmpty()) {
                    activity.binding.viewPager.post(AppsFlyerInitRunnable(activity, 7))
                }
                val tabItems = tabs.map { it.tabName }
                val initialTabId = activity.intent.getStringExtra("id")
                var initialPosition = 0
                for (index in tabs.indices) {
                    if (tabs[index].id == initialTabId) {
                        initialPosition = index
                    }
                }
                activity.binding.tabLayout.setupTabs(activity.binding.viewPager, tabItems.toTypedArray())
                activity.binding.tabLayout.removeOnTabSelectedListener(activity)
                activity.binding.tabLayout.addOnTabSelectedListener(activity)
                TraceLog.beginTrace(
                    "getPagerAdapter",
                    "com/talbetix/soulu/mall/MallActivity"
                )
                val pagerAdapter = activity.pagerAdapter
                TraceLog.endTrace(
                    "getPagerAdapter",
                    "com/talbetix/soulu/mall/MallActivity"
                )
                pagerAdapter.notifyDataSetChanged()
                activity.binding.viewPager.setCurrentItem(initialPosition, false)
                TraceLog.endTrace(
                    "onCreate\$lambda\$12\$lambda\$11",
                    "com/talbetix/soulu/mall/MallActivity"
                )
                return Unit
            }

            24 -> {
                val widget = callbacks as ClearMsgWidget
                val canClear = p1 as Boolean

                if (canClear && widget.isShowing) {
                    widget.isShowing = false
                    val translationXFrom = 0f
                    val translationXTo =
                        if (app.util.LanguageHelper.isRtl()) (-widget.binding.rootLayout.width.toFloat()) else widget.binding.rootLayout.width.toFloat()
                    val translationXAnimator = ObjectAnimator.ofFloat(
                        widget.binding.rootLayout,
                        "TranslationX",
                        translationXFrom,
                        translationXTo
                    )
                    translationXAnimator.duration = 300
                    val listener = object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            widget.binding.rootLayout.visibility = View.GONE
                        }
                    }
                    translationXAnimator.addListener(listener)
                    translationXAnimator.addListener(listener)
                    translationXAnimator.start()
                } else if (!canClear && !widget.isShowing) {
                    widget.isShowing = true
                    val translationXFrom =
                        if (app.util.LanguageHelper.isRtl()) (-widget.binding.rootLayout.width.toFloat()) else widget.binding.rootLayout.width.toFloat()
                    val translationXTo = 0f
                    val translationXAnimator = ObjectAnimator.ofFloat(
                        widget.binding.rootLayout,
                        "TranslationX",
                        translationXFrom,
                        translationXTo
                    )
                    translationXAnimator.duration = 300
                    val listener = object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            widget.binding.rootLayout.visibility = View.VISIBLE
                        }
                    }
                    translationXAnimator.addListener(listener)
                    translationXAnimator.addListener(listener)
                    translationXAnimator.start()
                }
                return Unit
            }

            25 -> {
                val floatServiceService =
                    callbacks as WelvoTiaService

                if (floatServiceService.callData?.floatType == 3) {
                    if (!android.provider.Settings.canDrawOverlays(BaseApplication.context)) {
                        floatServiceService.handler.postDelayed(
                            androidx.media3.exoplayer.source.ads.u5d1_2(floatServiceService, 11),
                            3000L
                        )
                    }
                }
                return Unit
            }

            26 -> {
                val fragment = callbacks as ItemProfileFragment
                val followStatus = p1 as Boolean

                if (followStatus) {
                    TraceLog.beginTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                    val text = androidx.constraintlayout.core.state.u5d3.ג(R.string.pop_following) ?: ""
                    TraceLog.endTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                    fragment.binding.gradientText2.text = text
                    fragment.binding.gradientText2.setTextUnable(R.drawable.bg_white_10_99, Color.parseColor("#4DFFFFFF"))
                    fragment.binding.gradientText2.setOnClickListener(LantaRenClickListener(fragment, 0))
                } else {
                    TraceLog.beginTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                    val text = androidx.constraintlayout.core.state.u5d3.ג(R.string.pop_follow) ?: ""
                    TraceLog.endTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                    fragment.binding.gradientText2.text = text
                    fragment.binding.gradientText2.setTextEnable(R.drawable.gradient_border_black)
                    fragment.binding.gradientText2.setOnClickListener(FragmentClickListener(fragment, 11))
                }
                return Unit
            }

            27 -> {
                val fragment = callbacks as ShareBottomSheetDialogFragment
                val pair = p1 as app.resolve.ResolveTarget
                val click = when (pair.title) {
                    "chat" -> "chat"
                    "copy" -> "copy_link"
                    else -> "others"
                }
                val vm = fragment.viewModel
                val roomNumber = vm.roomInfoLiveData.value?.roomSystemId?.toString()
                TraceLog.beginTrace(
                    "getLogRoomId",
                    "com/talbetix/soulu/common/base/BaseLogBottomSheetDialogFragment"
                )
                val logRoomId = fragment.currentText
                TraceLog.endTrace(
                    "getLogRoomId",
                    "com/talbetix/soulu/common/base/BaseLogBottomSheetDialogFragment"
                )
                // Which report fields carried the room and the clicked channel is not known; the
                // room goes to extra4 and the channel to actionParam.
                EventReporter.report(
                    "room_share_click",
                    logRoomId,
                    actionParam = click,
                    roomId = roomNumber
                )
                return Unit
            }

            28 -> {
                val fragment = callbacks as ValriLorFragment
                val role = p1 as String

                if (role == "host" || role == "admin") {
                    fragment.binding.timeText.visibility = View.VISIBLE
                } else {
                    fragment.binding.timeText.visibility = View.GONE
                }
                return Unit
            }

            else -> {
                val fragment = callbacks as PlanetSeatListFragment
                val state = p1 as SeatListState
                val lazyBinding = fragment.bindingDelegate
                if (state.isActive) {
                    val tagCloud = (lazyBinding.value as FragmentPlanetSeatListBinding).tagCloudView
                    if (tagCloud.isStarted) {
                        tagCloud.resume()
                    } else {
                        tagCloud.startRotation()
                    }
                } else {
                    (lazyBinding.value as FragmentPlanetSeatListBinding).tagCloudView.pause()
                }
                return Unit
            }
        }
    }
}
