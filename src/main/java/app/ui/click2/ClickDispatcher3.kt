package app.ui.click2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.core.state.u5d3
import app.bus.UIBusServiceImpl
import app.config.RemoteConfig
import app.gift.UiEventHandler
import app.event5.HeartbeatEvent
import app.gift.DialogDismissListener
import app.gift.event.CalvoFenEvent
import app.image.EventBus2
import router.Router
import app.router.ServiceRouter
import app.session.UserInfoService
import app.trace.TraceLog
import app.util.ClipboardUtils
import app.util.ExperimentEventHandler
import app.util.LanguageHelper
import app.util.StringCryptoUtil
import app.util.TimeUtils2
import app.util.ToastHelper
import app.util.UserInfoKVUtils
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.roomlist.LiveRoomInfoViewHolder
import com.talbetix.func.lantaren.ui.cydelia.CydeLiaPreviewFragment
import com.talbetix.func.lantaren.ui.setting.RoomEffectActivity
import com.talbetix.func.lantaren.ui.setting.type.RoomTypeStarUserDialogFragment
import com.talbetix.game.BraraLioDialogFragment
import com.talbetix.game.GameListActivity
import com.talbetix.soulu.R
import com.talbetix.soulu.app.act.DebugActivity
import com.talbetix.soulu.app.act.FlutterConfigActivity
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.data.MallDetails
import com.talbetix.soulu.common.data.MessageInfo
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.data.custommsg.MsgEntity
import com.talbetix.soulu.common.dialog.AdAwardNotifyDialog
import com.talbetix.soulu.common.dialog.CommonSoulDialog
import com.talbetix.soulu.common.dialog.RocketRewardDialogFragment
import com.talbetix.soulu.common.dialog.TagSelectBottomDialogFragment
import com.talbetix.soulu.common.dialog.accost.AccostTextAddDialogFragment
import com.talbetix.soulu.common.report.ReportBuilder
import util.CommonUtils
import com.talbetix.soulu.common.service.RoomService
import com.talbetix.soulu.common.user.viewholder.SearchViewModel
import com.talbetix.soulu.home.dailytask.TaskGetCoinDialog
import com.talbetix.soulu.home.room.RecommendDialogFragment
import com.talbetix.soulu.home.search.SearchUserFragment
import com.talbetix.soulu.login.act.BaseTagActivity
import com.talbetix.soulu.login.act.RegisterEndActivity
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment
import com.talbetix.soulu.calvofen.fragment.EnterRoomViewHolder
import com.talbetix.soulu.user.ui.EditTextFragment
import com.talbetix.soulu.user.ui.mate.MateVoiceFragment
import com.talbetix.soulu.user.ui.me.HomePageMeV2Fragment
import com.talbetix.soulu.user.ui.me.ProfileEditActivity
import com.talbetix.soulu.user.ui.me.RewardDialogFragment
import com.talbetix.soulu.user.ui.setting.LanguageFragment
import com.talbetix.wallet.aristocracy.AristocracyCoinDialogFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.deepchat.GetDiamondRuleDialog
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageNoticeExtMsgHolder

class ClickDispatcher3(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val self = target as TaskGetCoinDialog
                TraceLog.beginTrace("onViewCreated\$lambda\$1", "com/talbetix/soulu/home/dailytask/TaskGetCoinDialog")
                self.dismissAllowingStateLoss()
                TraceLog.endTrace("onViewCreated\$lambda\$1", "com/talbetix/soulu/home/dailytask/TaskGetCoinDialog")
            }
            1 -> {
                val self = target as BraraLioDialogFragment
                val topActivity = ActivityLifecycleManager.getTopActivity()
                if (topActivity != null) {
                    if (topActivity !is GameListActivity) {
                        val roomService = ServiceRouter.getService(RoomService::class.java) as RoomService?
                        val inLantaRen = if (roomService != null) roomService.isInSideLantaRen() else false
                        if (!inLantaRen) {
                            (LanguageHelper.getUIBusService() as UIBusServiceImpl)
                                .dispatch(null, "soulu://soulu/game/ListActivity")
                        }
                    }
                    EventBus2.Holder.instance.post(HeartbeatEvent(0))
                    self.dismissAllowingStateLoss()
                }
            }
            2 -> {
                TUIC2CChatFragment.onAiCloseClick(target as TUIC2CChatFragment, view)
            }
            3 -> {
                TUIGroupChatFragment.onGiftClick(target as TUIGroupChatFragment, view)
            }
            4 -> {
                (target as GetDiamondRuleDialog).dismissAllowingStateLoss()
            }
            5 -> {
                val msg = target as MessageInfo?
                if (!TimeUtils2.isClickTooFast()) {
                    UserInfoService.followUser(msg?.userId, "im_notice", {}, {})
                }
            }
            6 -> {
                val self = target as MsgEntity?
                if (!TimeUtils2.isClickTooFast()) {
                    val familyId = self!!.familyId
                    if (familyId != null && familyId.length != 0) {
                        ExperimentEventHandler.newReport("family_applyjoin_click")
                            .itemId(self.familyId)
                            .extra("chatroom").send()
                        (LanguageHelper.getUIBusService() as UIBusServiceImpl)
                            .dispatch(null, "soulu://soulu/family_func/FamilyMainActivity?family_id=${self.familyId}&from=room_invite")
                    }
                }
            }
            7 -> {
                val self = target as LiveRoomInfoViewHolder
                val item = self.roomInfo
                val section = self.source
                if (item != null) {
                    val nowTime = SystemClock.uptimeMillis()
                    // Taps within 1.5 s of the previous one only update the timestamp
                    if (Math.abs(nowTime - LiveRoomInfoViewHolder.sequence) < 1500L) {
                        LiveRoomInfoViewHolder.sequence = nowTime
                    } else {
                        LiveRoomInfoViewHolder.sequence = nowTime
                        if (!TextUtils.isEmpty(section)) {
                            ExperimentEventHandler.newReport("room_click")
                                .itemId(item.roomSystemId.toString())
                                .refer(section)
                                .extra((self.bindingAdapterPosition + 1).toString()).send()
                        }
                        LantaRenActivity.joinRoom(self.itemView.getContext(), item)
                    }
                }
            }
            8 -> {
                val context = target as Context
                TraceLog.beginTrace("getTopAreaSettingList\$lambda\$26\$lambda\$25", "com/talbetix/soulu/user/helper/SettingItemHelper")
                UserInfoKVUtils.getUserInfoKvNoClear().putBoolean2("account_security_button_clicked", true)
                TraceLog.beginTrace("navigation", "com/talbetix/soulu/user/ui/setting/BindAccountFragment\$Companion")
                Router.build("/user/EmptyHolderLoginActivity")
                    .withString("routerStr", "/user/BindAccountFragment").navigation(context)
                TraceLog.endTrace("navigation", "com/talbetix/soulu/user/ui/setting/BindAccountFragment\$Companion")
                StringCryptoUtil.logReport("me_account_security_block_click", null, null, null, null, null, null, null, null, 0x7fe, null, null)
                StringCryptoUtil.logReport("general_basicset_setting_click", null, null, null, null, "BindAccount", null, null, null, 0x7de, null, null)
                TraceLog.endTrace("getTopAreaSettingList\$lambda\$26\$lambda\$25", "com/talbetix/soulu/user/helper/SettingItemHelper")
            }
            9 -> {
                val self = target as MallDetails
                val topActivity = ActivityLifecycleManager.getTopActivity()
                val appCompatActivity = if (topActivity is AppCompatActivity) topActivity else null
                if (appCompatActivity != null) {
                    val fragmentMgr2 = appCompatActivity.getSupportFragmentManager()
                    if (fragmentMgr2 != null) {
                        val param = self.getEffectUrl()
                        try {
                            val dialogFragment = CydeLiaPreviewFragment()
                            val args = Bundle()
                            args.putString("param_url", param)
                            dialogFragment.arguments = args
                            dialogFragment.show(fragmentMgr2, null as String?)
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            10 -> {
                val dialog = target as AdAwardNotifyDialog
                dialog.dismiss()
                ReportBuilder()
                    .eventName("task_popup_click")
                    .actionParam(dialog.userAdAwardNotify?.rewardCount?.let { CommonUtils.formatAmount(it) })
                    .refer("coins_insuf")
                    .extra("exit_page")
                    .send()
            }
            11 -> {
                val self = target as RocketRewardDialogFragment
                TraceLog.beginTrace("initView\$lambda\$3", "com/talbetix/soulu/common/dialog/RocketRewardDialogFragment")
                self.dismissAllowingStateLoss()
                TraceLog.endTrace("initView\$lambda\$3", "com/talbetix/soulu/common/dialog/RocketRewardDialogFragment")
            }
            12 -> {
                val self = target as RecommendDialogFragment
                TraceLog.beginTrace("initListener\$lambda\$1", "com/talbetix/soulu/home/room/RecommendDialogFragment")
                if (!TimeUtils2.isClickTooFastWithin(1000L)) {
                    self.reportClick("3")
                    TraceLog.beginTrace("goRoom", "com/talbetix/soulu/home/room/RecommendDialogFragment")
                    (LanguageHelper.getUIBusService() as UIBusServiceImpl).dispatch(null,
                        "soulu://soulu/LantaRen/LantaRenActivity?room_id=${self.roomSystemId}&from=${self.popupLabel}")
                    self.dismissAllowingStateLoss()
                    TraceLog.endTrace("goRoom", "com/talbetix/soulu/home/room/RecommendDialogFragment")
                }
                TraceLog.endTrace("initListener\$lambda\$1", "com/talbetix/soulu/home/room/RecommendDialogFragment")
            }
            13 -> {
                val self = target as AccostTextAddDialogFragment
                TraceLog.beginTrace("bindViews\$lambda\$5", "com/talbetix/soulu/common/dialog/accost/AccostTextAddDialogFragment")
                ReportBuilder().eventName("social_sayhicopy_popup_click").extra1("close").send()
                self.dismissAllowingStateLoss()
                TraceLog.endTrace("bindViews\$lambda\$5", "com/talbetix/soulu/common/dialog/accost/AccostTextAddDialogFragment")
            }
            14 -> {
                val self = target as SearchUserFragment
                TraceLog.beginTrace("initView\$lambda\$4", "com/talbetix/soulu/home/search/SearchUserFragment")
                if (!TimeUtils2.isClickTooFast()) {
                    val etStr = self.binding.editText.getText().toString()
                    if (etStr.length != 0) {
                        ReportBuilder().eventName("search_button_click").itemId(etStr).send()
                        val tv = self.binding.textView
                        val ctx = tv.getContext()
                        val inputMgr = ctx.getSystemService("input_method") as InputMethodManager
                        val token = tv.getWindowToken()
                        inputMgr.hideSoftInputFromWindow(token, 0)
                        TraceLog.beginTrace("getViewModel", "com/talbetix/soulu/home/search/SearchUserFragment")
                        val vm = self.viewModel
                        TraceLog.endTrace("getViewModel", "com/talbetix/soulu/home/search/SearchUserFragment")
                        vm.setSelPage(0)
                        TraceLog.beginTrace("getViewModel", "com/talbetix/soulu/home/search/SearchUserFragment")
                        val vm2 = self.viewModel
                        TraceLog.endTrace("getViewModel", "com/talbetix/soulu/home/search/SearchUserFragment")
                        vm2.searchKey.setValue(etStr)
                    }
                }
                TraceLog.endTrace("initView\$lambda\$4", "com/talbetix/soulu/home/search/SearchUserFragment")
            }
            15 -> {
                val self = target as EditTextFragment
                TraceLog.beginTrace("initView\$lambda\$6", "com/talbetix/soulu/user/ui/EditTextFragment")
                var act = self.requireActivity()
                val text = self.binding.etAnnounce.getText().toString()
                act.setResult(199, Intent().putExtra("edittextContent", text))
                self.requireActivity().finish()
                TraceLog.endTrace("initView\$lambda\$6", "com/talbetix/soulu/user/ui/EditTextFragment")
            }
            16 -> {
                val self = target as RoomEffectActivity
                val firstElem = Router.build("/common/BaseEmptyActivity")
                firstElem.withString("routerStr", "/LantaRen/CydeLiaMainFragment")
                val args = Bundle()
                val roomInfo = self.roomInfo as RoomInfo?
                val roomId = if (roomInfo != null) roomInfo.roomSystemId else null
                args.putString("roomId", roomId.toString())
                firstElem.withBundle("childBundle", args).navigation(self)
            }
            17 -> {
                val self = target as BaseTagActivity
                TraceLog.beginTrace("onCreate\$lambda\$14\$lambda\$13", "com/talbetix/soulu/login/act/BaseTagActivity")
                ReportBuilder().eventName("close_button_click").refer(self.getPageName()).send()
                TraceLog.beginTrace("start", "com/talbetix/soulu/login/act/RegisterEndActivity\$Companion")
                val intent = Intent(self, RegisterEndActivity::class.java).putExtra("param1", "")
                self.startActivity(intent)
                TraceLog.endTrace("start", "com/talbetix/soulu/login/act/RegisterEndActivity\$Companion")
                self.finish()
                TraceLog.endTrace("onCreate\$lambda\$14\$lambda\$13", "com/talbetix/soulu/login/act/BaseTagActivity")
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                val handler = target as (View) -> Unit
                TraceLog.beginTrace("onCreate\$lambda\$27\$lambda\$12", "com/talbetix/soulu/login/act/LinkAccountActivity")
                handler.invoke(view)
                TraceLog.endTrace("onCreate\$lambda\$27\$lambda\$12", "com/talbetix/soulu/login/act/LinkAccountActivity")
            }
            19 -> {
                (target as AristocracyCoinDialogFragment).dismissAllowingStateLoss()
            }
            20 -> {
                val self = target as GiftListDialogFragment
                TraceLog.beginTrace("onViewCreated\$lambda\$88\$lambda\$82", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
                if (self.getActivity() != null && !self.requireActivity().isFinishing()) {
                    val builder = CommonSoulDialog.Builder(self.requireActivity())
                    builder.setTitle(R.string.Title_gift_7)
                    builder.setMessage(R.string.Title_gift_6)
                    builder.setPositiveButtonText(u5d3.ג(R.string.Title_gift_5), DialogDismissListener(0))
                    builder.show()
                }
                TraceLog.endTrace("onViewCreated\$lambda\$88\$lambda\$82", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
            }
            21 -> {
                val self = target as MateVoiceFragment
                TraceLog.beginTrace("initStopRecord\$lambda\$17", "com/talbetix/soulu/user/ui/mate/MateVoiceFragment")
                if (self.voiceLength >= 5) {
                    val timer = self.timeDown
                    timer.cancel()
                    self.stopRecord()
                    self.initUploadRecord()
                } else {
                    ToastHelper.showText(self.getString(R.string.im_dialog_notice4))
                }
                TraceLog.endTrace("initStopRecord\$lambda\$17", "com/talbetix/soulu/user/ui/mate/MateVoiceFragment")
            }
            22 -> {
                val self = target as EnterRoomViewHolder
                TraceLog.beginTrace("_init_\$lambda\$1", "com/talbetix/soulu/calvofen/fragment/EnterRoomViewHolder")
                val ttEvent = self.getItem() as CalvoFenEvent?
                if (ttEvent != null) {
                    self.eventListener.onItemAction(ttEvent)
                }
                TraceLog.endTrace("_init_\$lambda\$1", "com/talbetix/soulu/calvofen/fragment/EnterRoomViewHolder")
            }
            23 -> {
                val self = target as HomePageMeV2Fragment
                TraceLog.beginTrace("initView\$lambda\$31", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
                if (self.getContext() != null) {
                    ReportBuilder().eventName("header_click").refer("MePage").itemId(UserInfoService.getUserInfo()?.userId).send()
                    TraceLog.beginTrace("jumpUserCenter", "com/talbetix/soulu/common/arouter/ServiceRouterUtils")
                    Router.build("/user/UserCenterActivity").withString("userId", null as String?).withString("refer", "MePage").navigation()
                    TraceLog.endTrace("jumpUserCenter", "com/talbetix/soulu/common/arouter/ServiceRouterUtils")
                }
                TraceLog.endTrace("initView\$lambda\$31", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
            }
            24 -> {
                val self = target as ProfileEditActivity
                TraceLog.beginTrace("onCreate\$lambda\$31\$lambda\$28", "com/talbetix/soulu/user/ui/me/ProfileEditActivity")
                val fragmentMgr = self.getSupportFragmentManager()
                TraceLog.beginTrace("show", "com/talbetix/soulu/common/dialog/TagSelectBottomDialogFragment\$Companion")
                val hue = RemoteConfig.showHue()
                if (hue) {
                    try {
                        TraceLog.beginTrace("newInstance", "com/talbetix/soulu/common/dialog/TagSelectBottomDialogFragment\$Companion")
                        val tagFragment = TagSelectBottomDialogFragment()
                        val args = Bundle()
                        args.putBoolean("refreshTime", true)
                        args.putString("refer", "Change")
                        tagFragment.arguments = args
                        TraceLog.endTrace("newInstance", "com/talbetix/soulu/common/dialog/TagSelectBottomDialogFragment\$Companion")
                        tagFragment.show(fragmentMgr, "TagSelectBottomDialogFragment")
                    } catch (e: Exception) {
                    }
                }
                TraceLog.endTrace("show", "com/talbetix/soulu/common/dialog/TagSelectBottomDialogFragment\$Companion")
                TraceLog.endTrace("onCreate\$lambda\$31\$lambda\$28", "com/talbetix/soulu/user/ui/me/ProfileEditActivity")
            }
            25 -> {
                val self = target as RewardDialogFragment
                TraceLog.beginTrace("setupClickListeners\$lambda\$5\$lambda\$3", "com/talbetix/soulu/user/ui/me/RewardDialogFragment")
                self.dismiss()
                TraceLog.endTrace("setupClickListeners\$lambda\$5\$lambda\$3", "com/talbetix/soulu/user/ui/me/RewardDialogFragment")
            }
            26 -> {
                val self = target as UserInfo
                TraceLog.beginTrace("onCreate\$lambda\$38\$lambda\$36\$lambda\$28", "com/talbetix/soulu/user/ui/me/UserCenterActivity")
                ClipboardUtils.copyText(self.userViewId)
                TraceLog.beginTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                val toastStr = u5d3.ג(R.string.pop_copied) ?: ""
                TraceLog.endTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                ToastHelper.showText(toastStr)
                TraceLog.endTrace("onCreate\$lambda\$38\$lambda\$36\$lambda\$28", "com/talbetix/soulu/user/ui/me/UserCenterActivity")
            }
            27 -> {
                val self = target as RoomTypeStarUserDialogFragment
                if (!TimeUtils2.isClickTooFast() && self.isSelectionComplete() == true) {
                    // Room type 14 needs users of both genders among the selection
                    if (self.roomTypeValue == 14) {
                        val selectedUsers = self.selectedUsers
                        var hasMale = false
                        var hasFemale = false
                        if (selectedUsers != null) {
                            if (selectedUsers.isNotEmpty()) {
                                val it = selectedUsers.iterator()
                                while (true) {
                                    if (!it.hasNext()) {
                                        break
                                    }
                                    val user = it.next() as BlockedUserInfo
                                    if (user.getGender() == "1") {
                                        hasMale = true
                                        break
                                    }
                                }
                            }
                        }
                        if (selectedUsers != null) {
                            if (selectedUsers.isNotEmpty()) {
                                val it = selectedUsers.iterator()
                                while (true) {
                                    if (!it.hasNext()) {
                                        break
                                    }
                                    val user = it.next() as BlockedUserInfo
                                    if (user.getGender() == "0") {
                                        hasFemale = true
                                        break
                                    }
                                }
                            }
                        }
                        if (!hasMale || !hasFemale) {
                            ToastHelper.showText(self.getString(R.string.same_gender_party))
                            return
                        }

                    }
                    val ids = self.getSelectedUserIds()
                    self.confirmed = true
                    val onComplete = self.dismissCallback
                    onComplete?.invoke("Save", ids)
                    val onSelect = self.starUserListener
                    onSelect?.invoke(ids)
                    self.dismissAllowingStateLoss()
                }
            }
            28 -> {
                val self = target as LanguageFragment
                TraceLog.beginTrace("initView\$lambda\$6", "com/talbetix/soulu/user/ui/setting/LanguageFragment")
                self.getActivity()?.finish()
                TraceLog.endTrace("initView\$lambda\$6", "com/talbetix/soulu/user/ui/setting/LanguageFragment")
            }
            else -> {
                val self = target as DebugActivity
                TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""))
                self.startActivity(Intent(self, FlutterConfigActivity::class.java))
                TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))
            }
        }
    }
}
