package app.adapter


import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.func.lantaren.fentatia.FentaTiaService
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.u5d2

import io.flutter.plugin.common.BasicMessageChannel



import com.google.android.gms.tasks.OnFailureListener

import functions.ActionListener

import app.flutter.BaseControllerApi

import app.room.util.RechargeDialogObserver

import app.lantaren.callbacks.RoomSeatCleanupHandler

import app.trace.TraceLog

import app.update.InAppUpdateManager

import app.dispatch.CallbackDispatcher

/**
 * Shared adapter for several callback interfaces; [tag] selects which kind of [target] a value is forwarded to.
 */
class DispatchHandler(
    val target: Any,
    val tag: Int,
) : ActionListener<Any>, BasicMessageChannel.MessageHandler<Any?>, OnFailureListener {
    override fun accept(value: Any) {
        when (tag) {
            1 -> (target as RechargeDialogObserver).invoke(value)
            3 -> TUIBaseChatFragment.ځ(target as u5d2, value)
            4 -> {
                val traceTag = "onCreate${"$"}lambda${"$"}5"
                val traceClass = "com/talbetix/soulu/common/packet/LordeNiaBottomSheetDialogFragment"
                TraceLog.beginTrace(traceTag, traceClass)
                (target as RechargeDialogObserver).invoke(value)
                TraceLog.endTrace(traceTag, traceClass)
            }
            5 -> (target as u5d2).invoke(value)
            6 -> (target as u5d2).invoke(value)
            7 -> {
                val traceTag = "startFreePopupTimer${"$"}lambda${"$"}3"
                val traceClass = "com/talbetix/soulu/common/helper/FreePopupHelper"
                TraceLog.beginTrace(traceTag, traceClass)
                (target as u5d2).invoke(value)
                TraceLog.endTrace(traceTag, traceClass)
            }
            8 -> {
                val traceTag = "subscribeEvents${"$"}lambda${"$"}6"
                val traceClass = "com/talbetix/soulu/common/relation/RelationDialogManager"
                TraceLog.beginTrace(traceTag, traceClass)
                (target as RechargeDialogObserver).invoke(value)
                TraceLog.endTrace(traceTag, traceClass)
            }
            9 -> {
                val traceTag = "onViewCreated${"$"}lambda${"$"}37"
                val traceClass = "com/talbetix/soulu/gift/fragment/GiftPlayerFragment"
                TraceLog.beginTrace(traceTag, traceClass)
                (target as u5d2).invoke(value)
                TraceLog.endTrace(traceTag, traceClass)
            }
            10 -> {
                val traceTag = u69f_2.א("", "")
                val traceClass = u69f_2.א("", "")
                TraceLog.beginTrace(traceTag, traceClass)
                (target as u5d2).invoke(value)
                TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))
            }
            14 -> (target as FentaTiaService).updateEntryPointDraw()
            15 -> (target as RoomSeatCleanupHandler).invoke(value)
            else -> (target as RoomSeatCleanupHandler).invoke(value)
        }
    }

    override fun onFailure(error: Exception) {
        (target as InAppUpdateManager).updateHandler?.onCheckResult(error.message ?: "", false)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val traceTag = "setUp${"$"}lambda${"$"}41${"$"}lambda${"$"}40"
        val traceClass = "com/talbetix/soulu/common/flutter/base/BaseControllerApi${"$"}Companion"
        TraceLog.beginTrace(traceTag, traceClass)
        val args = message as List<Any?>
        (target as BaseControllerApi).sendMessage(args[0] as Boolean, args[1] as String, args[2] as Any, CallbackDispatcher(reply, 17))
        TraceLog.endTrace(traceTag, traceClass)
    }
}
