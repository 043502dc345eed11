package androidx.media3.common

import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.android.gms.internal.measurement.u786_2
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.func.match.match.MatchActivity
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.soulu.R
import com.talbetix.soulu.gift.service.PreloadServiceImpl
import com.kingja.loadsir.core.Transport
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListLayout
import io.flutter.plugin.common.BasicMessageChannel
import app.flutter.BaseControllerApi
import encrypt.EncryptApi
import event.EventAction
import io.reactivex.functions.Consumer
import app.trace.TraceLog
import util.BusCallback

class u5de_2(@JvmField val target: Any?, @JvmField val kind: Int) : Consumer<Any?>, ConversationListLayout.OnItemLongClickListener, BasicMessageChannel.MessageHandler<Any?>, Transport {
    override fun OnItemLongClick(view: View, i: Int, conversationInfo: ConversationInfo) {
        TUIConversationFragment.ٳ(target as TUIConversationFragment, view, i, conversationInfo)
    }
    
    override fun accept(obj: Any?) {
        when (kind) {
            1 -> (target as EventAction).invoke(obj)
            2 -> {
                val it = target as BusCallback
                TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""))
                it.invoke(obj)
                TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))
            }
            3 -> {
                (target as EventAction).invoke(obj)
            }
            4 -> TUIC2CChatFragment.ڙ(target as BusCallback, obj)
            5 -> TUIGroupChatFragment.ډ(target as BusCallback, obj)
            8 -> {
                val action = target as EventAction
                TraceLog.beginTrace("initEventBus\$lambda\$1", "com/talbetix/soulu/common/config/RechargeTimeManager")
                action.invoke(obj)
                TraceLog.endTrace("initEventBus\$lambda\$1", "com/talbetix/soulu/common/config/RechargeTimeManager")
            }
            9 -> {
                val it = target as BusCallback
                TraceLog.beginTrace("registerBus\$lambda\$7", "com/talbetix/soulu/common/flutter/pigeons/impl/ControllerImp")
                it.invoke(obj)
                TraceLog.endTrace("registerBus\$lambda\$7", "com/talbetix/soulu/common/flutter/pigeons/impl/ControllerImp")
            }
            10 -> {
                val action = target as EventAction
                TraceLog.beginTrace("subscribeEvents\$lambda\$20", "com/talbetix/soulu/common/relation/RelationDialogManager")
                action.invoke(obj)
                TraceLog.endTrace("subscribeEvents\$lambda\$20", "com/talbetix/soulu/common/relation/RelationDialogManager")
            }
            11 -> {
                val it = target as BusCallback
                TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""))
                it.invoke(obj)
                TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""))
            }
            13 -> PreloadServiceImpl.forwardToConsumer(target as BusCallback, obj)
            17 -> {
                val it = target as BusCallback
                val companion = MatchActivity.Companion
                it.invoke(obj)
            }
            18 -> (target as BusCallback).invoke(obj)
            19 -> (target as BusCallback).invoke(obj)
            20 -> {
                val action = target as EventAction
                val companion = LantaRenActivity.Companion
                action.invoke(obj)
            }
            21 -> {
                val it = target as BusCallback
                val companion = LantaRenActivity.Companion
                it.invoke(obj)
            }
            22 -> (target as BusCallback).invoke(obj)
            else -> (target as BusCallback).invoke(obj)
        }
    }
    
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            7 -> {
                val encryptApi = target as EncryptApi
                TraceLog.beginTrace("setUp\$lambda\$2\$lambda\$1", "com/talbetix/soulu/common/flutter/encrypt/EncryptApi\$Companion")
                val it = try {
                    listOf(encryptApi.query())
                } catch (e: Throwable) {
                    u786_2.ב(e)
                }
                reply.reply(it)
                TraceLog.endTrace("setUp\$lambda\$2\$lambda\$1", "com/talbetix/soulu/common/flutter/encrypt/EncryptApi\$Companion")
            }
            else -> {
                val baseControllerApi = target as BaseControllerApi
                TraceLog.beginTrace("setUp\$lambda\$30\$lambda\$29", "com/talbetix/soulu/common/flutter/base/BaseControllerApi\$Companion")
                val it = try {
                    baseControllerApi.refresh()
                    listOf(null)
                } catch (e: Throwable) {
                    u786_2.ב(e)
                }
                reply.reply(it)
                TraceLog.endTrace("setUp\$lambda\$30\$lambda\$29", "com/talbetix/soulu/common/flutter/base/BaseControllerApi\$Companion")
            }
        }
    }
    
    override fun order(context: Context, view: View) {
        val msg = target as CharSequence
        TraceLog.beginTrace("lambda\$setText\$0", "com/haflla/soulu/common/loadsir/EmptyButton2Callback")
        view.findViewById<TextView>(R.id.tv_tips).setText(msg)
        TraceLog.endTrace("lambda\$setText\$0", "com/haflla/soulu/common/loadsir/EmptyButton2Callback")
    }
}
