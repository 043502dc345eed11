package app.ui.click2

import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.BaseApplication
import app.ads.LotteryManager
import app.analytics.LoginChannel
import app.bus.UIBusServiceImpl
import app.call.starter.CallManager
import app.emptystate.LoadingCallback
import app.event5.MedalEvent
import event.RefreshTopConversationEvent
import app.homefilter.HomeFilterLiveData
import app.image.JsonUtils
import app.valrilor.queue.ValriLorEventTypeB
import app.redpoint.MessageSortState
import app.session.UserInfoService
import app.trace.TraceLog
import app.ui.click.DelegateFunction
import app.util.MatchUtils
import app.util.newReport
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.func.family.search.FamilySearchFragment
import com.talbetix.func.match.match.FemaleMatchFragment
import com.talbetix.func.match.match.FemaleMatchResponseActivity
import com.talbetix.func.updateapp.AppUpdateHandleImpl
import com.talbetix.func.lantaren.data.MyCydeLia
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.party.PartyPlayDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.valrilor.view.ValriLorFragment
import com.talbetix.func.lantaren.ui.room.MusicListActivity
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.cydelia.CydeLiaMineFragment
import com.talbetix.func.lantaren.ui.setting.RoomBaseSettingActivity
import com.talbetix.func.lantaren.ui.setting.RoomSettingsFragment
import com.talbetix.func.lantaren.ui.setting.adapter.RoomSettingAdapter
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.CallMaterData
import com.talbetix.soulu.common.data.FindMeModel
import com.talbetix.soulu.common.dialog.RoomInviteV3Dialog
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.home.dailytask.TaskPopDialogFragment
import com.talbetix.soulu.home.homeuser.HomeUserData
import com.talbetix.soulu.home.homeuser.HomeUserFragment
import com.talbetix.soulu.home.search.HomeFilterFragment
import com.talbetix.soulu.login.act.AvatarUpload2Activity
import com.talbetix.soulu.login.fragment.EnterNumFragment
import com.talbetix.soulu.login.fragment.LoginFailedGuidanceDialogFragment
import com.talbetix.soulu.message.fragment.MessageFragment
import com.talbetix.soulu.message.fragment.MessageSortFragment
import com.talbetix.soulu.calvofen.service.PreloadServiceImpl
import com.talbetix.soulu.user.badges.UserBadgeListFragment
import com.talbetix.soulu.user.badges.adapter.UserBadgeAdapter
import com.talbetix.soulu.user.ui.me.HomePageMeV2BottomFragment
import com.talbetix.wallet.adapter.WeekPayHeaderAdapter
import com.talbetix.wallet.api.AristocracyDetail
import com.talbetix.wallet.aristocracy.AristocracyFragment
import com.talbetix.wallet.data.PayChannel
import com.talbetix.wallet.fragment.CoinsFragment
import com.talbetix.wallet.fragment.PayChannelFragment
import com.tencent.mars.xlog.Log
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.top.ConversationTopFragment
import com.tencent.trtcvoiceroom.model.impl.event.C2cCallEvent
import kotlinx.coroutines.launch
import cydelia.viewmodel.actions.UserThemeCoroutine
import app.util.throttle
import app.ui.misc.LambdaAction

class LambdaDispatcher3(val capturedArg: Any?, val caseIndex: Int) : Function1<Any?, Any?> {
  override fun invoke(p: Any?): Any? {
        val arg=capturedArg
        return when (caseIndex) {
            0 -> {
                val fragment = arg as TaskPopDialogFragment
                val isLoading = p as Boolean
                TraceLog.beginTrace("onViewCreated\$lambda\$9", "com/talbetix/soulu/home/dailytask/TaskPopDialogFragment")
                fragment.binding.claimButton.setLoading(isLoading)
                TraceLog.endTrace("onViewCreated\$lambda\$9", "com/talbetix/soulu/home/dailytask/TaskPopDialogFragment")
                Unit
            }
            1 -> {
                val fragment = arg as UserBadgeListFragment
                @Suppress("UNCHECKED_CAST")
                val badgeList = p as List<Nothing>
                TraceLog.beginTrace("initData\$lambda\$5", "com/talbetix/soulu/user/badges/UserBadgeListFragment")
                fragment.onLoadingStatusChanged()
                TraceLog.beginTrace("getAdapter", "com/talbetix/soulu/user/badges/UserBadgeListFragment")
                val adapter = fragment.adapter
                TraceLog.endTrace("getAdapter", "com/talbetix/soulu/user/badges/UserBadgeListFragment")
                adapter.submitList(badgeList)
                TraceLog.endTrace("initData\$lambda\$5", "com/talbetix/soulu/user/badges/UserBadgeListFragment")
                Unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = arg as IUIKitCallback<List<*>>
                TUIChatUtils.callbackOnSuccess(callback, p as List<*>)
            }
            3 -> ConversationTopFragment.ٺ(arg as ConversationTopFragment, p as RefreshTopConversationEvent)
            4 -> {
                val fragment = arg as HomeUserFragment
                val userData = p as HomeUserData?
                TraceLog.beginTrace("dataAdapter_delegate\$lambda\$8\$lambda\$7", "com/talbetix/soulu/home/homeuser/HomeUserFragment")
                if (userData != null) {
                    MatchUtils.callSomeBody(userData.userId, null, "video_call_reclist", null, fragment.lifecycleScope, true)
                }
                TraceLog.endTrace("dataAdapter_delegate\$lambda\$8\$lambda\$7", "com/talbetix/soulu/home/homeuser/HomeUserFragment")
                Unit
            }
            5 -> {
                val fragment = arg as MessageFragment
                val totalUnread = p as Int?
                TraceLog.beginTrace("observeConversationUnread\$lambda\$29", "com/talbetix/soulu/message/fragment/MessageFragment")
                fragment.refreshCallUnreadTab(totalUnread!!)
                TraceLog.endTrace("observeConversationUnread\$lambda\$29", "com/talbetix/soulu/message/fragment/MessageFragment")
                Unit
            }
            6 -> {
                val fragment = arg as MessageSortFragment
                val state = p as MessageSortState.SortItemState
                TraceLog.beginTrace("initLiveData\$lambda\$2", "com/talbetix/soulu/message/fragment/MessageSortFragment")
                fragment.initView(state)
                TraceLog.endTrace("initLiveData\$lambda\$2", "com/talbetix/soulu/message/fragment/MessageSortFragment")
                Unit
            }
            7 -> {
                val fragment = arg as CydeLiaMineFragment
                val theme = p as MyCydeLia
                if (fragment.viewModel.isEmpty.value != true) {
                    val vm = fragment.viewModel
                    vm.viewModelScope.launch { UserThemeCoroutine(vm, theme)() }
                }
                Unit
            }
            8 -> {
                val dialog = arg as RoomInviteV3Dialog
                val seconds = p as Long
                TraceLog.beginTrace("starTimer\$lambda\$6", "com/haflla/soulu/common/dialog/RoomInviteV3Dialog")
                dialog.inviteDuration = seconds
                dialog.binding.titleText.text = dialog.context?.getString(R.string.invite_mic1, "$seconds")
                if (seconds == 0L) {
                    dialog.inviteCallback?.let { callback ->
                        newReport("invite_onmic_response")
                            .itemId("${callback.activity.roomId}")
                            .refer(callback.activity.lantaRenViewModel.refer)
                            .extra(if (callback.isAuto) "auto" else "active")
                            .extra1("auto_close")
                            .actionParam(0L.toString())
                            .send()
                    }
                    dialog.dismissAllowingStateLoss()
                }
                TraceLog.endTrace("starTimer\$lambda\$6", "com/haflla/soulu/common/dialog/RoomInviteV3Dialog")
                Unit
            }
            9 -> {
                val fragment = arg as HomeFilterFragment
                val isOpen = p as Boolean
                TraceLog.beginTrace("initLiveData\$lambda\$10", "com/talbetix/soulu/home/search/HomeFilterFragment")
                fragment.binding.arrowImage2.isSelected = HomeFilterLiveData.isBeautySwitchOpen
                TraceLog.endTrace("initLiveData\$lambda\$10", "com/talbetix/soulu/home/search/HomeFilterFragment")
                Unit
            }
            10 -> {
                val activity = arg as RoomBaseSettingActivity
                val tagList = p as List<*>
                val tag = activity.getSelectedTag()
                activity.binding.tagText.text = tag?.tagDisplayName ?: ""
                Unit
            }
            11 -> {
                val fragment = arg as RoomSettingsFragment
                @Suppress("UNCHECKED_CAST")
                val items = p as List<Nothing>
                fragment.adapter.submitList(items)
                Unit
            }
            12 -> {
                val activity = arg as AvatarUpload2Activity
                val success = p as Boolean
                TraceLog.beginTrace("onCreate\$lambda\$12\$lambda\$10", "com/haflla/soulu/login/act/AvatarUpload2Activity")
                if (success) activity.finish()
                TraceLog.endTrace("onCreate\$lambda\$12\$lambda\$10", "com/haflla/soulu/login/act/AvatarUpload2Activity")
                Unit
            }
            13 -> {
                val fragment = arg as AristocracyFragment
                val detail = p as AristocracyDetail
                val customer = detail.customer
                val welfare = detail.welfare
                if (welfare != null) {
                    fragment.lifecycleScope.launch { fragment.loadWelfare(welfare) }
                } else if (customer != null) {
                    (BaseApplication.AppHolder.fetchUIBus() as UIBusServiceImpl).dispatch(null, customer.actionUrl)
                    ReportBuilder().eventName("me_aristoc_click_contact")
                        .label(fragment.selectedItem?.identityLevel)
                        .actionParam("")
                        .send()
                }
                Unit
            }
            14 -> {
                val fragment = arg as HomePageMeV2BottomFragment
                val show = p as Boolean
                TraceLog.beginTrace("initBottom\$lambda\$25", "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment")
                fragment.binding.ivIncome.showPoint = show
                TraceLog.endTrace("initBottom\$lambda\$25", "com/haflla/soulu/user/ui/me/HomePageMeV2BottomFragment")
                Unit
            }
            15 -> {
                val fragment = arg as CoinsFragment
                val freeWeeks = p as List<*>
                fragment.pageState?.cancel()
                val adapter = fragment.weekPayHeaderAdapter
                val shouldBeVisible = freeWeeks.isNotEmpty()
                if (adapter.tvDescSwitcherVisible != shouldBeVisible) {
                    adapter.tvDescSwitcherVisible = shouldBeVisible
                    adapter.notifyItemChanged(0, "tvDescSwitcherVisible")
                }
                if (freeWeeks.isNotEmpty()) {
                    fragment.pageState = fragment.lifecycleScope.launch {
                        fragment.observeRecentPurchases()
                    }
                }
                Unit
            }
            16 -> {
                // A channel row tap (the adapter passes its position); taps within 2 s of the last
                // are dropped, as for the dialog's channels.
                val fragment = arg as PayChannelFragment
                val position = p as Int
                val channel: PayChannel = fragment.payChannelListAdapter.currentList.getOrNull(position) ?: return Unit
                fragment.throttle(2000L) { LambdaAction<Unit>(2, fragment, channel).invoke() }
                Unit
            }
            17 -> {
                val fragment = arg as EnterNumFragment
                p as Boolean
                TraceLog.beginTrace("onViewCreated\$lambda\$23\$lambda\$22", "com/talbetix/soulu/login/fragment/EnterNumFragment")
                Log.i("EnterNumFragment", "注册登陆验证码失败 type: ${fragment.viewModel.type}")
                if (fragment.viewModel.type == 0) {
                    LoginFailedGuidanceDialogFragment.showFragment(fragment.activity, LoginChannel.PHONE)
                }
                TraceLog.endTrace("onViewCreated\$lambda\$23\$lambda\$22", "com/talbetix/soulu/login/fragment/EnterNumFragment")
                Unit
            }
            18 -> PreloadServiceImpl.onNetworkChanged(arg as PreloadServiceImpl, p as MedalEvent)
            19 -> {
                val callback = arg as DelegateFunction
                val throwable = p as Throwable
                TraceLog.beginTrace(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
                callback.invoke()
                TraceLog.endTrace(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
                Unit
            }
            20 -> {
                val fragment = arg as FamilySearchFragment
                val keyword = p as String?
                if (keyword.isNullOrEmpty()) {
                    fragment.needLoad = true
                } else {
                    fragment.needLoad = false
                    fragment.familySearchViewModel.searchKeyword = keyword
                    fragment.showCallBack(LoadingCallback::class.java)
                    fragment.familySearchViewModel.pageRequests.trySend(Unit)
                }
                Unit
            }
            21 -> {
                val fragment = arg as FemaleMatchFragment
                val event = p as C2cCallEvent
                val mCallData = JsonUtils.fromJson(event.msg, CallMaterData::class.java)
                if (mCallData != null && mCallData.type == 2) {
                    newReport("receive_signaling")
                        .itemId(mCallData.userId)
                        .extra("match")
                        .extra1(mCallData.recordId)
                        .extra2(event.id)
                        .send()
                }
                if (!TextUtils.isEmpty(event.id) && mCallData != null && mCallData.isValid()
                    && !CallManager.isInCall() && mCallData.type == 2
                ) {
                    val userInfo = UserInfoService.getUserInfo()
                    if (userInfo != null && userInfo.isFemaleAnchor && UserInfoService.isAnswerMatchCall.value == true) {
                        FemaleMatchResponseActivity.EventNavigator.openResponsePage(event)
                    } else {
                        val callback = LotteryManager()
                        callback.fragment = fragment
                        callback.data = mCallData
                        CallManager.acceptSignalingInvite(event, callback)
                    }
                }
                Unit
            }
            22 -> {
                val impl = arg as AppUpdateHandleImpl
                val ignoredUpdateInfo = p as String?
                impl.installUpdate()
                Unit
            }
            23 -> {
                val fragment = arg as PartyPlayDialogFragment
                val count = p as Int?
                fragment.binding.textViewThird.text = "${count ?: 1}"
                Unit
            }
            24 -> {
                val fragment = arg as MiniUserCardBottomSheetDialogFragment
                val detailInfo = p as FindMeModel?
                if (detailInfo == null ||
                    detailInfo.roomId.isNullOrEmpty() ||
                    detailInfo.roomId == fragment.roomInfo?.roomSystemId?.toString()
                ) {
                    fragment.binding.linearLayoutN.visibility = View.GONE
                } else {
                    fragment.binding.linearLayoutN.visibility = View.VISIBLE
                    fragment.binding.linearLayoutN.setOnClickListener {
                        JumpRoomHelper.jump(
                            fragment.lifecycleScope,
                            "0",
                            "3",
                            "call_for_quick1v1",
                            "user_profile_search_room",
                            detailInfo.roomId?.toIntOrNull() ?: 0
                        )
                    }
                }
                Unit
            }
            25 -> {
                val fragment = arg as ValriLorFragment
                val ignoredFortune = p as ValriLorEventTypeB
                val record = fragment.lastModel
                if (record == null) {
                    fragment.ctlViewModel.visibleState.value = false
                } else if (record.openStatus == 0) {
                    fragment.ctlViewModel.visibleState.value = false
                } else {
                    fragment.binding.timeText.visibility = View.GONE
                    if (record.managerAuth == 0) {
                        fragment.bindGoLightButton(record)
                    } else {
                        fragment.bindSettingsButton(record)
                        fragment.binding.avatarImage.setImageResource(R.drawable.ic_lucky_pan_go)
                        fragment.binding.avatarImage.setOnClickListener { }
                    }
                }
                Unit
            }
            26 -> {
                val activity = arg as MusicListActivity
                val callback = p as OnBackPressedCallback
                if (activity.adapter.editMode) {
                    activity.adapter.editMode = false
                    activity.toggleDeleteMode()
                } else {
                    activity.finish()
                }
                Unit
            }
            else -> {
                LantaRenActivity.updateRoomInfo(arg as LantaRenActivity, p as RoomInfo)
                Unit
            }
        }
    }
}
