package app.dispatch

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.play_billing.StringDecoder
import com.talbetix.func.lantaren.data.FollowingUsersInfo
import com.talbetix.func.lantaren.ui.room.music.RoomMusicFragment
import com.talbetix.func.lantaren.ui.roomlist.FollowingUsersViewHolder
import com.talbetix.func.lantaren.ui.widget.LiveVersionDialog
import com.talbetix.jsbridge.core.activity.BaseWebViewActivity
import com.talbetix.soulu.app.fragment.HomeFragment
import com.talbetix.soulu.app.fragment.lantaren.RoomFragment
import com.talbetix.soulu.common.data.UserPrivilege
import com.talbetix.soulu.common.databinding.DialogTaskNotifyBoyBinding
import com.talbetix.soulu.common.dialog.GameLuckyMomentDialogFragment
import com.talbetix.soulu.common.dialog.PrivilegeGiftDialog
import com.talbetix.soulu.common.dialog.TaskNotifyDialog
import com.talbetix.soulu.common.dialog.accost.AccostTextAddDialogFragment
import com.talbetix.soulu.common.fragment.TaskGuildFragment
import com.talbetix.soulu.common.lanriria.LanriRiaData
import com.talbetix.soulu.common.packet.LordeNiaBottomSheetDialogFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.home.dailytask.TaskPopDialogFragment
import com.talbetix.soulu.home.homeuser.TopBannerItemView
import com.talbetix.soulu.home.search.SearchFilterFragment
import com.talbetix.soulu.user.ui.friends.common.FriendsDialog
import com.talbetix.soulu.user.ui.identity.IdentityListFragment
import com.talbetix.soulu.user.ui.me.CertificationActivity
import com.talbetix.soulu.user.ui.me.MeRelationFragment
import com.talbetix.soulu.user.ui.me.ProfileEditActivity
import com.talbetix.soulu.user.ui.me.UserCenterActivity
import com.talbetix.soulu.user.ui.setting.PrivilegeCenterActivity
import com.talbetix.soulu.user.ui.setting.WishGiftSettingActivity
import com.talbetix.wallet.api.CoinListResponse
import com.talbetix.wallet.fragment.FirstPurchaseSheetDialogFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.IMChatMenuDialogFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.LuckyStarInviteFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit.VoiceRecordDialog
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.ConversationMenuFragment
import com.talbetix.soulu.common.dialog.CommonDialog
import app.BaseApplication
import app.bus.UIBusServiceImpl
import app.config.AppConfig
import app.vellemex.callSwitchSuspend
import app.session.FeatureFlags
import app.session.PrivilegeType
import app.session.UserInfoService
import app.trace.TraceLog
import app.util.ExperimentEventHandler
import app.util.LanguageHelper
import app.util.SpProvider
import app.util.StringCryptoUtil
import app.util.TimeUtils2
import kotlinx.coroutines.launch

/**
 * Shared click listener: [actionId] selects which screen's click handler runs,
 * [target] is the fragment, activity, view or data object that handler works on.
 */
class SwitchClickListener(
    @JvmField val target: Any,
    @JvmField val actionId: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                val f = target as RoomMusicFragment
                if (TimeUtils2.isClickTooFast()) return
                if (f.musicViewModel.muted.value == true) {
                    f.musicViewModel.setVolume(f.musicViewModel.lastVolume)
                } else {
                    f.musicViewModel.setVolume(0)
                }
                f.scheduleHide()
            }
            1 -> {
                val f = target as HomeFragment
                TraceLog.beginTrace(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                )
                f.absorbBinding.rankTipView.setVisibility(8)
                val sp = SpProvider.getSp("getInitSp", "com/talbetix/soulu/common/utils/SpUtils", "sp_init", "getInstance(...)")
                TraceLog.endTrace("getInitSp", "com/talbetix/soulu/common/utils/SpUtils")
                sp.putBoolean(StringDecoder.decode("", ""), false, false)
                if (TimeUtils2.isClickTooFast()) {
                    TraceLog.endTrace(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                    )
                } else {
                    val router = LanguageHelper.getUIBusService()!!
                    TraceLog.beginTrace("getSOULU_TOTAL_RANK", "com/talbetix/soulu/common/config/CommonConfigKt")
                    TraceLog.endTrace("getSOULU_TOTAL_RANK", "com/talbetix/soulu/common/config/CommonConfigKt")
                    TraceLog.beginTrace("_get_SOULU_TOTAL_RANK_\$lambda\$6", "com/talbetix/soulu/common/config/CommonConfigKt")
                    val scheme = AppConfig.scheme
                    val host = AppConfig.getHost()
                    val country = LanguageHelper.getCountry()
                    val lang = LanguageHelper.getLang()
                    val url = "$scheme://$host/total_rank?country=$country" +
                            "&lang=$lang&refer=ranking_list&h5_fullScreen=true"
                    TraceLog.endTrace("_get_SOULU_TOTAL_RANK_\$lambda\$6", "com/talbetix/soulu/common/config/CommonConfigKt")
                    (router as UIBusServiceImpl).dispatch(null, url)
                    TraceLog.endTrace(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                    )
                }
            }
            2 -> {
                val f = target as TaskPopDialogFragment
                TraceLog.beginTrace("initVipView\$lambda\$21", "com/talbetix/soulu/home/dailytask/TaskPopDialogFragment")
                val dayIdx = f.data?.signDayIndex?.toString()
                val refer = f.refer
                val userType = if (f.data?.userType == 1) "new" else "old"
                StringCryptoUtil.logReport(
                    eventId = "sign_click",
                    reward_type = "sign_guide",
                    refer = refer,
                    sign_day_index = dayIdx,
                    reward_show_type = "vip_reward_doubled",
                    user_type = userType,
                )
                FeatureFlags.guideToPrivilege(PrivilegeType.PRIVILEGE_30)
                TraceLog.endTrace("initVipView\$lambda\$21", "com/talbetix/soulu/home/dailytask/TaskPopDialogFragment")
            }
            3 -> {
                IMChatMenuDialogFragment.handleReportClick(target as IMChatMenuDialogFragment, v)
            }
            4 -> {
                LuckyStarInviteFragment.onCloseClick(target as LuckyStarInviteFragment, v)
            }
            5 -> {
                TUIGroupChatFragment.toggleNotificationExpand(target as TUIGroupChatFragment, v)
            }
            6 -> {
                VoiceRecordDialog.onStopPlayClick(target as VoiceRecordDialog, v)
            }
            7 -> {
                ConversationMenuFragment.onReadItemClick(target as ConversationMenuFragment, v)
            }
            8 -> {
                val f = target as RoomFragment
                TraceLog.beginTrace(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                )
                ReportBuilder()
                    .eventName(StringDecoder.decode("", ""))
                    .label(f.getReportLabel())
                    .send()
                UserInfoService.openCustomerService()
                TraceLog.endTrace(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                )
            }
            9 -> {
                val f = target as LordeNiaBottomSheetDialogFragment
                TraceLog.beginTrace("initView\$lambda\$9", "com/talbetix/soulu/common/packet/LordeNiaBottomSheetDialogFragment")
                f.dismissAllowingStateLoss()
                TraceLog.endTrace("initView\$lambda\$9", "com/talbetix/soulu/common/packet/LordeNiaBottomSheetDialogFragment")
            }
            10 -> {
                val self = target as TopBannerItemView
                TraceLog.beginTrace("_init_\$lambda\$0", "com/talbetix/soulu/home/homeuser/TopBannerItemView")
                if (self.mHomeTopData == null || TimeUtils2.isClickTooFast()) {
                    TraceLog.endTrace("_init_\$lambda\$0", "com/talbetix/soulu/home/homeuser/TopBannerItemView")
                } else {
                    val data = self.mHomeTopData!!
                    if (data.type == "gameCenter" && self.mHomeTopData!!.isShowAnimation == true &&
                        self.binding?.svgaView?.getVisibility() == 0
                    ) {
                        self.binding?.svgaView?.setVisibility(8)
                    }
                    ExperimentEventHandler.newReport("home_top_btn_click")
                        .itemId(self.mHomeTopData!!.link)
                        .send()
                    var url = self.mHomeTopData!!.link
                    val needsRefer = !url.contains("refer=")
                    if (needsRefer) {
                        url = if (url.contains("?")) "${url}&refer=HomePage" else "${url}?refer=HomePage"
                    }
                    val router = LanguageHelper.getUIBusService() as UIBusServiceImpl
                    router.dispatch(null, url)
                    TraceLog.endTrace("_init_\$lambda\$0", "com/talbetix/soulu/home/homeuser/TopBannerItemView")
                }
            }
            11 -> {
                val holder = target as FollowingUsersViewHolder
                val room = holder.roomInfo ?: return
                val followingUsersInfo: List<FollowingUsersInfo> = room.followingUsersInfo ?: return
                val followingUserInfo = followingUsersInfo.getOrNull(2) ?: return
                val roomId = ((followingUserInfo.roomSystemId ?: return).toLongOrNull() ?: return)
                val userId = followingUserInfo.userId
                holder.setExposureListener(userId, v, roomId)
            }
            12 -> {
                (target as BaseWebViewActivity).finish()
            }
            13 -> {
                val f = target as GameLuckyMomentDialogFragment
                TraceLog.beginTrace("initListener\$lambda\$4", "com/talbetix/soulu/common/dialog/GameLuckyMomentDialogFragment")
                ReportBuilder()
                    .eventName("game_popup_click")
                    .label("Game_Lucky")
                    .extra("")
                    .extra1(f.gameLuckBean?.configVO?.gameId ?: "")
                    .extra2(if (f.gameLuckBean?.configVO?.isWhite == "1") "2" else "1")
                    .actionParam("1")
                    .send()
                f.dismissAllowingStateLoss()
                TraceLog.endTrace("initListener\$lambda\$4", "com/talbetix/soulu/common/dialog/GameLuckyMomentDialogFragment")
            }
            14 -> {
                val f = target as PrivilegeGiftDialog
                TraceLog.beginTrace("onViewCreated\$lambda\$3", "com/talbetix/soulu/common/dialog/PrivilegeGiftDialog")
                f.dismissAllowingStateLoss()
                TraceLog.endTrace("onViewCreated\$lambda\$3", "com/talbetix/soulu/common/dialog/PrivilegeGiftDialog")
            }
            15 -> {
                TaskNotifyDialog.flipBoyCardClose(target as DialogTaskNotifyBoyBinding, v)
            }
            16 -> {
                val f = target as AccostTextAddDialogFragment
                TraceLog.beginTrace("bindViews\$lambda\$1", "com/talbetix/soulu/common/dialog/accost/AccostTextAddDialogFragment")
                f.hideEmojiPanel()
                TraceLog.endTrace("bindViews\$lambda\$1", "com/talbetix/soulu/common/dialog/accost/AccostTextAddDialogFragment")
            }
            17 -> {
                val f = target as SearchFilterFragment
                TraceLog.beginTrace("initView\$lambda\$5", "com/talbetix/soulu/home/search/SearchFilterFragment")
                val activity = f.getActivity()
                if (activity != null) {
                    activity.finish()
                }
                TraceLog.endTrace("initView\$lambda\$5", "com/talbetix/soulu/home/search/SearchFilterFragment")
            }
            18 -> {
                val f = target as TaskGuildFragment
                TraceLog.beginTrace("onViewCreated\$lambda\$1", "com/talbetix/soulu/common/fragment/TaskGuildFragment")
                f.dismissAllowingStateLoss()
                TraceLog.endTrace("onViewCreated\$lambda\$1", "com/talbetix/soulu/common/fragment/TaskGuildFragment")
            }
            19 -> {
                (target as FriendsDialog).dismiss()
            }
            20 -> {
                val f = target as IdentityListFragment
                TraceLog.beginTrace("onViewCreated\$lambda\$17", "com/talbetix/soulu/user/ui/identity/IdentityListFragment")
                f.showAddDialog(false)
                TraceLog.endTrace("onViewCreated\$lambda\$17", "com/talbetix/soulu/user/ui/identity/IdentityListFragment")
            }
            21 -> {
                val data = target as LanriRiaData
                TraceLog.beginTrace("showGuidanceTaskMode\$lambda\$2", "com/talbetix/soulu/common/lanriria/LanriRiaFragment")
                val jumpUrl = data.jumpUrl
                if (jumpUrl != null) {
                    (LanguageHelper.getUIBusService() as UIBusServiceImpl).dispatch(null, jumpUrl)
                }
                TraceLog.endTrace("showGuidanceTaskMode\$lambda\$2", "com/talbetix/soulu/common/lanriria/LanriRiaFragment")
            }
            22 -> {
                val f = target as MeRelationFragment
                TraceLog.beginTrace("onViewCreated\$lambda\$7\$lambda\$5", "com/talbetix/soulu/user/ui/me/MeRelationFragment")
                f.onCpCardClick()
                TraceLog.endTrace("onViewCreated\$lambda\$7\$lambda\$5", "com/talbetix/soulu/user/ui/me/MeRelationFragment")
            }
            23 -> {
                val context: Context = target as ProfileEditActivity
                TraceLog.beginTrace("onCreate\$lambda\$31\$lambda\$24", "com/talbetix/soulu/user/ui/me/ProfileEditActivity")
                TraceLog.beginTrace("start", "com/talbetix/soulu/user/ui/me/CertificationActivity\$Companion")
                val intent = Intent(context, CertificationActivity::class.java)
                    .putExtra("param1", "")
                    .putExtra("refer", "personal_info")
                context.startActivity(intent)
                TraceLog.endTrace("start", "com/talbetix/soulu/user/ui/me/CertificationActivity\$Companion")
                TraceLog.endTrace("onCreate\$lambda\$31\$lambda\$24", "com/talbetix/soulu/user/ui/me/ProfileEditActivity")
            }
            24 -> {
                val activity = target as UserCenterActivity
                TraceLog.beginTrace("onCreate\$lambda\$20\$lambda\$11", "com/talbetix/soulu/user/ui/me/UserCenterActivity")
                activity.onBackPressedDispatcher.onBackPressed()
                TraceLog.endTrace("onCreate\$lambda\$20\$lambda\$11", "com/talbetix/soulu/user/ui/me/UserCenterActivity")
            }
            25 -> {
                val f = target as FirstPurchaseSheetDialogFragment
                val selectedCoin: CoinListResponse? = f.walletViewModel.coinListData.value
                    ?.firstOrNull { it.selected }
                val coin = selectedCoin ?: return
                val currentChannel = f.payChannelViewModel.payChannelsLiveData.value
                    ?.firstOrNull { it.selected }
                val channel = currentChannel ?: return
                ExperimentEventHandler.newReport("recharge_levelfirst_popup_click")
                    .itemId(coin.productId)
                    .extra(channel.payChannelCode)
                    .label("3")
                    .refer(f.referFrom)
                    .extra2(f.referTag)
                    .send()
                f.walletViewModel.buy(coin, channel, f.getActivity())
            }
            26 -> {
                CommonDialog.onCancel1Click(target as CommonDialog, v)
            }
            27 -> {
                val activity = target as PrivilegeCenterActivity
                TraceLog.beginTrace("onUpdateFootprint\$lambda\$4", "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivity")
                val data = activity.getBinding().relativeLayout3.tag as? UserPrivilege ?: run {
                    TraceLog.endTrace("onUpdateFootprint\$lambda\$4", "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivity")
                    return
                }
                if (data.isHold == 1) {
                    activity.savedLevel = if (activity.savedLevel == 1) 0 else 1
                    activity.getBinding().icon3.setSelected(activity.savedLevel == 1)
                } else {
                    val router = BaseApplication.AppHolder.fetchUIBus() as UIBusServiceImpl
                    router.dispatch(null, data.shortUrl)
                }
                TraceLog.endTrace("onUpdateFootprint\$lambda\$4", "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivity")
            }
            28 -> {
                val activity = target as WishGiftSettingActivity
                TraceLog.beginTrace("onCreate\$lambda\$6\$lambda\$5", "com/talbetix/soulu/user/ui/setting/WishGiftSettingActivity")
                val vm = activity.getViewModel()
                TraceLog.beginTrace("callSwitch", "com/talbetix/soulu/user/ui/setting/WishGiftSettingViewModel")
                vm.loadingLiveData.postValue(true)
                // 1 turns the switch on, 2 turns it off
                val status = if (vm.configLiveData.value != true) 1 else 2
                vm.viewModelScope.launch { callSwitchSuspend(status, vm) }
                TraceLog.endTrace("callSwitch", "com/talbetix/soulu/user/ui/setting/WishGiftSettingViewModel")
                TraceLog.endTrace("onCreate\$lambda\$6\$lambda\$5", "com/talbetix/soulu/user/ui/setting/WishGiftSettingActivity")
            }
            else -> {
                (target as LiveVersionDialog).dismiss()
            }
        }
    }
}
