package androidx.media3.common

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.gms.internal.measurement.u786_2
import com.google.android.gms.internal.play_billing.u69f_2
import com.google.android.gms.tasks.Task
import com.talbetix.soulu.user.ui.setting.UserLinkFragment
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.top.u5d3
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment
import app.event5.MainTabRefreshEvent

import io.flutter.plugin.common.BasicMessageChannel

import app.room.util.SwitchLambda
import app.flutter.BaseControllerApi
import functions.ActionListener
import tasks.ResultCallback
import app.trace.TraceLog
import app.ui.click2.LambdaDispatcher2
import tasks.ResultHandler
import app.ui.callback.UiEventDispatcher

// One shared callback class; kind selects which callback an instance stands for.
// (Its media3 player-listener and Firebase Performance callbacks were the libraries' own
// lambdas, which nothing in the app creates; the libraries run their own.)
class u5e1_2(val target: Any, val kind: Int) : ActionListener<Any>,
    BasicMessageChannel.MessageHandler<Any?>, SwipeRefreshLayout.OnRefreshListener,
    ResultCallback {
    override fun accept(o: Any?) {
        when (kind) {
            1 -> (target as SwitchLambda).invoke(o)
            6 -> TUIConversationFragment.ٸ(target as TUIConversationFragment, o as MainTabRefreshEvent)
            7 -> (target as LambdaDispatcher2).invoke(o)
            8 -> {
                val dispatcher = target as LambdaDispatcher2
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
                @Suppress("UNCHECKED_CAST")
                val dispatcher = target as (Any?) -> Any?
                val methodName = "onViewCreated\$lambda\$33"
                val className = "com/talbetix/soulu/gift/fragment/GiftPlayerFragment"
                TraceLog.beginTrace(methodName, className)
                dispatcher.invoke(o)
                TraceLog.endTrace(methodName, className)
            }

            20 -> {
                val eventDispatcher = target as UiEventDispatcher
                eventDispatcher.invoke(o)
            }

            24 -> {
                val eventDispatcher = target as UiEventDispatcher
                eventDispatcher.invoke(o)
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val dispatchLambda = target as (Any?) -> Any?
                dispatchLambda.invoke(o)
            }
        }
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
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
        fragment.dataAdapter.refresh()
        TraceLog.endTrace(methodName, className)
    }

    override fun then(task: Task<*>): Any? {
        val callback = (target as ResultHandler)
        if (task.isSuccessful()) callback.onSuccess(task.result)
        else if (task.getException() != null) callback.onFailure(task.getException()!!)
        return null
    }
}
