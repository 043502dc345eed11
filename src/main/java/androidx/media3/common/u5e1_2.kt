package androidx.media3.common

import androidx.media3.common.util.ListenerSet
import androidx.recyclerview.widget.DiffUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.gms.internal.measurement.u786_2
import com.google.android.gms.internal.play_billing.u69f_2
import com.google.android.gms.tasks.Task
import com.google.firebase.perf.config.RemoteConfigManager
import com.talbetix.func.match.service.CallResponseService
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.setting.forbidden.RoomForbiddenListAdapter
import com.talbetix.func.lantaren.widget.BannerWidgetBig
import com.talbetix.soulu.app.AppLambdaDispatcher
import com.talbetix.soulu.app.fragment.lantaren.RoomAllFragment
import com.talbetix.soulu.common.flutter.photo.PhotoCallHostApi
import com.talbetix.soulu.user.ui.setting.UserLinkFragment
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit.VoiceRecordDialog
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.top.u5d3

import io.flutter.plugin.common.BasicMessageChannel

import app.room.util.SwitchLambda
import chatcallbacks.ClickLambdaDispatcher
import app.flutter.BaseControllerApi
import functions.ActionListener
import roomcallbacks.RoomDispatchLambda
import app.event5.MainTabRefreshEvent
import com.google.android.gms.tasks.OnSuccessListener
import tasks.ResultCallback
import tasks.TaskCallback
import app.trace.TraceLog
import uicallbacks.LambdaDispatcher2
import app.ui.callback.UiEventDispatcher

// One shared callback class; kind selects which callback an instance stands for.
class u5e1_2(val target: Any, val kind: Int) : ListenerSet.Event<Any>, ActionListener<Any>,
    BasicMessageChannel.MessageHandler<Any?>, AudioPlayer.Callback, SwipeRefreshLayout.OnRefreshListener,
    ResultCallback, OnSuccessListener<Any?> {
    override fun accept(o: Any?) {
        when (kind) {
            1 -> (target as SwitchLambda).invoke(o)
            3 -> TUIBaseChatFragment.ٯ(target as LambdaDispatcher2, o)
            4 -> TUIC2CChatFragment.ڣ(target as ClickLambdaDispatcher, o)
            6 -> TUIConversationFragment.ٸ(target as TUIConversationFragment, o as MainTabRefreshEvent)
            7 -> (target as LambdaDispatcher2).invoke(o)
            8 -> {
                val dispatcher = target as LambdaDispatcher2
                val roomAllCompanion = RoomAllFragment
                val methodName =
                    u69f_2.א("", "")
                val className =
                    u69f_2.א("", "")
                TraceLog.beginTrace(methodName, className)
                dispatcher.invoke(o)
                TraceLog.endTrace(
                    u69f_2.א("", ""),
                    u69f_2.א("", "")
                )
            }

            9 -> {
                val dispatcher = target as LambdaDispatcher2
                val methodName = "onCreate\$lambda\$3"
                val className =
                    "com/talbetix/soulu/common/packet/LordeNiaBottomSheetDialogFragment"
                TraceLog.beginTrace(methodName, className)
                dispatcher.invoke(o)
                TraceLog.endTrace(methodName, className)
            }

            10 -> {
                val dispatcher = target as LambdaDispatcher2
                val methodName = "onCreate\$lambda\$1"
                val className = "com/talbetix/soulu/common/packet/LordeNiaDialogFragment"
                TraceLog.beginTrace(methodName, className)
                dispatcher.invoke(o)
                TraceLog.endTrace(methodName, className)
            }

            11 -> (target as LambdaDispatcher2).invoke(o)
            12 -> {
                val dispatcher = target as LambdaDispatcher2
                val comparator: DiffUtil.ItemCallback<*> = RoomForbiddenListAdapter.FORBIDDEN_COMPARATOR
                dispatcher.invoke(o)
            }

            13 -> {
                val dispatcher = target as u5d3
                val methodName = "onViewCreated\$lambda\$73"
                val className = "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment"
                TraceLog.beginTrace(methodName, className)
                dispatcher.invoke(o)
                TraceLog.endTrace(methodName, className)
            }

            14 -> {
                val dispatcher = target as LambdaDispatcher2
                val methodName = "onCreate\$lambda\$10"
                val className = "com/talbetix/soulu/calvofen/fragment/SuperMatchBannerFragment"
                TraceLog.beginTrace(methodName, className)
                dispatcher.invoke(o)
                TraceLog.endTrace(methodName, className)
            }

            15 -> {
                val dispatcher = target as LambdaDispatcher2
                val methodName = "startFreePopupTimer\$lambda\$1"
                val className = "com/talbetix/soulu/common/helper/FreePopupHelper"
                TraceLog.beginTrace(methodName, className)
                dispatcher.invoke(o)
                TraceLog.endTrace(methodName, className)
            }

            16 -> {
                val switchLambda = target as SwitchLambda
                TraceLog.beginTrace(
                    "subscribeEvents\$lambda\$4",
                    "com/talbetix/soulu/common/relation/RelationDialogManager"
                )
                switchLambda.invoke(o)
                TraceLog.endTrace(
                    "subscribeEvents\$lambda\$4",
                    "com/talbetix/soulu/common/relation/RelationDialogManager"
                )
            }

            18 -> {
                val switchLambda = target as SwitchLambda
                TraceLog.beginTrace(
                    "_init_\$lambda\$1",
                    "com/talbetix/soulu/common/livedata/CallAndChatUnreadLiveData"
                )
                switchLambda.invoke(o)
                TraceLog.endTrace(
                    "_init_\$lambda\$1",
                    "com/talbetix/soulu/common/livedata/CallAndChatUnreadLiveData"
                )
            }

            19 -> {
                val dispatcher = target as AppLambdaDispatcher
                val methodName = "onViewCreated\$lambda\$33"
                val className = "com/talbetix/soulu/gift/fragment/GiftPlayerFragment"
                TraceLog.beginTrace(methodName, className)
                dispatcher.invoke(o)
                TraceLog.endTrace(methodName, className)
            }

            20 -> {
                val eventDispatcher = target as UiEventDispatcher
                val bannerFlag = BannerWidgetBig.BANNER_FLAG
                eventDispatcher.invoke(o)
            }

            24 -> {
                val eventDispatcher = target as UiEventDispatcher
                val serviceTag = CallResponseService.TAG
                eventDispatcher.invoke(o)
            }

            else -> {
                val dispatchLambda = target as RoomDispatchLambda
                val roomFlag = LantaRenActivity.ROOM_FLAG
                dispatchLambda.invoke(o)
            }
        }
    }

    override fun invoke(o: Any) {
        SimpleBasePlayer.ב(target as SimpleBasePlayer.State, o as Player.Listener)
    }

    override fun onCompletion(b: Boolean?) {
        VoiceRecordDialog.ٴ(target as VoiceRecordDialog, b)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            2 -> PhotoCallHostApi.Companion.handleMessage(target as PhotoCallHostApi, message, reply)

            else -> {
                val api = target as BaseControllerApi
                val methodName = "setUp\$lambda\$36\$lambda\$35"
                val className = "com/talbetix/soulu/common/flutter/base/BaseControllerApi\$Companion"
                TraceLog.beginTrace(methodName, className)
                val params =
                    (message as List<Any?>)[0] as Map<String, String>
                val wrapped: List<Any?> = try {
                    api.updateParams(params)
                    listOf(null)
                } catch (e: Throwable) {
                    u786_2.ב(e)
                }
                reply.reply(wrapped)
                TraceLog.endTrace(methodName, className)
            }
        }
    }

    override fun onRefresh() {
        val fragment = target as UserLinkFragment
        val methodName = "initSwipeToRefresh\$lambda\$37"
        val className = "com/talbetix/soulu/user/ui/setting/UserLinkFragment"
        TraceLog.beginTrace(methodName, className)
        fragment.viewModel.refresh()
        TraceLog.endTrace(methodName, className)
    }

    override fun onSuccess(`object`: Any?) {
        RemoteConfigManager.ב(target as RemoteConfigManager, `object` as Boolean?)
    }

    override fun then(task: Task<*>): Any? {
        val callback = (target as TaskCallback)
        if (task.isSuccessful()) callback.onSuccess(task.result)
        else if (task.getException() != null) callback.onFailure(task.getException()!!)
        return null
    }
}
