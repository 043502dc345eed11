package app.dispatch

import android.os.Build
import android.support.v4.media.u5d1_2
import android.view.View
import androidx.core.app.ActivityCompat
import config.RechargeTimeManager
import app.welvotia.FloatBallManager
import app.gift.event.CalvoFenEvent
import app.helper.CoinListDialogLauncher
import router.Router
import app.router.ServiceRouter
import app.session.FeatureFlags
import app.session.PrivilegeType
import app.trace.TraceLog
import util.TimeUtils
import app.util.ExperimentEventHandler
import app.util.ImageLoader
import app.util.throttle
import app.util.NotificationUtils
import util.ReportHelper
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.caipiao.circle.ui.fragments.LambdaDispatcher
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.func.match.float_.WelvoTiaData
import com.talbetix.func.match.match.FemaleMatchFragment
import com.talbetix.func.match.response.CallResponseFragment
import com.talbetix.func.lantaren.data.RecommendInfo
import com.talbetix.func.lantaren.data.RoomTag
import com.talbetix.func.lantaren.ui.pk.PkMemberSelectFragment
import com.talbetix.func.lantaren.ui.popwidget.RankBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.room.music.RoomMusicFragment
import com.talbetix.func.lantaren.ui.roomlist.ExploreRecommendViewHolder
import com.talbetix.func.lantaren.ui.cydelia.CydeLiaPreviewFragment
import com.talbetix.func.lantaren.ui.setting.RoomBaseSettingActivity
import com.talbetix.game.SwitchCallbackDispatcher
import com.talbetix.soulu.R
import com.talbetix.soulu.app.fragment.lantaren.RoomFragment
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.dialog.newanchor.NewAnchorRewardDialogFragment
import com.talbetix.soulu.common.dialog.relation.RelationUnbindDialogFragment
import com.talbetix.soulu.common.fragment.FollowLimitFragment
import com.talbetix.soulu.common.packet.LordeNiaDetailBottomSheetDialogFragment
import com.talbetix.soulu.common.packet.LordeNiaDialogFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.service.ChatService
import com.talbetix.soulu.common.widget.RechargeTimeView
import com.talbetix.soulu.home.dailytask.NotificationPermissionDialogFragment
import com.talbetix.soulu.home.rec.RecUserDialogFragment
import com.talbetix.soulu.calvofen.fragment.TopVipUpViewHolder
import com.talbetix.soulu.calvofen.wish.TVWallFragment
import com.talbetix.soulu.user.ui.mate.MateSettingFragment
import com.talbetix.soulu.user.ui.me.HomePageMeV2BottomFragment
import com.talbetix.soulu.user.ui.relation.RelationInviteFragment
import com.talbetix.soulu.user.ui.setting.DeleteAccountActivity
import com.talbetix.wallet.fragment.SpecialOfferDialogActivity
import unnamed.CommonHelper

class ViewClickDispatcher(val target: Any, val callbackId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (callbackId) {
            0 -> {
                val fragment = target as RoomMusicFragment
                if (!TimeUtils.isClickTooFast()) {
                    fragment.handler.removeCallbacks(fragment.hideRunnable)
                    fragment.animateAlpha(toVisible = true)
                }
            }
            1 -> {
                run {
                    val f = target as NotificationPermissionDialogFragment
                    TraceLog.beginTrace("onViewCreated${"$"}lambda${"$"}4", "com/talbetix/soulu/home/dailytask/NotificationPermissionDialogFragment")

                    ReportHelper.logReport("activity_popup_click", null, null, "yes", "push_notification", null, null, null, null, 2022, null, null)
                    TraceLog.beginTrace("isShouldShowRequestPermissionRationale", "com/talbetix/soulu/home/dailytask/NotificationPermissionDialogFragment")
                    val activity = f.activity
                    val shouldShowRequestPermissionRationale = if (activity != null && Build.VERSION.SDK_INT >= 33) ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.POST_NOTIFICATIONS") else false
                    TraceLog.endTrace("isShouldShowRequestPermissionRationale", "com/talbetix/soulu/home/dailytask/NotificationPermissionDialogFragment")
                    if (shouldShowRequestPermissionRationale) {
                        f.activity?.let {
                            NotificationUtils.openNotifyPermission(it, f)
                        }
                    } else if (Build.VERSION.SDK_INT >= 33) {
                        f.requestPermissions(arrayOf("android.permission.POST_NOTIFICATIONS"), 111)
                    } else {
                        f.activity?.let {
                            NotificationUtils.openNotifyPermission(it, f)
                        }
                    }
                    TraceLog.endTrace("onViewCreated${"$"}lambda${"$"}4", "com/talbetix/soulu/home/dailytask/NotificationPermissionDialogFragment")
                }
            }
            3 -> com.tencent.qcloud.tuikit.tuichat.ui.page.IMChatMenuDialogFragment.onTranslationClick(target as com.tencent.qcloud.tuikit.tuichat.ui.page.IMChatMenuDialogFragment, view)
            4 -> com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment.ڏ(target as com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment, view)
            5 -> com.tencent.qcloud.tuikit.tuichat.ui.page.deepchat.GetDiamondDialog.ٲ((target as com.tencent.qcloud.tuikit.tuichat.ui.page.deepchat.GetDiamondDialog), view)
            6 -> com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationCommonHolder.א((target as com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationCommonHolder), view)
            7 -> {
                val f = target as RoomFragment
                TraceLog.beginTrace(
                    CommonHelper.joinDecoded(
                        "",
                        "",
                        u69f_2.א("", ""),
                        "",
                        ""
                    ),
                    u69f_2.א("", "")
                )
                f.throttle { LambdaDispatcher(f, 5).invoke() }
                TraceLog.endTrace(
                    u5d1_2.ה(
                        "",
                        "",
                        u69f_2.א("", ""),
                        "",
                        ""
                    ),
                    u69f_2.א("", "")
                )
            }
            8 -> {
                run {
                    val f = target as LordeNiaDialogFragment
                    TraceLog.beginTrace("invokeSuspend${"$"}lambda${"$"}0", "com/talbetix/soulu/common/packet/LordeNiaDialogFragment${"$"}onViewCreated${"$"}7${"$"}1")

                    if (TimeUtils.isClickTooFast()) {
                        TraceLog.endTrace("invokeSuspend${"$"}lambda${"$"}0", "com/talbetix/soulu/common/packet/LordeNiaDialogFragment${"$"}onViewCreated${"$"}7${"$"}1")
                    } else {
                        val detailFragment = LordeNiaDetailBottomSheetDialogFragment()
                        detailFragment.arguments = f.arguments
                        try {
                            detailFragment.show(f.parentFragmentManager, "lpdetail")
                        } catch (e: Exception) {
                        }
                        f.dismissAllowingStateLoss()
                        TraceLog.endTrace("invokeSuspend${"$"}lambda${"$"}0", "com/talbetix/soulu/common/packet/LordeNiaDialogFragment${"$"}onViewCreated${"$"}7${"$"}1")
                    }
                }
            }
            9 -> {
                run {
                    val v: ExploreRecommendViewHolder = target as ExploreRecommendViewHolder

                    v.roomInfo?.recommendInfo?.getOrNull(2)?.let { recommendInfo: RecommendInfo ->
                        v.onclick(recommendInfo)
                    }
                }
            }
            10 -> (target as CydeLiaPreviewFragment).dismissAllowingStateLoss()
            11 -> {
                run {
                    val f = target as RecUserDialogFragment
                    TraceLog.beginTrace("onViewCreated${"$"}lambda${"$"}7", "com/talbetix/soulu/home/rec/RecUserDialogFragment")

                    ReportHelper.logReport("rec_pop_click", null, null, null, null, "close", null, null, null, 2014, null, null)
                    f.dismissAllowingStateLoss()
                    TraceLog.endTrace("onViewCreated${"$"}lambda${"$"}7", "com/talbetix/soulu/home/rec/RecUserDialogFragment")
                }
            }
            12 -> {
                run {
                    val rechargeTimeView = target as RechargeTimeView
                    TraceLog.beginTrace("_init_${"$"}lambda${"$"}3", "com/talbetix/soulu/common/widget/RechargeTimeView")

                    val refer = rechargeTimeView.getTag().toString()
                    ReportBuilder().eventName("recharge_first_floating_click").refer(refer).label("2").send()
                    RechargeTimeManager.openRechargeDialog()
                    TraceLog.endTrace("_init_${"$"}lambda${"$"}3", "com/talbetix/soulu/common/widget/RechargeTimeView")
                }
            }
            13 -> {
                run {
                    val v: RoomBaseSettingActivity = target as RoomBaseSettingActivity

                    val tagNames = arrayListOf<String>()
                    var index = 0
                    v.getCreateRoomViewModel().tags.value?.forEach { roomTag: RoomTag ->
                        if (roomTag.isSelected) {
                            index = v.getCreateRoomViewModel().tags.value!!.indexOf(roomTag)
                        }
                        tagNames.add(roomTag.tagDisplayName ?: "")
                    }
                    v.showItemPicker(v.getString(R.string.room_tag), tagNames, index) { name ->
                        v.binding.tagText.text = name as String
                    }
                }
            }
            14 -> {
                run {
                    val data = target as BlockedUserInfo
                    TraceLog.beginTrace("onBind${"$"}lambda${"$"}6${"$"}lambda${"$"}0", "com/talbetix/soulu/user/ui/friends/RecDetailListFragment${"$"}RecFriendsDetailDelegate${"$"}RecFriendsDetailViewHolder")

                    ServiceRouter.getService(ChatService::class.java)?.enterC2CChat(null, data.userId, data.nickName)
                    TraceLog.endTrace("onBind${"$"}lambda${"$"}6${"$"}lambda${"$"}0", "com/talbetix/soulu/user/ui/friends/RecDetailListFragment${"$"}RecFriendsDetailDelegate${"$"}RecFriendsDetailViewHolder")
                }
            }
            15 -> {
                run {
                    val f = target as FollowLimitFragment
                    TraceLog.beginTrace("onViewCreated${"$"}lambda${"$"}1", "com/talbetix/soulu/common/fragment/FollowLimitFragment")

                    f.dismissAllowingStateLoss()
                    FeatureFlags.guideToPrivilege(PrivilegeType.PRIVILEGE_5)
                    TraceLog.endTrace("onViewCreated${"$"}lambda${"$"}1", "com/talbetix/soulu/common/fragment/FollowLimitFragment")
                }
            }
            16 -> {
                run {
                    val f = target as NewAnchorRewardDialogFragment
                    TraceLog.beginTrace("onCreateDialog${"$"}lambda${"$"}1", "com/talbetix/soulu/common/dialog/newanchor/NewAnchorRewardDialogFragment")

                    f.dismissAllowingStateLoss()
                    TraceLog.endTrace("onCreateDialog${"$"}lambda${"$"}1", "com/talbetix/soulu/common/dialog/newanchor/NewAnchorRewardDialogFragment")
                }
            }
            17 -> {
                run {
                    val f = target as RelationUnbindDialogFragment
                    TraceLog.beginTrace("bindViews${"$"}lambda${"$"}4", "com/talbetix/soulu/common/dialog/relation/RelationUnbindDialogFragment")

                    f.dismissAllowingStateLoss()
                    TraceLog.endTrace("bindViews${"$"}lambda${"$"}4", "com/talbetix/soulu/common/dialog/relation/RelationUnbindDialogFragment")
                }
            }
            18 -> {
                run {
                    val f = target as MateSettingFragment

                    u5d1_2.ב("initView${"$"}lambda${"$"}15", "com/talbetix/soulu/user/ui/mate/MateSettingFragment", "/common/BaseEmptyActivity", "routerStr", "/user/MateVoiceFragment").navigation(f.context)
                    TraceLog.endTrace("initView${"$"}lambda${"$"}15", "com/talbetix/soulu/user/ui/mate/MateSettingFragment")
                }
            }
            19 -> {
                run {
                    val v: TopVipUpViewHolder = target as TopVipUpViewHolder
                    TraceLog.beginTrace("_init_${"$"}lambda${"$"}1", "com/talbetix/soulu/calvofen/fragment/TopVipUpViewHolder")

                    (v.getItem() as CalvoFenEvent?)?.let {
                        v.eventListener.onItemAction(it)
                    }
                    TraceLog.endTrace("_init_${"$"}lambda${"$"}1", "com/talbetix/soulu/calvofen/fragment/TopVipUpViewHolder")
                }
            }
            20 -> {
                run {
                    val f = target as HomePageMeV2BottomFragment
                    TraceLog.beginTrace("initBottom${"$"}lambda${"$"}20${"$"}lambda${"$"}12", "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment")

                    val context = f.requireContext()
                    TraceLog.beginTrace("navigationInner", "com/talbetix/soulu/user/ui/setting/SettingFragment${"$"}Companion")
                    Router.getInstance().build("/user/EmptyHolderActivity").withString("routerStr", "/user/SettingFragment").navigation(context)
                    TraceLog.endTrace("navigationInner", "com/talbetix/soulu/user/ui/setting/SettingFragment${"$"}Companion")
                    TraceLog.endTrace("initBottom${"$"}lambda${"$"}20${"$"}lambda${"$"}12", "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment")
                }
            }
            21 -> {
                run {
                    val f = target as RelationInviteFragment
                    TraceLog.beginTrace("initView${"$"}lambda${"$"}7", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment")

                    f.activity?.finish()
                    TraceLog.endTrace("initView${"$"}lambda${"$"}7", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment")
                }
            }
            22 -> {
                val activity = target as SpecialOfferDialogActivity
                if (activity.loadingDialog == null || activity.loadingDialog?.isShowing != true) {
                    activity.finish()
                }
            }
            23 -> {
                run {
                    val v: DeleteAccountActivity = target as DeleteAccountActivity
                    TraceLog.beginTrace("onCreate${"$"}lambda${"$"}6", "com/talbetix/soulu/user/ui/setting/DeleteAccountActivity")

                    if (TimeUtils.isClickTooFast()) {
                        TraceLog.endTrace("onCreate${"$"}lambda${"$"}6", "com/talbetix/soulu/user/ui/setting/DeleteAccountActivity")
                    } else {
                        v.finish()
                        TraceLog.endTrace("onCreate${"$"}lambda${"$"}6", "com/talbetix/soulu/user/ui/setting/DeleteAccountActivity")
                    }
                }
            }
            24 -> {
                run {
                    val data = target as TVWallFragment.ItemAdapter.ViewHolder1
                    TraceLog.beginTrace("_init_${"$"}lambda${"$"}5", "com/talbetix/soulu/calvofen/wish/TVWallFragment${"$"}ItemAdapter${"$"}ViewHolder1")

                    data.item?.receiver?.takeIf {
                        it.getAnonymStatus() != "1"
                    }?.let {
                        u5d1_2.ב("jumpUserCenter", "com/talbetix/soulu/common/arouter/ServiceRouterUtils", "/user/UserCenterActivity", "userId", it.getUserId()).withString("refer", "tv_wall").navigation()
                        TraceLog.endTrace("jumpUserCenter", "com/talbetix/soulu/common/arouter/ServiceRouterUtils")
                    }
                    TraceLog.endTrace("_init_${"$"}lambda${"$"}5", "com/talbetix/soulu/calvofen/wish/TVWallFragment${"$"}ItemAdapter${"$"}ViewHolder1")
                }
            }
            25 -> {
                val fragment = target as AudioChatFragment
                if (!TimeUtils.isClickTooFast()) {
                    ExperimentEventHandler.newReport("recharge_box_click").refer(fragment.refer).send()
                    try {
                        CoinListDialogLauncher.showCoinListDialog(fragment.refer, null, null, true, 14)
                    } catch (e: Exception) {
                    }
                }
            }
            26 -> {
                val fragment = target as FemaleMatchFragment
                if (!TimeUtils.isClickTooFast()) {
                    fragment.onBackPressed()
                }
            }
            27 -> {
                val fragment = target as CallResponseFragment
                if (!TimeUtils.isClickTooFast()) {
                    val curSpeakerMode = fragment.binding.switchImage.visibility == View.VISIBLE && fragment.binding.switchImage.isSelected
                    FloatBallManager.openWelvoTiaWithPermission(
                        WelvoTiaData(
                            2,
                            fragment.callMaterData?.userId,
                            fragment.callMaterData?.nickName,
                            fragment.callMaterData?.headAvatar,
                            fragment.callEvent?.id,
                            fragment.callMaterData?.roomId,
                            fragment.callMaterData?.recordId,
                            if (fragment.callMaterData?.isVideo == 1) "video_call" else "im_voice",
                            false,
                            null,
                            fragment.callMaterData?.isVideo == 1,
                            curSpeakerMode
                        ),
                        { granted -> SwitchCallbackDispatcher(fragment, 20).invoke(granted) }
                    )
                }
            }
            28 -> {
                val fragment = target as PkMemberSelectFragment
                if (!TimeUtils.isClickTooFast()) {
                    fragment.activity?.finish()
                }
            }
            else -> (target as RankBottomSheetDialogFragment).dismissAllowingStateLoss()
        }
    }

}
