package app.ui.click2

import app.adapter.DispatchTask
import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.ListAdapter
import com.google.android.gms.internal.play_billing.u69f_2
import com.google.gson.JsonObject
import com.talbetix.bundle.game.serviceimpl.`GameBundleManagerServiceImpl$5`
import com.talbetix.func.lantaren.ui.roomlist.RoomListFragment
import com.talbetix.func.lantaren.ui.setting.forbidden.RoomForbiddenListAdapter
import com.talbetix.game.BraraLioDialog2Fragment
import com.talbetix.game.fragment.BraraLioViewFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.app.fragment.lantaren.RoomAllFragment
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.packet.LordeNiaBottomSheetDialogFragment
import com.talbetix.soulu.common.packet.LordeNiaDialogFragment
import com.talbetix.soulu.common.utils.LoadingUtils
import com.talbetix.soulu.common.utils.UserSpUtils
import com.talbetix.soulu.gift.dialog.HotGiftBottomSheetDialogFragment
import com.talbetix.soulu.home.dailytask.TaskPanFragment
import com.talbetix.soulu.home.dailytask.TaskPopDialogFragment
import com.talbetix.soulu.home.data.Reward
import com.talbetix.soulu.home.search.HomeFilterFragment
import com.talbetix.soulu.login.act.RegisterInformationActivity
import com.talbetix.soulu.login.fragment.EmailLoginSignFragment
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment
import com.talbetix.soulu.calvofen.fragment.SuperMatchBannerFragment
import com.talbetix.soulu.calvofen.widght.SuperMatchPrizeNumber
import com.talbetix.soulu.user.ui.PhotoEditFragment
import com.talbetix.soulu.user.ui.me.HomePageMeV2Fragment
import com.talbetix.soulu.user.ui.me.ProfileEditActivity
import com.talbetix.soulu.user.model.PhotoModel
import com.talbetix.soulu.user.ui.me.UserCenterActivity
import com.talbetix.soulu.user.ui.relation.RelationInviteFragment
import com.talbetix.soulu.user.ui.setting.DeleteAccountActivity
import com.talbetix.wallet.fragment.ExchangeDialogFragment
import com.talbetix.wallet.fragment.WalletFragmentV6
import com.talbetix.wallet.viewmodel.WalletRechargeViewModel
import com.tencent.mars.xlog.Log
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.text.CustomChatTextFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit.VoiceRecordDialog
import app.event5.FloatingEvent
import events.FreePopupNewMsgEvent
import events.GameBankRefreshEvent
import events.GameTipCallBackEvent
import events.LuckyPacketEvent
import app.event5.MainTabRefreshEvent
import app.event5.SuperMatchStartDrawEvent
import app.helper.FreePopupHelper
import app.user.model.DeleteAccountMode
import app.event5.HeartbeatEvent
import roomevents.RoomForbiddenEvent
import app.session.UserInfoService
import app.event.state.ExchangeEvent
import com.talbetix.soulu.calvofen.supermatch.SuperMatchConfig
import app.util.ToastHelper
import app.trace.TraceLog
import app.util.LanguageHelper
import app.image.EventBus2

/**
 * Runs one of several callback bodies, selected by [index], against [target].
 */
class LambdaDispatcher2(
    @JvmField val target: Any?,
    @JvmField val index: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> {
                val dialog = target as TaskPopDialogFragment
                val reward = p1 as Reward
                TraceLog.begin("onViewCreated\$lambda\$13", "com/talbetix/soulu/home/dailytask/TaskPopDialogFragment")
                val rewardPool = reward.rewardPool
                if (!rewardPool.isNullOrEmpty()) {
                    val pools = ArrayList(rewardPool)
                    val newInstance = TaskPanFragment.newInstance(pools)
                    newInstance.resultListener = TaskPanResultCallback(newInstance, dialog, reward)
                    val supportFragmentManager = dialog.activity?.supportFragmentManager
                        ?: dialog.childFragmentManager
                    newInstance.show(supportFragmentManager, "TaskPanFragment")
                    dialog.dismissAllowingStateLoss()
                }
                TraceLog.end("onViewCreated\$lambda\$13", "com/talbetix/soulu/home/dailytask/TaskPopDialogFragment")
                Unit
            }
            1 -> {
                val fragment = target as BraraLioDialog2Fragment
                p1 as GameTipCallBackEvent
                TraceLog.begin("isClose", "com/talbetix/soulu/common/event/GameTipCallBackEvent")
                TraceLog.end("isClose", "com/talbetix/soulu/common/event/GameTipCallBackEvent")
                fragment.dismissAllowingStateLoss()
                Unit
            }
            2 -> {
                TUIBaseChatFragment.ٴ(target as TUIBaseChatFragment, p1 as FloatingEvent?)
            }
            3 -> {
                TUIGroupChatFragment.چ(target as TUIGroupChatFragment, p1 as Int?)
            }
            4 -> {
                CustomChatTextFragment.ٲ(target as CustomChatTextFragment, p1 as Boolean?)
            }
            5 -> {
                VoiceRecordDialog.ٲ(target as VoiceRecordDialog, p1 as Int?)
            }
            6 -> {
                val fragment = target as BraraLioViewFragment
                p1 as GameBankRefreshEvent?
                fragment.viewModel.getcoinsNums()
                Log.i("BraraLioViewFragment", "请求数据 ")
                Unit
            }
            7 -> {
                val callback = target as `GameBundleManagerServiceImpl$5`
                val entity = p1 as ResponseEntity<*>
                TraceLog.begin("getGameEngineConfig\$lambda\$52", "com/talbetix/soulu/common/config/Config")
                val engine = (entity.body as? JsonObject)?.get("game_engine")
                callback.onResult(engine?.takeIf { it.isJsonPrimitive }?.asString)
                TraceLog.end("getGameEngineConfig\$lambda\$52", "com/talbetix/soulu/common/config/Config")
                Unit
            }
            8 -> {
                val eventBus = target as RoomAllFragment
                val event = p1 as MainTabRefreshEvent
                if (u69f_2.א("", "") == event.tab && eventBus.isVisibleToUser) {
                    eventBus.binding.appBar.setExpanded(true)
                }
                TraceLog.end(
                    u69f_2.א("", ""),
                    u69f_2.א(
                        "",
                        ""
                    )
                )
                Unit
            }
            9 -> {
                val fragment = target as LordeNiaBottomSheetDialogFragment
                p1 as LuckyPacketEvent?
                TraceLog.begin("onCreate\$lambda\$2", "com/talbetix/soulu/common/packet/LordeNiaBottomSheetDialogFragment")
                fragment.dismissAllowingStateLoss()
                TraceLog.end("onCreate\$lambda\$2", "com/talbetix/soulu/common/packet/LordeNiaBottomSheetDialogFragment")
                Unit
            }
            10 -> {
                val fragment = target as LordeNiaDialogFragment
                p1 as LuckyPacketEvent?
                TraceLog.begin("onCreate\$lambda\$0", "com/talbetix/soulu/common/packet/LordeNiaDialogFragment")
                fragment.dismissAllowingStateLoss()
                TraceLog.end("onCreate\$lambda\$0", "com/talbetix/soulu/common/packet/LordeNiaDialogFragment")
                Unit
            }
            11 -> {
                target as RoomListFragment
                val event = p1 as HeartbeatEvent
                if (target.roomType == "popular") {
                    val item = target.adapter.peek(event.id)
                    if (item != null) {
                        target.adapter.refresh()
                    }
                }
                Unit
            }
            12 -> {
                val fragment = target as HomeFilterFragment
                val text = p1 as String?
                TraceLog.begin("initLiveData\$lambda\$9", "com/talbetix/soulu/home/search/HomeFilterFragment")
                fragment.binding.titleText2.text = text
                TraceLog.end("initLiveData\$lambda\$9", "com/talbetix/soulu/home/search/HomeFilterFragment")
                Unit
            }
            13 -> {
                val fragment = target as PhotoEditFragment
                val loading = p1 as Boolean
                TraceLog.begin("onViewCreated\$lambda\$12", "com/talbetix/soulu/user/ui/PhotoEditFragment")
                fragment.binding.progressBar.visibility =
                    if (loading) View.VISIBLE else View.GONE
                TraceLog.end("onViewCreated\$lambda\$12", "com/talbetix/soulu/user/ui/PhotoEditFragment")
                Unit
            }
            // Kind 14 was a lambda of the Kotlin standard library's own collections code (a copy
            // of the library's internals that nothing in the app creates); the library runs its own.
            15 -> {
                val activity = target as RegisterInformationActivity
                val finished = p1 as Boolean
                TraceLog.begin("observeViewModel\$lambda\$12\$lambda\$10", "com/talbetix/soulu/login/act/RegisterInformationActivity")
                if (finished) {
                    activity.finish()
                }
                TraceLog.end("observeViewModel\$lambda\$12\$lambda\$10", "com/talbetix/soulu/login/act/RegisterInformationActivity")
                Unit
            }
            16 -> {
                val adapter = target as RoomForbiddenListAdapter
                val event = p1 as RoomForbiddenEvent
                if (event.enabled) {
                    if (event.id == adapter.roomInfo?.roomSystemId) {
                        var i = 0
                        val itemCount = adapter.itemCount
                        while (true) {
                            if (i >= itemCount) {
                                break
                            }
                            if (adapter.peek(i)?.userId == event.label) {
                                adapter.mainHandler.postDelayed(DispatchTask(adapter, 11), 200)
                                break
                            }
                            i++
                        }
                    }
                }
                Unit
            }
            17 -> {
                val dialog = target as GiftListDialogFragment
                val giftTabChangeListener = p1 as Class<*>?
                TraceLog.begin("onViewCreated\$lambda\$88\$lambda\$44", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
                dialog.getBinding().root.post(androidx.room.TaskRunnable(6, dialog, giftTabChangeListener))
                TraceLog.end("onViewCreated\$lambda\$88\$lambda\$44", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
                Unit
            }
            18 -> {
                val animator = target as ValueAnimator
                val pair = p1 as Pair<*, *>
                TraceLog.begin(
                    "endAnimaInternal\$lambda\$47\$startAnima\$lambda\$44\$finishOnce\$lambda\$42\$lambda\$41",
                    "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment"
                )
                val matches = pair.first == animator
                TraceLog.end(
                    "endAnimaInternal\$lambda\$47\$startAnima\$lambda\$44\$finishOnce\$lambda\$42\$lambda\$41",
                    "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment"
                )
                matches
            }
            19 -> {
                val fragment = target as SuperMatchBannerFragment
                val step = p1 as SuperMatchStartDrawEvent
                TraceLog.begin("onCreate\$lambda\$9", "com/talbetix/soulu/calvofen/fragment/SuperMatchBannerFragment")
                if (step.step == 0) {
                    fragment.binding.titleText.text =
                        fragment.getString(R.string.supermatch_youwin)
                    val number = fragment.binding.prizeNumber
                    val currentAmount = step.total
                    number.countTo(currentAmount, 0, SuperMatchConfig.NUMBER_COUNT_DURATION)
                } else {
                    fragment.binding.titleText.text =
                        fragment.getString(
                            R.string.supermatch_freetime,
                            step.step.toString(), step.round.toString()
                        )

                    val number = fragment.binding.prizeNumber

                    val first = number.currentValue
                    val currentAmount = step.total
                    val to =
                        if (step.step != 1) currentAmount + first else currentAmount
                    number.countTo(
                        to,
                        if (step.step != 1) first else 0,
                        SuperMatchConfig.NUMBER_COUNT_DURATION
                    )
                }
                TraceLog.end("onCreate\$lambda\$9", "com/talbetix/soulu/calvofen/fragment/SuperMatchBannerFragment")
                Unit
            }
            20 -> {
                val fragment = target as HomePageMeV2Fragment
                val showAlpha = p1 as Float
                TraceLog.begin("titleBarChange\$lambda\$51", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
                if (showAlpha <= 0) {
                    fragment.titleBarBinding.root.visibility = View.GONE
                } else {
                    fragment.titleBarBinding.root.visibility = View.VISIBLE
                }
                fragment.titleBarBinding.root.alpha = showAlpha
                TraceLog.end("titleBarChange\$lambda\$51", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
                Unit
            }
            21 -> {
                target as ProfileEditActivity
                val hobbies = p1 as List<*>?
                TraceLog.begin("onCreate\$lambda\$59", "com/talbetix/soulu/user/ui/me/ProfileEditActivity")
                hobbies.apply {
                    target.changeHobby()
                    (target.hobbyAdapter as ListAdapter<Any?, *>).submitList(this)
                }
                TraceLog.end("onCreate\$lambda\$59", "com/talbetix/soulu/user/ui/me/ProfileEditActivity")
                Unit
            }
            22 -> {
                val activity = target as UserCenterActivity
                @Suppress("UNCHECKED_CAST")
                val photos = p1 as List<PhotoModel>?
                TraceLog.begin("onCreate\$lambda\$38\$lambda\$37", "com/talbetix/soulu/user/ui/me/UserCenterActivity")
                activity.adapter.submitPhotos(photos)
                activity.thumbAdapter.submitList(photos)
                activity.pendingPhotoResetPosition = null
                activity.currentPhotoIndex = 0
                activity.binding.headerBinding.pager.isUserInputEnabled =
                    activity.adapter.canLoop()
                val total = activity.adapter.getRealCount()
                activity.binding.headerBinding.recyclerView.visibility =
                    if (total > 0) View.VISIBLE else View.GONE
                if (total > 0) {
                    activity.binding.headerBinding.pager.setCurrentItem(
                        activity.adapter.getInitialDisplayPosition(),
                        false
                    )
                    activity.thumbAdapter.setSelected(0)
                }
                activity.renderPhotoProgress(activity.currentPhotoIndex, total)
                activity.startAutoSlideIfNeeded()
                TraceLog.end("onCreate\$lambda\$38\$lambda\$37", "com/talbetix/soulu/user/ui/me/UserCenterActivity")
                Unit
            }
            23 -> {
                val popupHelper = target as FreePopupHelper
                val event = p1 as FreePopupNewMsgEvent
                TraceLog.begin("startFreePopupTimer\$lambda\$0", "com/talbetix/soulu/common/helper/FreePopupHelper")
                val count = event.count
                if (count > 0) {
                    popupHelper.count += event.count
                }
                TraceLog.end("startFreePopupTimer\$lambda\$0", "com/talbetix/soulu/common/helper/FreePopupHelper")
                Unit
            }
            24 -> {
                target as RelationInviteFragment
                p1 as List<*>?
                TraceLog.begin("observeData\$lambda\$17", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment")
                target.updateSentAdapterList()
                TraceLog.end("observeData\$lambda\$17", "com/talbetix/soulu/user/ui/relation/RelationInviteFragment")
                Unit
            }
            25 -> {
                val wallet = target as ExchangeDialogFragment
                val entity = p1 as ResponseEntity<*>?
                try {
                    EventBus2.Holder.instance.post(ExchangeEvent(false))
                    if (entity == null) {
                        ToastHelper.showStringRes(R.string.exchange_fail)
                        return Unit
                    }
                    if (entity.body == true) {
                        ToastHelper.showStringRes(R.string.exchange_successful)
                    } else {
                        ToastHelper.showError(entity.message)
                    }
                    val code = entity.code
                    if (code != 120022 && code != 121110) {
                        wallet.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Unit
            }
            26 -> {
                val fragment = target as WalletFragmentV6
                val source = p1 as String
                val model: WalletRechargeViewModel = fragment.viewModel
                if (model.country.value != source && source != null) {
                    UserSpUtils.getInstance().putString("USER_THIRD_COUNTRY_PICKED", source, false)
                    model.getPayChannelData()
                }
                Unit
            }
            27 -> {
                val email = target as EmailLoginSignFragment
                val loading = p1 as Boolean?
                TraceLog.begin("initViewModel\$lambda\$15\$lambda\$12", "com/talbetix/soulu/login/fragment/EmailLoginSignFragment")
                email.binding.loginButton.setLoading(loading == true)
                TraceLog.end("initViewModel\$lambda\$15\$lambda\$12", "com/talbetix/soulu/login/fragment/EmailLoginSignFragment")
                Unit
            }
            28 -> {
                val activity = target as DeleteAccountActivity
                val mode = p1 as DeleteAccountMode
                TraceLog.begin("onCreate\$lambda\$3", "com/talbetix/soulu/user/ui/setting/DeleteAccountActivity")
                if (mode.isLoading) {
                    if (activity.customDialog == null) {
                        activity.customDialog = LoadingUtils.showLoadingDialog(activity)
                    }
                    activity.customDialog?.show()
                } else {
                    activity.customDialog?.dismiss()
                }
                if (mode.isSuccess) {
                    UserInfoService.clearSession()
                }
                TraceLog.end("onCreate\$lambda\$3", "com/talbetix/soulu/user/ui/setting/DeleteAccountActivity")
                Unit
            }
            else -> {
                target as HotGiftBottomSheetDialogFragment
                val show = p1 as Boolean?
                TraceLog.begin("initObserver\$lambda\$4", "com/talbetix/soulu/gift/dialog/HotGiftBottomSheetDialogFragment")
                if (show == true) {
                    val activity = ActivityLifecycleManager.getTopActivity()
                    if (activity != null && !TextUtils.equals(activity.javaClass.simpleName, "TUIC2CChatActivity")) {
                        LanguageHelper.getUIBusService()!!.dispatch(
                            null,
                            "soulu://soulu/tuichat/TUIC2CChatActivity?chatType=1&chatId=" + target.uid + "&from=" + target.refer
                        )
                    }
                    target.dismissAllowingStateLoss()
                }
                TraceLog.end("initObserver\$lambda\$4", "com/talbetix/soulu/gift/dialog/HotGiftBottomSheetDialogFragment")
                Unit
            }
        }
    }
}
