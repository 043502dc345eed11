package app.ui.click

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import app.bus.UIBusServiceImpl
import app.call.starter.MatchInterruptUtils
import app.config.SafeStringGetter
import app.delegate.DispatchFunction0
import router.Router
import app.router.ServiceRouter
import app.trace.TraceLog
import app.user.model.GiftSeriesGiftModel
import app.util.ExperimentEventHandler
import app.util.LanguageHelper
import app.util.StringCryptoUtil
import app.util.SweetPermissionUtils
import app.util.TimeUtils2
import app.gift.event.CalvoFenEvent
import app.room.ui.RoomSettingPickListener
import audiochat.AudioPermissionCallback
import com.google.android.gms.internal.play_billing.u69f_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.caipiao.circle.ui.fragments.LambdaDispatcher
import com.talbetix.func.backpack.list.adapter.viewholder.EquipmentViewHolder
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.func.match.end.ChatEndFragment
import com.talbetix.func.match.match.MatchFragment
import com.talbetix.func.lantaren.LiveActivity
import com.talbetix.func.lantaren.party.PartyPlayDialogFragment
import com.talbetix.func.lantaren.ui.room.viewholder.MsgTextViewHolder
import com.talbetix.func.lantaren.ui.roomlist.LivesViewHolder
import com.talbetix.func.lantaren.ui.setting.RoomBaseSettingActivity
import com.talbetix.func.lantaren.ui.setting.SelectPickerBottomSheetDialog
import com.talbetix.soulu.app.fragment.HomeFragment
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.data.HeadAvatarImgVO
import com.talbetix.soulu.common.data.MessageInfo
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.dialog.CommonDialog
import com.talbetix.soulu.common.dialog.IntimacyDialog
import com.talbetix.soulu.common.dialog.RealPersonAuthDialogFragment
import com.talbetix.soulu.common.dialog.RoomInviteV3Dialog
import com.talbetix.soulu.common.packet.list.detail.LordeNiaDetailList
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.service.ChatService
import com.talbetix.soulu.common.viewmodel.ChatGroupUserListViewModel
import com.talbetix.soulu.common.viewmodel.LantaRenUserListViewModel
import com.talbetix.soulu.login.act.AvatarUpload2Activity
import com.talbetix.soulu.login.act.GenderActivity
import com.talbetix.soulu.login.fragment.LoginFailedGuidanceDialogFragment
import com.talbetix.soulu.calvofen.dialog.PartyRuleDialogFragment
import com.talbetix.soulu.calvofen.fragment.SuperMatchViewHolder
import com.talbetix.soulu.user.databinding.ActivityUserCenterBinding
import com.talbetix.soulu.user.ui.VisitorSortFragment
import com.talbetix.soulu.user.ui.me.GiftSeriesFragment
import com.talbetix.soulu.user.ui.me.HonorInformationAdapter
import com.talbetix.soulu.user.ui.searchFriend.SearchFriendFragment
import com.talbetix.wallet.act.ExchangeActivity
import com.talbetix.wallet.fragment.PayWeekCardDialogFragment
import com.talbetix.wallet.fragment.SelectPayCountryDialogFragment
import com.talbetix.wallet.fragment.WeekMonthPayChannelDialogFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.text.CustomChatTextAddDialog
import com.tencent.qcloud.tuikit.tuichat.ui.view.FlashPhotoGuideDialog
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessagePicTextLinkHolder
import task.UserTaskCenter

/**
 * 一个通用点击监听器，在 onClick 中 dispatch 到对应方法
 */
class ClickActionListener(
    val target: Any,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                (target as HomeFragment).apply {
                    TraceLog.beginTrace(
                        u69f_2.א("", ""),
                        u69f_2.א("", "")
                    )
                    ReportBuilder()
                        .eventName(u69f_2.א("", ""))
                        .label(u69f_2.א("", ""))
                        .send()

                    val taskLiveData = UserTaskCenter.getGuildTaskListLiveData()
                    UserTaskCenter.onClickGuild(childFragmentManager)
                    TraceLog.endTrace(
                        u69f_2.א("", ""),
                        u69f_2.א("", "")
                    )
                }
            }

            1 -> {
                CustomChatTextAddDialog.onRootClick(target as CustomChatTextAddDialog, v)
            }

            2 -> {
                (target as FlashPhotoGuideDialog).dismiss()
            }

            3 -> {
                // The picture-text-link card opens its click url (MessagePicTextLinkHolder's container).
                if (!TimeUtils2.isClickTooFast()) {
                    helper.AppHelper.getPluginEventListener().dispatch(null, (target as MessageInfo).customRoomMessage?.clickUrl)
                }
            }

            4 -> {
                val msgHolder = (target as MsgTextViewHolder)
                    .entity
                    ?.takeIf { it.onClickListener != null }
                    ?.onClickListener
                msgHolder?.onClick(v)
            }

            5 -> {
                (target as LivesViewHolder).apply {
                    ExperimentEventHandler.newReport("voice_live_more_click")
                        .label(source)
                        .extra(bindingAdapterPosition.toString())
                        .send()
                    val context = v.context
                    context.startActivity(Intent(context, LiveActivity::class.java))
                }
            }

            6 -> {
                (target as CommonDialog).onClick(v)
            }

            7 -> {
                (target as IntimacyDialog).onClick(v)
            }

            // 原 RealPersonAuthDialogFragment$initView
            8 -> {
                (target as RealPersonAuthDialogFragment).apply {
                    val tag = "com/talbetix/soulu/common/dialog/RealPersonAuthDialogFragment"
                    TraceLog.beginTrace("initView\$lambda\$3", tag)
                    if (TimeUtils2.isClickTooFast()) {
                        TraceLog.endTrace("initView\$lambda\$3", tag)
                    } else {
                        val intentBus = LanguageHelper.getUIBusService() as UIBusServiceImpl
                        intentBus.dispatch(
                            null,
                            "soulu://user/user/EmptyHolderActivity?routerStr=/user/MateVoiceFragment"
                        )
                        dismissAllowingStateLoss()
                        TraceLog.endTrace("initView\$lambda\$3", tag)
                    }
                }
            }

            // 原 RoomInviteV3Dialog$initView
            9 -> {
                (target as RoomInviteV3Dialog).apply {
                    val TAG = "com/haflla/soulu/common/dialog/RoomInviteV3Dialog"
                    TraceLog.beginTrace("initView\$lambda\$3\$lambda\$1", TAG)
                    inviteCallback?.let { iife ->
                        val inviteDuration =
                            this@apply.inviteDuration
                        ExperimentEventHandler.newReport("invite_onmic_response")
                            .itemId(iife.activity.roomId.toString())
                            .refer(iife.activity.lantaRenViewModel.refer)
                            .extra(if (iife.isAuto) "auto" else "active")
                            .extra1("refuse")
                            .actionParam(inviteDuration.toString())
                            .send()
                    }
                    dismissAllowingStateLoss()
                    TraceLog.endTrace("initView\$lambda\$3\$lambda\$1", TAG)
                }
            }

            // LordeNiaDetailList$onViewCreated -> sendGift()
            10 -> {
                val d = target as LordeNiaDetailList
                val t = "com/talbetix/soulu/common/packet/list/detail/LordeNiaDetailList"
                TraceLog.beginTrace("onViewCreated\$lambda\$6", t)

                // sendGift()
                TraceLog.beginTrace("sendGift", t)
                val groupId = d.lpViewModel.familyId
                if (!groupId.isNullOrEmpty()) {
                    TraceLog.beginTrace("getChatGroupUserListViewModel", t)
                    val chatGroupVM = (d.chatGroupUserListViewModel as ChatGroupUserListViewModel)
                    TraceLog.endTrace("getChatGroupUserListViewModel", t)
                    chatGroupVM.selectUserLiveData.value =
                        UserInfo().apply {
                            nickName = d.redInfo?.userName
                            userId = d.redInfo?.userId
                            headAvatarImgVO = HeadAvatarImgVO.fromImgUrl(
                                d.redInfo?.headerAvatar
                            )
                        }

                    val dialog = Router.getInstance().build("/tt_gift_func/GiftListDialogFragment")
                        .withString("groupId", d.lpViewModel.familyId)
                        .withString("refer", "family_room")
                        .withInt("ARG_GIFT_TYPE", 1)
                        .navigation() as BottomSheetDialogFragment

                    d.activity?.apply {
                        try {
                            dialog.show(supportFragmentManager, "giftList")
                        } catch (_: Exception) {}
                    }
                }

                val roomId = d.lpViewModel.roomId
                if (!roomId.isNullOrEmpty()) {
                    TraceLog.beginTrace("getGiftUserViewModel", t)
                    val lantaRenVM = (d.lantaRenUserListViewModel as LantaRenUserListViewModel)
                    TraceLog.endTrace("getGiftUserViewModel", t)
                    lantaRenVM.getSelectUser().value =
                        UserInfo().apply {
                            nickName = d.redInfo?.userName
                            userId = d.redInfo?.userId
                            headAvatarImgVO = HeadAvatarImgVO.fromImgUrl(
                                d.redInfo?.headerAvatar
                            )
                        }
                    d.activity?.apply {
                        try {
                            d.giftListDialog().show(supportFragmentManager, "gift")
                        } catch (_: Exception) {}
                    }
                }
                TraceLog.endTrace("sendGift", t)

                // 关闭当前弹窗
                (d.parentFragment as? DialogFragment)?.apply {
                    dismissAllowingStateLoss()
                }
                TraceLog.endTrace("onViewCreated\$lambda\$6", t)
            }

            // 原 VisitorSortFragment$initView
            11 -> {
                (target as VisitorSortFragment).apply {
                    val TAG = "com/talbetix/soulu/user/ui/VisitorSortFragment"
                    TraceLog.beginTrace("initView\$lambda\$2", TAG)
                    if (VisitorSortFragment.checkPrivilege()) {
                        linkFragment?.onSortClick("time")
                    }
                    dismissAllowingStateLoss()
                    TraceLog.endTrace("initView\$lambda\$2", TAG)
                }
            }

            12 -> {
                (target as ExchangeActivity).apply {
                    ReportBuilder()
                        .eventName("exchange_customexchange_click")
                        .send()
                    showExchangeDialog(null)
                }
            }

            13 -> {
                (target as RoomBaseSettingActivity).apply {
                    StringCryptoUtil.logReport(
                        "room_setting_click",
                        roomInfo?.roomSystemId.toString(),
                        roomInfo?.getRole() ?: "",
                        label = "fee"
                    )
                    val amountOptions = editRoomViewModelLazy.value.amountOptions
                    val currentAmount = roomInfo?.memberFee ?: 0
                    val indexOf = amountOptions.indexOf(currentAmount)
                    val index = if (indexOf >= 0) indexOf else 0

                    val titles = ArrayList<String>(amountOptions.size).apply {
                        for (amount in amountOptions) {
                            add(amount.toString())
                        }
                    }

                    val listener = RoomSettingPickListener(amountOptions, this)
                    val selectDialog = SelectPickerBottomSheetDialog(titles, index, listener)

                    selectDialog.show(supportFragmentManager, "SelectPickerDialog")
                }
            }

            14 -> {
                val data = (target as BlockedUserInfo)

                val TAG = "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment\$RecFriendsDelegate\$RecFriendsViewHolder"
                TraceLog.beginTrace("onBind\$lambda\$6\$lambda\$0", TAG)

                // 启动 c2c 聊天
                val chatService = ServiceRouter.getService(ChatService::class.java)
                chatService?.enterC2CChat(
                    null,
                    data.userId,
                    data.nickName
                )
                TraceLog.endTrace("onBind\$lambda\$6\$lambda\$0", TAG)
            }

            // 原 AvatarUpload2Activity$onCreate
            15 -> {
                (target as AvatarUpload2Activity).apply {
                    val tag = "com/haflla/soulu/login/act/AvatarUpload2Activity"
                    TraceLog.beginTrace("onCreate\$lambda\$8\$lambda\$5", tag)
                    selectPhotoSource()
                    TraceLog.endTrace("onCreate\$lambda\$8\$lambda\$5", tag)
                }
            }
            16 -> {
                (target as GenderActivity).apply {
                    val tag = "com/talbetix/soulu/login/act/GenderActivity"
                    TraceLog.beginTrace("onCreate\$lambda\$16\$lambda\$8", tag)
                    chooseGender(1)
                    TraceLog.endTrace("onCreate\$lambda\$16\$lambda\$8", tag)
                }
            }

            17 -> {
                (target as SuperMatchViewHolder).apply {
                    val TAG = "com/talbetix/soulu/calvofen/fragment/SuperMatchViewHolder"
                    TraceLog.beginTrace("_init_\$lambda\$1", TAG)

                    val itemNullable = getItem() as CalvoFenEvent?
                    if (itemNullable != null) {
                        eventListener.onItemAction(itemNullable)
                    }

                    TraceLog.endTrace("_init_\$lambda\$1", TAG)
                }
            }

            18 -> {
                val holder = target as GiftSeriesFragment.GiftItemAdapter.ViewHolder
                val TAG = "com/talbetix/soulu/user/ui/me/GiftSeriesFragment\$GiftItemAdapter\$ViewHolder"
                TraceLog.beginTrace("_init_\$lambda\$1", TAG)

                val itemNullable = holder.item as GiftSeriesGiftModel?

                TraceLog.endTrace("_init_\$lambda\$1", TAG)
            }

            19 -> {
                val TAG = "com/talbetix/soulu/user/ui/me/HonorInformationAdapter\$GiftWallSectionViewHolder"
                val adapter = target as HonorInformationAdapter
                TraceLog.beginTrace("bindSeriesSection\$lambda\$7\$lambda\$6", TAG)

                val callback = adapter.onGiftWallEntryClick
                if (callback != null) {
                    callback.invoke()
                }

                TraceLog.endTrace("bindSeriesSection\$lambda\$7\$lambda\$6", TAG)
            }

            // 原 UserCenterActivity$onCreate
            20 -> {
                (target as ActivityUserCenterBinding).apply {
                    val TAG = "com/talbetix/soulu/user/ui/me/UserCenterActivity"
                    TraceLog.beginTrace("onCreate\$lambda\$20\$lambda\$16", TAG)
                    backgroundImage.performClick()
                    TraceLog.endTrace("onCreate\$lambda\$20\$lambda\$16", TAG)
                }
            }

            21 -> {
                // 直接调用 PayWeekCardDialogFragment 的 updateCardSelection(1)
                (target as PayWeekCardDialogFragment).updateCardSelection(1)
            }

            22 -> {
                (target as WeekMonthPayChannelDialogFragment).apply {
                    val channelVM = payChannelViewModel
                    try {
                        val ref = arguments?.getString("refer")
                        val codeList = channelVM.countryCodes.value
                            ?.let { ArrayList(it.toList()) }
                        val current = channelVM.selectedCountry.value

                        val countryDialog = SelectPayCountryDialogFragment()
                        countryDialog.arguments = Bundle().apply {
                            putString("refer", ref)
                            putString("currentCountry", current)
                            putStringArrayList("countryList", codeList)
                        }
                        countryDialog.show(
                            childFragmentManager,
                            "select_country"
                        )
                    } catch (_: Exception) {
                    }
                }
            }

            // 原 LoginFailedGuidanceDialogFragment$initBarViews$lambda$13$lambda$9
            23 -> {
                (target as LoginFailedGuidanceDialogFragment).apply {
                    val TAG = "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment"
                    TraceLog.beginTrace("initBarViews\$lambda\$13\$lambda\$9", TAG)
                    TraceLog.beginTrace("onGoogleClick", TAG)
                    checkNetworkAvailable(
                        { LambdaDispatcher(
                            this,
                            22
                        ).invoke(); Unit },
                        DispatchFunction0(
                            this,
                            26
                        )
                    )
                    TraceLog.endTrace("onGoogleClick", TAG)
                    TraceLog.endTrace("initBarViews\$lambda\$13\$lambda\$9", TAG)
                }
            }

            // 原 SearchFriendFragment$initView
            24 -> {
                (target as SearchFriendFragment).apply {
                    val TAG = "com/talbetix/soulu/user/ui/searchFriend/SearchFriendFragment"
                    TraceLog.beginTrace("initView\$lambda\$14", TAG)

                    // 1) keyword
                    viewModel.searchKey.postValue(toolBarView.etInput.getText().toString())

                    // 2) 隐藏软键盘
                    toolBarView.etInput.let {
                        val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(it.windowToken, 0)
                    }

                    // 3) 上报
                    StringCryptoUtil.logReport(
                        "search_start",
                        label = toolBarView.etInput.text.toString()
                    )

                    TraceLog.endTrace("initView\$lambda\$14", TAG)
                }
            }

            25 -> {
                val holder = (target as EquipmentViewHolder)
                val equipment = holder.equipment

                if (equipment != null && !TimeUtils2.isClickTooFast()) {
                    // 选中回调
                    holder.listener?.onEquipmentSelected(equipment)

                    // 清除“新装扮”红点
                    if (equipment.equipmentNewStatus == 1) {
                        equipment.equipmentNewStatus = 0
                        holder.binding.ivCoreGroupIcon.visibility = View.GONE
                    }
                }
            }

            26 -> {
                val f = target as AudioChatFragment
                if (!TimeUtils2.isClickTooFast()) {
                    util.PermissionRequest.prepare()
                    SweetPermissionUtils.permission(*SweetPermissionUtils.audioPermissions).apply {
                        // 通过回调链处理结果
                        callback = AudioPermissionCallback(f)
                    }.request()
                }
            }

            27 -> {
                (target as AudioChatFragment).apply {
                    if (!TimeUtils2.isClickTooFast()) {
                        binding.flReportTips.visibility = View.GONE
                        val linkLiveData = statusBar.value
                        val link = SafeStringGetter.getReportUrl(linkLiveData, "")
                        (LanguageHelper.getUIBusService() as UIBusServiceImpl).dispatch(null, link)
                    }
                }
            }

            28 -> {
                (target as MatchFragment).apply {
                    if (!TimeUtils2.isClickTooFast()) {
                        cancelCall()
                        activity?.finish()
                        MatchInterruptUtils.saveInterruptCheck(false)
                    }
                }
            }

            else -> {
                val d = target as PartyPlayDialogFragment
                val ruleType = if (d.partyType == 14) 2 else 1
                PartyRuleDialogFragment.show(d.childFragmentManager, ruleType)
            }
        }
    }
}
