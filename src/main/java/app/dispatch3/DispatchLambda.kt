package app.dispatch3

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.media3.common.util.ActionRunnable
import androidx.media3.exoplayer.video.u5e0_2
import app.cylalix.RelationPageUi
import coroutine.CoroutineDispatchers
import coroutine.CoroutineLauncher
import app.data.TaskGift
import app.dispatch.ClickDispatcher4
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.flutter.pigeon.ControllerImp
import app.gift.event.CalvoFenEvent
import app.ui.listeners2.SeatClickAction
import app.image.DensityUtils
import app.valrilor.queue.ErrorReporter
import app.valrilor.queue.ListenerEvent
import pigeon.FlutterImmortalEvent
import app.redpoint.CoinStore
import app.lantaren.share.shareRoom
import app.trace.TraceLog
import app.user.model.MeTaskList
import util.CommonUtils
import util.ReportHelper
import app.util.ToastHelper
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.share.ShareRoomToFriendsFragment
import com.talbetix.func.lantaren.ui.helper.Active3Helper
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.EmojiDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.LiveSeatListFragment
import com.talbetix.func.lantaren.ui.room.fragment.ProgramListDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.SeatListFragment
import com.talbetix.func.lantaren.ui.roomlist.RoomListViewModel
import com.talbetix.func.lantaren.widget.ProgramMonitorView
import com.talbetix.soulu.R
import com.talbetix.soulu.app.LambdaDispatcher
import com.talbetix.soulu.app.MainActivity
import com.talbetix.soulu.app.fragment.lantaren.RoomFragment
import com.talbetix.soulu.common.base.MultiLogFragment
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.data.Task
import com.talbetix.soulu.common.fragment.TaskGuildFragment
import com.talbetix.soulu.common.packet.LordeNiaSentFragment
import com.talbetix.soulu.common.packet.list.list.LordeNiaListSubFragment
import com.talbetix.soulu.gift.fragment.GiftPlayerFragment
import com.talbetix.soulu.home.dailytask.DailyTaskViewModel
import com.talbetix.soulu.home.dailytask.TaskPopDialogFragment
import com.talbetix.soulu.login.fragment.CountryCodeFragment
import com.talbetix.soulu.calvofen.fragment.SuperMatchDialogFragment
import com.talbetix.soulu.user.ui.me.BannerTaskCollector
import com.talbetix.soulu.user.ui.me.HomePageMeV2Fragment
import com.talbetix.soulu.user.ui.me.MeRelationFragment
import com.talbetix.soulu.user.ui.searchFriend.RecommendUserFragment
import com.talbetix.soulu.user.ui.setting.UserLinkFragment
import com.talbetix.wallet.fragment.ChannelsCoinsFragment
import com.talbetix.wallet.fragment.FirstPurchaseSheetDialogFragment
import com.kingja.loadsir.callback.SuccessCallback
import task.UserTaskCenter
import view.MiniCardReporter

/**
 * Shared listener body; [caseId] selects which handler runs against [receiver].
 */
class DispatchLambda(
    @JvmField val receiver: Any,
    @JvmField val caseId: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val it = receiver as MultiLogFragment
                val _p1 = p1 as String?
                TraceLog.begin("onCreate\$lambda\$0", "com/talbetix/soulu/common/base/MultiLogFragment")
                it.logRoomId = _p1 ?: ""
                TraceLog.end("onCreate\$lambda\$0", "com/talbetix/soulu/common/base/MultiLogFragment")
                Unit
            }

            1 -> {
                val it = receiver as TaskPopDialogFragment
                TraceLog.begin(
                    "signIn\$lambda\$19\$lambda\$18",
                    "com/talbetix/soulu/home/dailytask/TaskPopDialogFragment"
                )
                val model = it.dailyTaskViewModel
                it.data
                model.signIn()
                TraceLog.end(
                    "signIn\$lambda\$19\$lambda\$18",
                    "com/talbetix/soulu/home/dailytask/TaskPopDialogFragment"
                )
                Unit
            }

            2 -> {
                val this_ = receiver as MainActivity
                var count = p1 as Int?
                TraceLog.begin(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
                val unread = CoinStore.unreadLiveData.value
                if (unread != null) {
                    count = unread.sumUnRead + count!!
                }
                this_.updateTabBadge(count!!, com.appsflyer.R.id.message, true)
                TraceLog.end(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
                Unit
            }

            3 -> {
                val it = receiver as RoomFragment
                TraceLog.begin(
                    u69f_2.א("", ""),
                    u69f_2.א(
                        "",
                        ""
                    )
                )
                it.updateTabPosition(it.binding.tabLayout.selectedTabPosition)
                TraceLog.end(
                    u69f_2.א("", ""),
                    u69f_2.א(
                        "",
                        ""
                    )
                )
                Unit
            }

            4 -> {
                val it = receiver as LordeNiaSentFragment
                val hasList = p1 as Boolean
                TraceLog.begin("initCoins\$lambda\$19", "com/talbetix/soulu/common/packet/LordeNiaSentFragment")
                if (hasList) {
                    it.binding.emptyView.isInvisible = true
                    it.binding.coinsView.isVisible = true
                } else {
                    it.binding.emptyView.isVisible = true
                    it.binding.coinsView.isInvisible = true
                }
                TraceLog.end("initCoins\$lambda\$19", "com/talbetix/soulu/common/packet/LordeNiaSentFragment")
                Unit
            }

            5 -> {
                val this_ = receiver as RoomListViewModel
                val roomInfo = p1 as RoomInfo?
                if (this_.roomTab == "popular") {
                    this_.lastSortedRoom?.sortId
                } else {
                    roomInfo?.sortId
                }
            }

            6 -> {
                val this_ = receiver as ControllerImp
                TraceLog.begin(
                    "registerBus\$lambda\$16",
                    "com/talbetix/soulu/common/flutter/pigeons/impl/ControllerImp"
                )
                this_.messengerApi.send(
                    FlutterImmortalEvent(4L),
                    LambdaDispatcher(4)
                )
                TraceLog.end(
                    "registerBus\$lambda\$16",
                    "com/talbetix/soulu/common/flutter/pigeons/impl/ControllerImp"
                )
                Unit
            }

            7 -> {
                val this_ = receiver as LordeNiaListSubFragment
                TraceLog.begin(
                    "onCreate\$lambda\$4",
                    "com/talbetix/soulu/common/packet/list/list/LordeNiaListSubFragment"
                )
                this_.dataAdapter.refresh()
                TraceLog.end(
                    "onCreate\$lambda\$4",
                    "com/talbetix/soulu/common/packet/list/list/LordeNiaListSubFragment"
                )
                Unit
            }

            8 -> {
                val it = receiver as TaskGuildFragment
                val tasks = p1 as List<Task>
                TraceLog.begin("onViewCreated\$lambda\$8", "com/talbetix/soulu/common/fragment/TaskGuildFragment")
                val totalReward = CommonUtils.formatAmount(tasks.sumOf { it.rewardCount ?: 0.0 })
                if (UserTaskCenter.gender == 1) {
                    it.binding.taskText9.text =
                        it.getString(R.string.home_newuser_guide2, totalReward.toString())
                }
                it.binding.taskLayout1.visibility =
                    if (tasks.getOrNull(0) != null) View.VISIBLE else View.GONE
                it.binding.taskLayout2.visibility =
                    if (tasks.getOrNull(1) != null) View.VISIBLE else View.GONE
                it.binding.taskLayout3.visibility =
                    if (tasks.getOrNull(2) != null) View.VISIBLE else View.GONE
                it.binding.taskLayout4.visibility =
                    if (tasks.getOrNull(3) != null) View.VISIBLE else View.GONE

                it.binding.taskText5.text = "+${CommonUtils.formatText(tasks.getOrNull(0)?.rewardCount)}"
                it.binding.taskText6.text = "+${CommonUtils.formatText(tasks.getOrNull(1)?.rewardCount)}"
                it.binding.taskText7.text = "+${CommonUtils.formatText(tasks.getOrNull(2)?.rewardCount)}"
                it.binding.taskText8.text = "+${CommonUtils.formatText(tasks.getOrNull(3)?.rewardCount)}"

                it.binding.taskText1.text = tasks.getOrNull(0)?.title
                it.binding.taskText2.text = tasks.getOrNull(1)?.title
                it.binding.taskText3.text = tasks.getOrNull(2)?.title
                it.binding.taskText4.text = tasks.getOrNull(3)?.title

                it.binding.iconImage5.setImageResource(if (tasks.getOrNull(0)?.status == 1) R.drawable.ic_task_checked else R.drawable.ic_task_unchecked)
                it.binding.iconImage6.setImageResource(if (tasks.getOrNull(1)?.status == 1) R.drawable.ic_task_checked else R.drawable.ic_task_unchecked)
                it.binding.iconImage7.setImageResource(if (tasks.getOrNull(2)?.status == 1) R.drawable.ic_task_checked else R.drawable.ic_task_unchecked)
                it.binding.iconImage8.setImageResource(if (tasks.getOrNull(3)?.status == 1) R.drawable.ic_task_checked else R.drawable.ic_task_unchecked)

                tasks.find { it.status == 0 }?.also { nextIncompleteTask ->
                    with(it.binding.btnAction) {
                        text = nextIncompleteTask.title
                        setOnClickListener(SeatClickAction(0, nextIncompleteTask, it))
                    }
                }
                TraceLog.end("onViewCreated\$lambda\$8", "com/talbetix/soulu/common/fragment/TaskGuildFragment")
                Unit
            }

            9 -> {
                val this_ = receiver as SuperMatchDialogFragment
                val dismissDialog = p1 as Boolean
                TraceLog.begin(
                    "observeViewModel\$lambda\$16",
                    "com/talbetix/soulu/calvofen/fragment/SuperMatchDialogFragment"
                )
                if (dismissDialog) {
                    this_.dismissAllowingStateLoss()
                }
                TraceLog.end(
                    "observeViewModel\$lambda\$16",
                    "com/talbetix/soulu/calvofen/fragment/SuperMatchDialogFragment"
                )
                Unit
            }

            10 -> {
                val it = receiver as HomePageMeV2Fragment
                val taskListV3 = p1 as MeTaskList?
                TraceLog.begin("initView\$lambda\$29", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
                val taskList = taskListV3?.taskList
                val hasData =
                    taskListV3 != null && !taskList.isNullOrEmpty()
                it.topViewBinding.stubSecond.isVisible = hasData
                it.topTaskBannerBinding?.root?.isVisible = hasData
                with(it.homePageMeV2BottomFragment) {
                    this.taskVisible(hasData)
                }

                it.topTaskBannerBinding?.root?.setOnClickListener(ClickDispatcher4(it, 21))

                it.taskJob?.cancel(null)
                if (hasData) {
                    it.taskJob = CoroutineLauncher.launch(
                        it.lifecycleScope,
                        null,
                        null,
                        BannerTaskCollector(it, null, taskList),
                        3
                    )
                }
                TraceLog.end("initView\$lambda\$29", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
                Unit
            }

            11 -> {
                val it = receiver as MeRelationFragment
                val data = p1 as RelationPageUi?
                TraceLog.begin(
                    "onViewCreated\$lambda\$10\$lambda\$9",
                    "com/talbetix/soulu/user/ui/me/MeRelationFragment"
                )
                it.relationPageUi = data
                val binding = it.binding
                it.bindCpRelation(binding, data!!)
                it.relationFriendAdapter.submitList(data.friendCards)
                TraceLog.end(
                    "onViewCreated\$lambda\$10\$lambda\$9",
                    "com/talbetix/soulu/user/ui/me/MeRelationFragment"
                )
                Unit
            }

            12 -> {
                val it = receiver as ChannelsCoinsFragment
                val products = p1 as List<Any?>?
                if (products.isNullOrEmpty()) {
                    it.binding.listContainer.isVisible = false
                } else {
                    it.binding.listContainer.isVisible = true
                    it.binding.adapter.submitList(products)
                    it.binding.coinDialogRoot.setBackgroundResource(R.drawable.bg_coin_list_dialog_2)
                }
                Unit
            }

            13 -> {
                val this_ = receiver as FirstPurchaseSheetDialogFragment
                val callback = p1 as Class<*>?
                if (callback == SuccessCallback::class.java) {
                    val data = this_.walletViewModel.coinListState.value
                    if (data != null) {
                        this_._binding!!.root.post(ActionRunnable(9, this_, data))
                    }
                } else {
                    this_._binding!!.root.post(u5e0_2(9, this_, callback))
                }
                Unit
            }

            14 -> {
                val this_ = receiver as CountryCodeFragment
                TraceLog.begin(
                    "onViewCreated\$lambda\$7\$lambda\$5",
                    "com/talbetix/soulu/login/fragment/CountryCodeFragment"
                )
                this_.activity?.finish()
                TraceLog.end(
                    "onViewCreated\$lambda\$7\$lambda\$5",
                    "com/talbetix/soulu/login/fragment/CountryCodeFragment"
                )
                Unit
            }

            15 -> {
                val this_ = receiver as RecommendUserFragment
                val users = p1 as List<BlockedUserInfo>?
                TraceLog.begin(
                    "onViewCreated\$lambda\$5",
                    "com/talbetix/soulu/user/ui/searchFriend/RecommendUserFragment"
                )
                if (users == null) {
                    this_.showCallBack(ErrorCallback::class.java)
                } else if (users.isEmpty()) {
                    this_.showCallBack(EmptyCallback::class.java)
                } else {
                    this_.binding.btnNext.isVisible = true
                    this_.showCallBack(SuccessCallback::class.java)
                }

                this_.dataAdapter.submitList(users)
                TraceLog.end(
                    "onViewCreated\$lambda\$5",
                    "com/talbetix/soulu/user/ui/searchFriend/RecommendUserFragment"
                )
                Unit
            }

            16 -> {
                val it = receiver as UserLinkFragment
                val pair = p1 as Pair<*, *>
                TraceLog.begin("onViewCreated\$lambda\$21", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
                it.binding.tvAdmin.isVisible = true
                it.binding.tvAdmin.text = SpannedString(SpannableStringBuilder().apply {
                    append(it.getString(R.string.num_of_admin))
                    append(" ")
                    append("(")
                    val span = ForegroundColorSpan(Color.parseColor("#FFE500"))
                    val start = length
                    append((pair.first as Number).toInt().toString())
                    setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    append("/")
                    append((pair.second as Number).toInt().toString())
                    append(")")
                })
                TraceLog.end("onViewCreated\$lambda\$21", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
                Unit
            }

            17 -> {
                val it = receiver as GiftPlayerFragment
                val event = p1 as CalvoFenEvent
                TraceLog.begin(
                    "videoGiftQueue_delegate\$lambda\$24\$lambda\$13",
                    "com/talbetix/soulu/gift/fragment/GiftPlayerFragment"
                )
                it.binding.videoGiftView.startVideoGift(event.giftInfo?.videoUrl)
                TraceLog.end(
                    "videoGiftQueue_delegate\$lambda\$24\$lambda\$13",
                    "com/talbetix/soulu/gift/fragment/GiftPlayerFragment"
                )
                Unit
            }

            18 -> {
                val it = receiver as ProgramMonitorView
                it.binding.giftSvga.startAnimation()
                it.binding.flySvga.startAnimation()
                Unit
            }

            19 -> {
                val it = receiver as AudioChatFragment
                val imeInfo = p1 as Pair<Int, Int>
                if (imeInfo.second == 0 || imeInfo.first == 0) {
                    it.binding.inputContainer.translationY = 0f
                } else {
                    it.binding.inputContainer.translationY =
                        -(imeInfo.first - DensityUtils.dpToPx(56) + imeInfo.second).toFloat()
                }
                Unit
            }

            20 -> {
                val fragment = receiver as ShareRoomToFriendsFragment
                val user = p1 as BlockedUserInfo
                val contentId = fragment.getRoomInfo()?.roomSystemId.toString()
                val content = when (fragment.getShareType()) {
                    0 -> "recently"
                    1 -> "friend"
                    2 -> "follow"
                    3 -> "follower"
                    else -> ""
                }
                ReportHelper.logReport(
                    "chatroom_sharepage_click",
                    contentId,
                    content,
                    null,
                    "invite_user",
                    user.userId,
                    fragment.getRoomInfo()?.roomType?.toString(),
                    fragment.getRoomInfo()?.gameTypeInfo?.regameId,
                    null,
                    1800,
                    null,
                    null
                )
                val model = fragment.getViewModel()
                val activity = fragment.activity
                val roomId = fragment.getRoomInfo()?.roomSystemId.toString()
                val userId = user.userId
                CoroutineLauncher.launch(
                    model.viewModelScope,
                    CoroutineDispatchers.background,
                    null,
                    { shareRoom(model, roomId, "IM", userId, activity) },
                    2
                )
                Unit
            }

            21 -> {
                val this_ = receiver as Active3Helper
                val data = p1 as TaskGift?
                if (data != null) {
                    when (data.status) {
                        3 -> {
                            this_.deselectItem(1)
                        }

                        else -> {
                            this_.selectItem(1)
                        }
                    }
                } else {
                    this_.deselectItem(1)
                }
                Unit
            }

            22 -> {
                val it = receiver as MiniUserCardBottomSheetDialogFragment
                val kicked = p1 as Boolean
                if (kicked) {
                    try {
                        MiniCardReporter.reportKickOut(
                            it.findSeatIndex(it.extraInfo?.userId),
                            it.roomInfo?.roomSystemId,
                            it.extraInfo?.userId,
                            null
                        )
                        ToastHelper.showStringResToast(R.string.pop_kick_out_toast)
                    } catch (e: Exception) {
                    }
                }
                Unit
            }

            23 -> {
                val it = receiver as ErrorReporter
                val evt = p1 as ListenerEvent
                it.enqueue(evt.model)
                Unit
            }

            24 -> {
                val this_ = receiver as EmojiDialogFragment
                this_.dismissAllowingStateLoss()
                Unit
            }

            25 -> {
                val it = receiver as LiveSeatListFragment
                val info = p1 as RoomInfo?
                val mode = info?.roomType?.toInt()
                if (mode != null) {
                    if (mode != it.seatLayoutMode) {
                        it.seatLayoutMode = mode
                    }
                }
                Unit
            }

            26 -> {
                val this_ = receiver as ProgramListDialogFragment
                val response = p1 as ResponseEntity<*>?
                if ((response == null || response.body != true) &&
                    !TextUtils.isEmpty(response?.message)
                ) {
                    ToastHelper.showText(response?.message)
                }
                this_.fetchPrograms(true)
                Unit
            }

            else -> {
                val it = receiver as SeatListFragment
                it.scheduleDelayedLayout()
                Unit
            }
        }
    }
}
