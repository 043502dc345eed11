package app.util

import android.text.Html
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.BaseApplication
import app.call.starter.CallManager
import app.event4.EmptyEventTwo
import app.event5.MainTabRefreshEvent
import app.event5.ProfileUpdateEvent
import app.event5.RoomReportEvent
import app.gift.wish.WishListBanner
import app.logging.LogUtils
import app.miniprofile.GuestClickListener
import app.redpoint.MessageSortState
import app.session.UserInfoService
import app.trace.TraceLog
import app.lantaren.report.RoomFilter
import app.lantaren.report.RoomRecordCoroutine
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.func.backpack.list.BackpackExpiredFragment
import com.talbetix.func.match.call.CallFragment
import com.talbetix.func.match.match.FemaleMatchFragment
import com.talbetix.func.match.match.FemaleMatchResponseFragment
import com.talbetix.func.lantaren.data.MusicData
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.party.PartyPlayDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.room.MusicListActivity
import com.talbetix.func.lantaren.ui.room.fragment.RoomMsgFragment
import com.talbetix.func.lantaren.ui.room.game.FootballStarFragment
import com.talbetix.func.lantaren.ui.roomlist.ExploreFragment
import com.talbetix.func.lantaren.ui.cydelia.CydeLiaPopularFragment
import com.talbetix.func.lantaren.ui.cydelia.adapter.CydeLiaAdapter
import com.talbetix.func.lantaren.ui.setting.RoomSettingsFragment
import com.talbetix.func.lantaren.ui.setting.type.RoomTypeChangetFragment
import com.talbetix.func.lantaren.ui.setting.viewmoel.RoomSettingViewModel
import com.talbetix.func.lantaren.ui.widget.InputTextMsgDialog
import com.talbetix.soulu.R
import com.talbetix.soulu.app.fragment.HomeFragment
import com.talbetix.soulu.common.data.AccostTextItem
import com.talbetix.soulu.common.data.MallDetails
import com.talbetix.soulu.common.data.custommsg.MsgEntity
import com.talbetix.soulu.common.databinding.DialogLoadingBinding
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.dialog.accost.AccostTextSettingDialogFragment
import com.talbetix.soulu.common.lanriria.LanriRiaFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.widget.rv.SweetRefreshRecyclerView
import com.talbetix.soulu.home.dailytask.TaskPopDialogFragment
import com.talbetix.soulu.home.dialog.NoticeDialogFragment
import com.talbetix.soulu.home.search.HomeFilterFragment
import com.talbetix.soulu.login.act.AvatarUpload2Activity
import com.talbetix.soulu.message.fragment.MessageSortFragment
import com.talbetix.soulu.calvofen.wish.WishListHomeBannerFragment
import com.talbetix.soulu.user.badges.UserBadgeListFragment
import com.talbetix.soulu.user.ui.me.MeInformationFragment
import com.talbetix.soulu.user.ui.setting.PriceSettingActivity
import com.talbetix.wallet.data.PayChannel
import com.talbetix.wallet.fragment.PayChannelFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment
import com.tencent.trtcvoiceroom.model.impl.event.C2cCallEvent
import com.tencent.trtcvoiceroom.model.impl.event.InviteResponseEvent
import com.tencent.trtcvoiceroom.model.impl.event.InviteTimeoutEvent
import dispatchers.IoDispatcher
import lanriria.LanriRiaLoader
import coroutine.CoroutineLauncher
import app.util.ToastHelper

/** Observer callback that forwards to the captured owner, chosen by [switchIndex]. */
class LambdaDispatcher2(@JvmField val capturedValue: Any?, @JvmField val switchIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (switchIndex) {
            0 -> {
                val request = capturedValue as SweetPermissionUtils
                val invokeResult = arg as Boolean
                TraceLog.beginTrace("request\$lambda\$0", "com/talbetix/soulu/common/utils/SweetPermissionUtils")
                try {
                    if (invokeResult) {
                        request.callback?.onGranted(emptyList())
                        request.denyCallback?.onGranted()
                    } else {
                        request.callback?.onDenied(emptyList(), emptyList())
                        request.denyCallback?.onDenied()
                    }
                } catch (e: Exception) {
                    LogUtils.errorWithStack("SweetPermissionUtils.caller.error", e)
                }
                val returnValue = Unit
                TraceLog.endTrace("request\$lambda\$0", "com/talbetix/soulu/common/utils/SweetPermissionUtils")
                return returnValue
            }
            1 -> {
                val fragment = capturedValue as HomeFragment
                val updateEvent = arg as MainTabRefreshEvent
                if (u69f_2.א("", "") == updateEvent.tab && fragment.isVisibleToUser) {
                    fragment.getTopBannerBinding().appBar.setExpanded(true)
                    fragment.loadNewGaldaVexData()
                    val lanriRiaFragment = fragment.getChildFragmentManager().findFragmentByTag(u69f_2.א("", "")) as? LanriRiaFragment
                    if (lanriRiaFragment != null) {
                        TraceLog.beginTrace("refreshData", "com/talbetix/soulu/common/lanriria/LanriRiaFragment")
                        val viewModel = lanriRiaFragment.viewModel
                        TraceLog.beginTrace("fetchLanriRiaData", "com/talbetix/soulu/common/lanriria/LanriRiaViewModel")
                        CoroutineLauncher.launch(viewModel.viewModelScope) { LanriRiaLoader(viewModel).load() }
                        TraceLog.endTrace("fetchLanriRiaData", "com/talbetix/soulu/common/lanriria/LanriRiaViewModel")
                        TraceLog.endTrace("refreshData", "com/talbetix/soulu/common/lanriria/LanriRiaFragment")
                    }
                }
                val returnValue2 = Unit
                TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))
                return returnValue2
            }
            2 -> {
                val fragment2 = capturedValue as TaskPopDialogFragment
                val dialogShown = arg as Boolean
                TraceLog.beginTrace("onViewCreated\$lambda\$10", "com/talbetix/soulu/home/dailytask/TaskPopDialogFragment")
                if (dialogShown) {
                    fragment2.updateSignView()
                }
                val returnValue3 = Unit
                TraceLog.endTrace("onViewCreated\$lambda\$10", "com/talbetix/soulu/home/dailytask/TaskPopDialogFragment")
                return returnValue3
            }
            3 -> {
                val fragment3 = capturedValue as UserBadgeListFragment
                val isLoading = arg as Boolean?
                TraceLog.beginTrace("initData\$lambda\$6", "com/talbetix/soulu/user/badges/UserBadgeListFragment")
                fragment3.onLoadingStatusChanged()
                val returnValue4 = Unit
                TraceLog.endTrace("initData\$lambda\$6", "com/talbetix/soulu/user/badges/UserBadgeListFragment")
                return returnValue4
            }
            4 -> {
                return TUIGroupChatFragment.ڛ(capturedValue as TUIGroupChatFragment, arg as ProfileUpdateEvent)
            }
            5 -> {
                val fragment4 = capturedValue as NoticeDialogFragment
                val sweetAdapter = arg as OnBackPressedCallback
                TraceLog.beginTrace("onViewCreated\$lambda\$5", "com/talbetix/soulu/home/dialog/NoticeDialogFragment")
                ToastHelper.showText(fragment4.announceBean?.announceBasic?.langToast)
                val returnValue5 = Unit
                TraceLog.endTrace("onViewCreated\$lambda\$5", "com/talbetix/soulu/home/dialog/NoticeDialogFragment")
                return returnValue5
            }
            6 -> {
                val fragment5 = capturedValue as MessageSortFragment
                val sortState = arg as MessageSortState.SortItemState
                TraceLog.beginTrace("initLiveData\$lambda\$3", "com/talbetix/soulu/message/fragment/MessageSortFragment")
                fragment5.initView(sortState)
                val returnValue6 = Unit
                TraceLog.endTrace("initLiveData\$lambda\$3", "com/talbetix/soulu/message/fragment/MessageSortFragment")
                return returnValue6
            }
            7 -> {
                val fragment6 = capturedValue as ExploreFragment
                val reportEvent = arg as RoomReportEvent
                RoomFilter.getInstance().saveReportTime(reportEvent.roomSystemId)
                fragment6.adapter.findRoomBySystemId(reportEvent.roomSystemId.toLong())?.reportTime = System.currentTimeMillis()
                fragment6.lifecycleScope.launchWhenCreated { RoomRecordCoroutine.submitData(fragment6) }
                return Unit
            }
            8 -> {
                val fragment7 = capturedValue as CydeLiaPopularFragment
                val rooms = arg as List<*>
                fragment7.updatePopularLoadState()
                fragment7.adapter.submitList(rooms as List<MallDetails>)
                return Unit
            }
            9 -> {
                val fragment8 = capturedValue as AccostTextSettingDialogFragment
                val texts = arg as List<AccostTextItem>
                TraceLog.beginTrace("observeViewModel\$lambda\$8", "com/talbetix/soulu/common/dialog/accost/AccostTextSettingDialogFragment")
                fragment8.adapter.submitList(texts)
                val defaultTextsCount = texts.count { it.type == 1 }
                TraceLog.beginTrace("updateHintText", "com/talbetix/soulu/common/dialog/accost/AccostTextSettingDialogFragment")
                fragment8.tvHint.setText(if (defaultTextsCount < 3) R.string.sayhi_text_at_least_3_are_required else R.string.sayhi_text_random_message_will_be)
                val entity3 = "updateHintText"
                val entity2 = "com/talbetix/soulu/common/dialog/accost/AccostTextSettingDialogFragment"
                TraceLog.endTrace(entity3, entity2)
                TraceLog.endTrace("observeViewModel\$lambda\$8", entity2)
                return Unit
            }
            10 -> {
                val fragment9 = capturedValue as HomeFilterFragment
                arg as List<*>?
                TraceLog.beginTrace("initLiveData\$lambda\$11", "com/talbetix/soulu/home/search/HomeFilterFragment")
                fragment9.refreshAristocratStatus()
                val returnValue9 = Unit
                TraceLog.endTrace("initLiveData\$lambda\$11", "com/talbetix/soulu/home/search/HomeFilterFragment")
                return returnValue9
            }
            11 -> {
                val fragment10 = capturedValue as RoomSettingsFragment
                val it = arg as RoomInfo?
                if (it != null) {
                    val settingViewModel = fragment10.settingViewModel
                    settingViewModel.roomInfo = it
                    settingViewModel.buildItems()
                }
                return Unit
            }
            12 -> {
                val activity = capturedValue as AvatarUpload2Activity
                val isModified = arg as Boolean
                TraceLog.beginTrace("onCreate\$lambda\$12\$lambda\$11", "com/haflla/soulu/login/act/AvatarUpload2Activity")
                activity.binding.userInformationSubmit.isEnabled = isModified
                val returnValue12 = Unit
                TraceLog.endTrace("onCreate\$lambda\$12\$lambda\$11", "com/haflla/soulu/login/act/AvatarUpload2Activity")
                return returnValue12
            }
            13 -> {
                val meInformationFragment = capturedValue as MeInformationFragment
                val clazz = arg as Class<*>
                TraceLog.beginTrace("onViewCreated\$lambda\$8\$lambda\$6", "com/talbetix/soulu/user/ui/me/MeInformationFragment")
                meInformationFragment.showCallBack(clazz)
                TraceLog.endTrace("onViewCreated\$lambda\$8\$lambda\$6", "com/talbetix/soulu/user/ui/me/MeInformationFragment")
                return Unit
            }
            14 -> {
                val fragment11 = capturedValue as RoomTypeChangetFragment
                fragment11.binding.confirmButton.setLoading(arg as Boolean)
                return Unit
            }
            15 -> {
                val view = capturedValue as SweetRefreshRecyclerView
                val items = arg as List<Any>
                TraceLog.beginTrace("_set_viewModel_\$lambda\$5", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
                view.postData(items, true)
                TraceLog.endTrace("_set_viewModel_\$lambda\$5", "com/talbetix/soulu/common/widget/rv/SweetRefreshRecyclerView")
                return Unit
            }
            16 -> {
                val dlg = capturedValue as PayChannelFragment
                val payChannel = arg as PayChannel
                dlg.walletViewModel.reportEvent(
                    "pay_ent_exp",
                    null,
                    payChannel.payChannelCode,
                    extra2 = dlg.referSecLazy.value,
                    extra4 = payChannel.childChannelCode.toString()
                )
                return Unit
            }
            17 -> {
                val activity = capturedValue as PriceSettingActivity
                val isLoading = arg as Boolean
                TraceLog.beginTrace("onCreate\$lambda\$4", "com/talbetix/soulu/user/ui/setting/PriceSettingActivity")
                val entity = "onCreate\$lambda\$4"
                val entity2 = "com/talbetix/soulu/user/ui/setting/PriceSettingActivity"
                if (isLoading) {
                    val dialog = activity.dialog
                    val dialogInstance = if (dialog == null) {
                        TraceLog.beginTrace("showLoadingDialog", "com/talbetix/soulu/common/utils/LoadingUtils")
                        val builder = CustomViewDialog.Builder(activity)
                        val layoutParams = DialogLoadingBinding.inflate(activity.layoutInflater).root
                        builder.setView(layoutParams as View)
                        builder.setCancelable()
                        val dialogInstance = builder.create()
                        CoroutineLauncher.launch(activity.lifecycleScope, IoDispatcher.dispatcher, null, { showLoadingDialog(dialogInstance) }, 2)
                        TraceLog.endTrace("showLoadingDialog", "com/talbetix/soulu/common/utils/LoadingUtils")
                        activity.dialog = dialogInstance
                        dialogInstance
                    } else {
                        dialog
                    }
                    dialogInstance?.show()
                } else {
                    activity.dialog?.dismiss()
                }
                TraceLog.endTrace(entity, entity2)
                return Unit
            }
            18 -> {
                val fragment13 = capturedValue as InputTextMsgDialog
                val event = arg as EmptyEventTwo
                fragment13.dismissAllowingStateLoss()
                return Unit
            }
            19 -> {
                val fragment14 = capturedValue as WishListHomeBannerFragment
                val data = arg as WishListBanner?
                TraceLog.beginTrace("onViewCreated\$lambda\$3", "com/talbetix/soulu/calvofen/wish/WishListHomeBannerFragment")
                val visibilityInt = if (data != null) View.VISIBLE else View.GONE
                fragment14.binding.getRoot().setVisibility(visibilityInt)
                if (data != null) {
                    TraceLog.beginTrace("showNextData", "com/talbetix/soulu/calvofen/wish/WishListHomeBannerFragment")
                    val timeString = fragment14.timeFormat.format(data.dateTime)
                    val userTextColor = "<font color=\"#FFE500\"><b><big>"
                    val prefix = "</b></big></font>"
                    val anonymousText = "1"

                    val senderUsername = if (data.sender?.getAnonymStatus() == anonymousText) {
                        fragment14.binding.marqueeView.getContext().getString(R.string.Tvwall_gift_20)
                    } else {
                        data.sender?.getUsername()
                    }

                    val senderSpanned = userTextColor + senderUsername + prefix

                    val receiverUsername = if (data.receiver?.getAnonymStatus() == anonymousText) {
                        fragment14.binding.marqueeView.getContext().getString(R.string.Tvwall_gift_20)
                    } else {
                        data.receiver?.getUsername()
                    }

                    val receiverSpanned = userTextColor + receiverUsername + prefix

                    val marqueeText = fragment14.binding.marqueeView.getContext().getString(R.string.Tvwall_gift_21, timeString, senderSpanned, receiverSpanned)
                    fragment14.binding.marqueeView.setText(Html.fromHtml(marqueeText))
                    fragment14.binding.countView.setText(Html.fromHtml(fragment14.binding.countView.getContext().getString(R.string.Tvwall_gift_22, "<font color=\"#FFE500\"><b>" + data.giftNum + "x" + data.giftCount + "</b></font>")))
                    fragment14.binding.totalView.setText(fragment14.binding.totalView.getContext().getString(R.string.Tvwall_gift_23, data.totalCount.toString()))
                    TraceLog.endTrace("showNextData", "com/talbetix/soulu/calvofen/wish/WishListHomeBannerFragment")
                }
                TraceLog.endTrace("onViewCreated\$lambda\$3", "com/talbetix/soulu/calvofen/wish/WishListHomeBannerFragment")
                return Unit
            }
            20 -> {
                val fragment15 = capturedValue as BackpackExpiredFragment
                arg as List<*>?
                fragment15.onDataChanged()
                return Unit
            }
            21 -> {
                val fragment16 = capturedValue as CallFragment
                val inviteEvent = arg as InviteResponseEvent
                if (fragment16.hasFinished) {
                    fragment16.exitPage()
                } else if (inviteEvent.replyUserId != UserInfoService.getUserInfo()?.userId && fragment16.inviteId == inviteEvent.id) {
                    if (inviteEvent.accept) {
                        ToastHelper.showDebugToast()
                        fragment16.isConnected = true
                        val reportBuilder = ExperimentEventHandler.newReport("im_connected")
                        reportBuilder.itemId(fragment16.roomId).refer(fragment16.referPage).extra(if (fragment16.isVideoCall()) "video_call" else "im_voice").extra1(fragment16.callSource)
                        reportBuilder.send()
                        CallManager.startAudioChat(fragment16.requireContext(), true, fragment16.targetUserId, fragment16.callSource, fragment16.roomId, if (fragment16.isVideoCall()) "video_call" else "im_voice", fragment16.referPage, false, fragment16.isVideoCall())
                        fragment16.exitPage()
                    } else {
                        ToastHelper.showDebugToast()
                        ReportBuilder().eventName("im_cut_short").itemId(fragment16.roomId).extra(if (fragment16.isVideoCall()) "video_call" else "im_voice").refer(fragment16.referPage).extra1(fragment16.callSource).extra3(fragment16.extraParam).send()
                        fragment16.exitPage()
                    }
                }
                return Unit
            }
            22 -> {
                val fragment17 = capturedValue as FemaleMatchFragment
                val name = arg as String?
                if (name != null) {
                    fragment17.binding.headerText.setText(fragment17.getString(R.string.home_match_loading2, name))
                }
                return Unit
            }
            23 -> {
                val fragment18 = capturedValue as FemaleMatchResponseFragment
                val expired = arg as InviteTimeoutEvent
                if ((fragment18.callEvent?.id) == expired.inviteID) {
                    expired.inviteID
                    ToastHelper.showDebugToast()
                    fragment18.getActivity()?.finish()
                }
                return Unit
            }
            24 -> {
                val partyPlayDialogFragment = capturedValue as PartyPlayDialogFragment
                val confirmLoading = arg as Boolean?
                val isLoading = true == confirmLoading
                val visibilityEnum = if (isLoading) View.VISIBLE else View.GONE
                partyPlayDialogFragment.binding.progressBarFirst.setVisibility(visibilityEnum)
                val confirmEnabled = true == partyPlayDialogFragment.viewModel.canSend.value
                partyPlayDialogFragment.binding.linearLayoutTop.setEnabled(confirmEnabled)
                partyPlayDialogFragment.binding.linearLayoutTop.setAlpha(if (confirmEnabled) 1.0f else 0.6f)
                return Unit
            }
            25 -> {
                val fragment19 = capturedValue as MiniUserCardBottomSheetDialogFragment
                if (arg as Boolean) {
                    try {
                        val setTextStr = fragment19.binding.gradientTextThird
                        TraceLog.beginTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                        val stringFromResources: String? = BaseApplication.AppHolder.fetchContext().getResources().getString(R.string.pop_guest)
                        val stringValue = stringFromResources ?: ""
                        TraceLog.endTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                        setTextStr.setText(stringValue)
                        fragment19.binding.linearLayoutE.setVisibility(View.VISIBLE)
                        fragment19.binding.linearLayoutE.setOnClickListener(GuestClickListener(fragment19, 1))
                        ToastHelper.showStringResToast(R.string.Identity_Manage_16)
                    } catch (failure: Exception) {
                        // failures while showing the guest entry are ignored
                    }
                }
                return Unit
            }
            26 -> {
                val musicListActivity = capturedValue as MusicListActivity
                val options = arg as List<MusicData>
                musicListActivity.adapter.submitList(options)
                musicListActivity.binding.total.setText(musicListActivity.getString(R.string.has_x_song, options.size.toString()))
                musicListActivity.binding.btnAction.setVisibility(if (options.isNotEmpty()) View.VISIBLE else View.GONE)
                musicListActivity.binding.selectAllCheckbox.setChecked(options.isNotEmpty() && options.all { it.pendingDelete })
                if (musicListActivity.adapter.editMode && options.isEmpty()) {
                    musicListActivity.adapter.editMode = false
                    musicListActivity.toggleDeleteMode()
                }
                musicListActivity.binding.btnClear.setEnabled(musicListActivity.adapter.editMode && options.isNotEmpty() && options.any { it.pendingDelete })
                return Unit
            }
            27 -> {
                val fragment20 = capturedValue as RoomMsgFragment
                val messages = arg as List<MsgEntity>
                fragment20.submitMessages(messages)
                return Unit
            }
            else -> {
                val fragment21 = capturedValue as FootballStarFragment
                val helpUrl = arg as String?
                val visibilityInt = if (helpUrl == null || helpUrl.length == 0) View.GONE else View.VISIBLE
                fragment21.binding.logoView.setVisibility(visibilityInt)
                return Unit
            }
        }
    }
}
