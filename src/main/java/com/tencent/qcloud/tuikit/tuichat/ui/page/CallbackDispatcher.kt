package com.tencent.qcloud.tuikit.tuichat.ui.page

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope

import app.vellemex.BindAccountState

import app.event5.MainTabRefreshEvent
import app.event5.RelationBindSuccessEvent

import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.func.backpack.list.BackpackListFragment
import com.talbetix.func.gonghui.ui.join.JoinAgencyFragment
import com.talbetix.func.lantaren.ui.roomlist.RoomListFragment
import com.talbetix.func.lantaren.ui.setting.forbidden.RoomForbiddenListAdapter
import com.talbetix.func.lantaren.ui.setting.type.RoomTypeListFragment
import com.talbetix.game.fragment.BraraLioViewFragment
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.data.BraraLioBean
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.data.UserPrivilege
import com.talbetix.soulu.common.data.custommsg.UserSimpleInfoVO
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.gift.databinding.DialogFramentHotGiftBinding
import com.talbetix.soulu.gift.dialog.HotGiftBottomSheetDialogFragment
import com.talbetix.soulu.gift.fragment.GiftPlayerFragment
import com.talbetix.soulu.login.act.ChangePasswordActivity
import com.talbetix.soulu.login.act.PersonalSignatureActivity
import com.talbetix.soulu.login.act.UnbindActivity
import com.talbetix.soulu.login.fragment.Hobby2Adapter
import com.talbetix.soulu.mall.MallActivity
import com.talbetix.soulu.calvofen.data.GiftEvent
import com.talbetix.soulu.calvofen.data.SuperMatch
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment
import com.talbetix.soulu.calvofen.fragment.SuperMatchDialogFragment
import com.talbetix.soulu.user.model.CertificationStatusModel
import com.talbetix.soulu.user.model.PhotoModel
import com.talbetix.soulu.user.ui.activity.RecommendUserActivity
import com.talbetix.soulu.user.ui.me.CertificationMainFragment
import com.talbetix.soulu.user.ui.me.HomePageMeV2Fragment
import com.talbetix.soulu.user.ui.me.ProfileEditActivity
import com.talbetix.soulu.user.ui.me.UserCenterActivity
import com.talbetix.soulu.user.ui.setting.PrivilegeCenterActivity
import com.talbetix.soulu.user.ui.setting.UnbindAccountFragment
import com.talbetix.soulu.user.ui.setting.UserLinkFragment
import com.talbetix.wallet.viewmodel.CoinSellersViewModel
import com.tencent.mars.xlog.Log
import com.tencent.qcloud.tuikit.tuichat.event.NewMessageEvent
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit.VoiceRecordDialog

import remoteconfig.RemoteConfig

import app.dispatch3.DelegateFunction

import app.dispatch.ClickDispatcher4
import app.dispatch.ClickDispatcher5
import app.dispatch.SwitchClickListener

import app.gift.event.CalvoFenEvent

import app.helper.FreePopupHelper

import kotlinx.coroutines.launch

import app.event4.LongTextEvent

import router.Router

import app.image.DensityUtils
import app.image.StatusBarUtils

import app.session.PrivilegeType
import app.session.UserInfoService

import app.splash.RoomTipCallback

import app.trace.TraceLog

import app.event6.UserBlockEvent
import com.talbetix.soulu.calvofen.data.BallItem
import util.moneyFormat

import app.util.ToastHelper

class CallbackDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = target as ChatGroupSettingFragment
                val value = argument as Boolean?
                return ChatGroupSettingFragment.onSwitchResult(fragment, value)
            }
            1 -> {
                val fragment = target as TUIBaseChatFragment
                val event = argument as NewMessageEvent
                return TUIBaseChatFragment.onNewMessage(fragment, event)
            }
            2 -> {
                val dialog = target as VoiceRecordDialog
                val value = argument as Boolean?
                return VoiceRecordDialog.onRecordResult(dialog, value)
            }
            3 -> {
                val fragment = target as BraraLioViewFragment
                val bean = argument as BraraLioBean?
                if (bean != null) {
                    if (bean.openSwitch) {
                        Log.i("BraraLioViewFragment", "接口数据刷新" + bean)
                        val coins = bean.coinsNum
                        fragment.binding.slideText.setTextWithAnimation(
                            moneyFormat(coins), true
                        )
                        if (fragment.binding.contentLayout.visibility != android.view.View.VISIBLE) {
                            fragment.playLionAnimation()
                            fragment.binding.contentLayout.visibility = android.view.View.VISIBLE
                        }
                    }
                }
            }
            4 -> {
                val fragment = target as RoomListFragment
                val event = argument as MainTabRefreshEvent
                if ("lantaRen" == event.tab && fragment.isVisibleToUser) {
                    fragment.refreshList(true)
                }
            }
            5 -> {
                val activity = target as RecommendUserActivity
                val callback = argument as OnBackPressedCallback
                TraceLog.begin("onCreate\$lambda\$0", "com/talbetix/soulu/user/ui/activity/RecommendUserActivity")
                TraceLog.begin("handleBackPressed", "com/talbetix/soulu/user/ui/activity/RecommendUserActivity")
                Router.getInstance()
                Router.build("/app/main").withBoolean("show_new_user_reward", true).navigation()
                activity.finish()
                TraceLog.end("handleBackPressed", "com/talbetix/soulu/user/ui/activity/RecommendUserActivity")
                TraceLog.end("onCreate\$lambda\$0", "com/talbetix/soulu/user/ui/activity/RecommendUserActivity")
            }
            6 -> {
                val activity = target as ChangePasswordActivity
                val event = argument as Long
                TraceLog.begin("onCreate\$lambda\$8", "com/talbetix/soulu/login/act/ChangePasswordActivity")
                activity.finish()
                TraceLog.end("onCreate\$lambda\$8", "com/talbetix/soulu/login/act/ChangePasswordActivity")
            }
            7 -> {
                val activity = target as PersonalSignatureActivity
                val mainClass = argument as Class<*>?
                TraceLog.begin(
                    "onCreate\$lambda\$10\$lambda\$6",
                    "com/talbetix/soulu/login/act/PersonalSignatureActivity"
                )
                activity.showCallBack(mainClass)
                TraceLog.end(
                    "onCreate\$lambda\$10\$lambda\$6",
                    "com/talbetix/soulu/login/act/PersonalSignatureActivity"
                )
            }
            8 -> {
                val activity = target as UnbindActivity
                val event = argument as Long
                TraceLog.begin("onCreate\$lambda\$16", "com/talbetix/soulu/login/act/UnbindActivity")
                activity.finish()
                TraceLog.end("onCreate\$lambda\$16", "com/talbetix/soulu/login/act/UnbindActivity")
            }
            9 -> {
                val dialog = target as CustomViewDialog?
                val result = argument as BlockedUserInfo?
                TraceLog.begin(
                    "onCancelClick\$lambda\$11\$lambda\$10",
                    "com/talbetix/soulu/user/ui/identity/IdentityListFragment"
                )
                dialog?.dismiss()
                if (result != null) {
                    ToastHelper.showStringResToast(
                        com.tencent.qcloud.tuikit.tuichat.R.string.Identity_Manage_16
                    )
                }
                TraceLog.end(
                    "onCancelClick\$lambda\$11\$lambda\$10",
                    "com/talbetix/soulu/user/ui/identity/IdentityListFragment"
                )
            }
            10 -> {
                val adapter = target as RoomForbiddenListAdapter
                val event = argument as LongTextEvent
                if (event.enabled && event.id == adapter.roomInfo?.roomSystemId) {
                    for (i in 0 until adapter.itemCount) {
                        if (adapter.peek(i)?.userId == event.label) {
                            adapter.mainHandler.postDelayed(androidx.room.UiRunnable(adapter, 4), 200L)
                            break
                        }
                    }
                }
            }
            11 -> {
                val fragment = target as GiftListDialogFragment
                val superMatch = argument as SuperMatch?
                TraceLog.begin(
                    "onViewCreated\$lambda\$88\$lambda\$38",
                    "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment"
                )
                TraceLog.begin("showSuperMatchDialog", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
                if (superMatch == null) {
                    TraceLog.end("showSuperMatchDialog", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
                } else if (!fragment.isSuperMatchTab()) {
                    TraceLog.end("showSuperMatchDialog", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
                } else {
                    try {
                        val loc = IntArray(2)
                        fragment.getBinding().giftContent.getLocationOnScreen(loc)
                        val statusBarHeight = StatusBarUtils.getStatusBarHeight(fragment.context)
                        val yPos = loc[1] - statusBarHeight + DensityUtils.dpToPx(16)
                        fragment.childFragmentManager.findFragmentByTag("super_match")
                            ?.let { (it as DialogFragment).dismissAllowingStateLoss() }
                        val dialog = SuperMatchDialogFragment.newInstance(yPos, superMatch)
                        dialog.dismissCallback = DelegateFunction(fragment, 23)
                        fragment.superMatchDialog = dialog
                        dialog.show(fragment.childFragmentManager, "super_match")
                        fragment.getBinding().giftContent.alpha = 0.6f
                    } catch (e: Exception) {
                    }
                    TraceLog.end("showSuperMatchDialog", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
                }
                TraceLog.end(
                    "onViewCreated\$lambda\$88\$lambda\$38",
                    "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment"
                )
            }
            12 -> {
                val fragment = target as SuperMatchDialogFragment
                val result = argument as List<BallItem>?
                TraceLog.begin(
                    "observeViewModel\$lambda\$8",
                    "com/talbetix/soulu/calvofen/fragment/SuperMatchDialogFragment"
                )
                fragment.matchAdapter.resetAnimationCount()
                fragment.matchAdapter.submitList(result)
                TraceLog.end(
                    "observeViewModel\$lambda\$8",
                    "com/talbetix/soulu/calvofen/fragment/SuperMatchDialogFragment"
                )
            }
            13 -> {
                val fragment = target as CertificationMainFragment
                val data = argument as CertificationStatusModel
                TraceLog.begin(
                    "observeViewModel\$lambda\$12\$lambda\$11",
                    "com/talbetix/soulu/user/ui/me/CertificationMainFragment"
                )
                fragment.binding.secondItem.isEnabled = data.getPhoneCertStatus() == 0
                fragment.binding.thirdItem.isEnabled = data.getRealCertStatus() == 0
                fragment.binding.firstItem.isEnabled = data.getAvatarCertStatus() == 0
                TraceLog.end(
                    "observeViewModel\$lambda\$12\$lambda\$11",
                    "com/talbetix/soulu/user/ui/me/CertificationMainFragment"
                )
            }
            14 -> {
                val fragment = target as HomePageMeV2Fragment
                val event = argument as RelationBindSuccessEvent?
                TraceLog.begin("initRxBus\$lambda\$16", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
                fragment.viewModel.getMeRelationInfo()
                TraceLog.end("initRxBus\$lambda\$16", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
            }
            15 -> {
                val activity = target as ProfileEditActivity
                val photoList = argument as List<PhotoModel>?
                TraceLog.begin("onCreate\$lambda\$66", "com/talbetix/soulu/user/ui/me/ProfileEditActivity")
                activity.binding.container3.visibility = android.view.View.VISIBLE
                if (photoList != null) {
                    activity.binding.textView3.text =
                        activity.getString(com.tencent.qcloud.tuikit.tuichat.R.string.me_profile_edit2) +
                            " (${photoList.size}/20)"
                }
                if (photoList != null && photoList.size < 20) {
                    val listData = photoList.toMutableList().apply {
                        add(0, PhotoModel.ADD)
                    }
                    // The first commit passed commit callbacks (androidx.lifecycle.u5d0_2 kind 9,
                    // u5d1_2 kind 13) whose bodies are not in the sources; the list is submitted
                    // without them, as the page itself does.
                    activity.photoListAdapter.submitList(listData)
                } else {
                    activity.photoListAdapter.submitList(photoList)
                }
                TraceLog.end("onCreate\$lambda\$66", "com/talbetix/soulu/user/ui/me/ProfileEditActivity")
            }
            16 -> {
                val activity = target as UserCenterActivity
                val id = argument as Int
                TraceLog.begin(
                    "adapter_delegate\$lambda\$49\$lambda\$48",
                    "com/talbetix/soulu/user/ui/me/UserCenterActivity"
                )
                activity.openPhotoPreview(id, false)
                TraceLog.end(
                    "adapter_delegate\$lambda\$49\$lambda\$48",
                    "com/talbetix/soulu/user/ui/me/UserCenterActivity"
                )
            }
            17 -> {
                val fragment = target as RoomTypeListFragment
                val data = argument as List<Nothing>?
                val roomTypes = fragment.roomTypes
                roomTypes.clear()
                roomTypes.addAll(data!!)
                fragment.submitMergedList()
            }
            18 -> {
                val helper = target as FreePopupHelper
                val tick = argument as Long?
                TraceLog.begin("startFreePopupTimer\$lambda\$2", "com/talbetix/soulu/common/helper/FreePopupHelper")
                helper.retryCount++
                TraceLog.end("startFreePopupTimer\$lambda\$2", "com/talbetix/soulu/common/helper/FreePopupHelper")
            }
            19 -> {
                val adapter = target as Hobby2Adapter
                val hobbies = argument as List<Nothing>?
                TraceLog.begin("onViewCreated\$lambda\$5", "com/haflla/soulu/login/fragment/Hobby2Fragment")
                adapter.submitList(hobbies)
                TraceLog.end("onViewCreated\$lambda\$5", "com/haflla/soulu/login/fragment/Hobby2Fragment")
            }
            20 -> {
                val activity = target as PrivilegeCenterActivity
                val privilegeMap = activity.privilegeMap
                val privileges = argument as List<UserPrivilege?>?
                TraceLog.begin("onCreate\$lambda\$3", "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivity")
                if (!privileges.isNullOrEmpty()) {
                    privileges.forEach { privilege ->
                        if (privilege != null) {
                            when (privilege.privilegeType) {
                                PrivilegeType.PRIVILEGE_50.type -> {
                                    TraceLog.begin(
                                        "onUpdateRoomInfo",
                                        "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivity"
                                    )
                                    privilegeMap[PrivilegeType.PRIVILEGE_50.type] = privilege
                                    activity.getBinding().relativeLayout1.visibility = android.view.View.VISIBLE
                                    activity.currentLevel = PrivilegeCenterActivity.getSwitchState(privilege)
                                    activity.getBinding().icon1.isSelected = activity.currentLevel == 1
                                    activity.tryShowPrivilegeLabels(privilege, activity.getBinding().linearLayout1)
                                    activity.getBinding().relativeLayout1.tag = privilege
                                    activity.getBinding().relativeLayout1.setOnClickListener(ClickDispatcher4(activity, 27))
                                    TraceLog.end(
                                        "onUpdateRoomInfo",
                                        "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivity"
                                    )
                                }
                                PrivilegeType.PRIVILEGE_23.type -> {
                                    TraceLog.begin(
                                        "onUpdateRankInfo",
                                        "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivity"
                                    )
                                    privilegeMap[PrivilegeType.PRIVILEGE_23.type] = privilege
                                    activity.selectedLevel = PrivilegeCenterActivity.getSwitchState(privilege)
                                    activity.getBinding().icon2.isSelected = activity.selectedLevel == 1
                                    activity.getBinding().relativeLayout2.visibility = android.view.View.VISIBLE
                                    activity.tryShowPrivilegeLabels(privilege, activity.getBinding().linearLayout2)
                                    activity.getBinding().relativeLayout2.tag = privilege
                                    activity.getBinding().relativeLayout2.setOnClickListener(ClickDispatcher5(activity, 22))
                                    TraceLog.end(
                                        "onUpdateRankInfo",
                                        "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivity"
                                    )
                                }
                                PrivilegeType.PRIVILEGE_21.type -> {
                                    TraceLog.begin(
                                        "onUpdateFootprint",
                                        "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivity"
                                    )
                                    privilegeMap[PrivilegeType.PRIVILEGE_21.type] = privilege
                                    activity.savedLevel = PrivilegeCenterActivity.getSwitchState(privilege)
                                    activity.getBinding().icon3.isSelected = activity.savedLevel == 1
                                    activity.getBinding().relativeLayout3.visibility = android.view.View.VISIBLE
                                    activity.tryShowPrivilegeLabels(privilege, activity.getBinding().linearLayout3)
                                    activity.getBinding().relativeLayout3.tag = privilege
                                    activity.getBinding().relativeLayout3.setOnClickListener(SwitchClickListener(activity, 27))
                                    TraceLog.end(
                                        "onUpdateFootprint",
                                        "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivity"
                                    )
                                }
                            }
                        }
                    }
                }
                TraceLog.end("onCreate\$lambda\$3", "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivity")
            }
            21 -> {
                val fragment = target as UnbindAccountFragment
                val state = argument as BindAccountState
                TraceLog.begin("onViewCreated\$lambda\$4", "com/talbetix/soulu/user/ui/setting/UnbindAccountFragment")
                if (state.isLoading) {
                    fragment.dialog = com.talbetix.soulu.common.utils.LoadingUtils.showLoadingDialog(fragment.activity)
                } else {
                    fragment.dialog?.dismiss()
                }
                if (state.loadSuccess) {
                    fragment.activity?.finish()
                }
                TraceLog.end("onViewCreated\$lambda\$4", "com/talbetix/soulu/user/ui/setting/UnbindAccountFragment")
            }
            22 -> {
                val fragment = target as UserLinkFragment
                val event = argument as UserBlockEvent?
                TraceLog.begin("initAdapter\$lambda\$32", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
                val adapter = fragment.dataAdapter
                adapter.onBlockUser(event!!)
                TraceLog.end("initAdapter\$lambda\$32", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
            }
            23 -> {
                val fragment = target as HotGiftBottomSheetDialogFragment
                val gridData = argument as Class<*>?
                TraceLog.begin(
                    "initObserver\$lambda\$7",
                    "com/talbetix/soulu/gift/dialog/HotGiftBottomSheetDialogFragment"
                )
                val binding: DialogFramentHotGiftBinding = fragment.binding
                binding.root.post(androidx.media3.exoplayer.offline.u5d2(9, fragment, gridData))
                TraceLog.end(
                    "initObserver\$lambda\$7",
                    "com/talbetix/soulu/gift/dialog/HotGiftBottomSheetDialogFragment"
                )
            }
            24 -> {
                val fragment = target as GiftPlayerFragment
                val event = argument as GiftEvent
                TraceLog.begin("onViewCreated\$lambda\$36", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
                val sendGiftData = event.sendGift
                val sendGiftUser = event.gift
                sendGiftData.receiveUser?.forEachIndexed { index, receiveUser ->
                    val from = UserInfo()
                    from.userId = receiveUser.userId
                    from.nickName = receiveUser.nickname
                    val isSingleSend = (index == 0)
                    val giftInfo = sendGiftUser.giftInfo
                    val fullscreenPosition = 3
                    TraceLog.begin("buildGiftEvent", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
                    val currentUser = UserInfoService.getCurrentUser()
                    val giftEvent = CalvoFenEvent(0)
                    val sender = UserInfo()
                    sender.userId = currentUser?.userId
                    sender.nickName = currentUser?.nickName
                    sender.headAvatarImgVO = currentUser?.headAvatarImgVO
                    giftEvent.from = sender
                    giftEvent.priority = Int.MAX_VALUE
                    giftEvent.sendType = sendGiftData.sendType
                    if (isSingleSend) {
                        giftEvent.animaToUserList = sendGiftData.receiveUser?.map { UserSimpleInfoVO(it.userId) }
                    }
                    giftEvent.to = from
                    giftEvent.giftInfo = com.talbetix.soulu.common.data.custommsg.GiftInfo(
                        sendGiftData.giftId,
                        sendGiftData.giftNum,
                        3000L,
                        imgUrl = giftInfo?.imgUrl,
                        svgaUrl = giftInfo?.svgaUrl,
                        videoUrl = giftInfo?.videoUrl,
                        weight = Int.MAX_VALUE,
                        currency = sendGiftUser.currency,
                        backgroundType = giftInfo?.backgroundType ?: -1,
                        backgroundUrl = giftInfo?.backgroundUrl
                    )
                    giftEvent.number = giftEvent.giftInfo?.giftNum ?: 0
                    val giftPosition = giftInfo?.giftPosition?.toMutableList()
                    if (giftPosition != null) {
                        if (!giftPosition.contains(fullscreenPosition) &&
                            RemoteConfig.getInstance().getBoolean("all_gift_show_fullscreen")
                        ) {
                            giftPosition.add(fullscreenPosition)
                        }
                        if (!isSingleSend) {
                            giftPosition.remove(fullscreenPosition)
                        }
                    }
                    giftEvent.giftPosition = giftPosition
                    giftEvent.roomId = sendGiftData.roomId?.toLongOrNull()
                    fragment.innerSendGift(giftEvent, false)
                    TraceLog.end("buildGiftEvent", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
                }
                TraceLog.end("onViewCreated\$lambda\$36", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
            }
            25 -> {
                val callback = target as RoomTipCallback
                val event = argument as Long?
                TraceLog.begin(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
                callback.releaseCallback()
                TraceLog.end(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
            }
            26 -> {
                val activity = target as MallActivity
                val event = argument as Class<*>?
                TraceLog.begin("onCreate\$lambda\$12\$lambda\$5", "com/talbetix/soulu/mall/MallActivity")
                activity.binding.dividerView.post(androidx.media3.common.util.DispatchRunnable(9, activity, event))
                TraceLog.end("onCreate\$lambda\$12\$lambda\$5", "com/talbetix/soulu/mall/MallActivity")
            }
            27 -> {
                val viewModel = target as CoinSellersViewModel
                val result = argument as Int
                if (result == 1) {
                    viewModel.viewModelScope.launch {
                        viewModel.loadSellers()
                    }
                } else {
                    viewModel.viewModelScope.launch {
                        viewModel.loadOtherSellers()
                    }
                }
            }
            28 -> {
                val fragment = target as BackpackListFragment
                val event = argument as Boolean?
                fragment.showEquipmentList(null)
            }
            else -> {
                val fragment = target as JoinAgencyFragment
                val shouldClose = argument as Boolean
                if (shouldClose) {
                    fragment.closeSearch()
                }
            }
        }
        return Unit
    }
}
