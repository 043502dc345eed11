package app.dispatch2

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.event5.LoginEvent
import app.flutter.BaseControllerApi
import app.im.RoomLoginManager
import app.trace.TraceLog
import functions.ActionListener
import com.google.android.gms.internal.measurement.u786_2
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.login_lib.api.LoginServiceImpl
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment
import io.flutter.plugin.common.BasicMessageChannel

// Each kind selects one of the bundled callbacks; target is the captured receiver.
class DispatchConsumer(val target: Any?, val kind: Int) : ActionListener<Any?>, ActivityResultCallback<Any?>,
    BasicMessageChannel.MessageHandler<Any?> {
    override fun accept(p0: Any?) {
        when (kind) {
            0 -> {
                val func = target as DispatchFunction
                TraceLog.begin(u69f_2.א("", ""),
                    u69f_2.א("",
                        ""))
                func.invoke(p0)
                TraceLog.end(u69f_2.א("", ""),
                    u69f_2.א("",
                        ""))
            }
            6 -> TUIGroupChatFragment.څ(target, p0)
            7 -> {
                val func = target as (Any?) -> Any?
                TraceLog.begin("initRxBus\$lambda\$15", "com/talbetix/soulu/home/homeuser/HomeUserFragment")
                func.invoke(p0)
                TraceLog.end("initRxBus\$lambda\$15", "com/talbetix/soulu/home/homeuser/HomeUserFragment")
            }
            8 -> {
                val func = target as (Any?) -> Any?
                TraceLog.begin("onCreate\$lambda\$3", "com/talbetix/soulu/login/act/BindPhoneActivity")
                func.invoke(p0)
                TraceLog.end("onCreate\$lambda\$3", "com/talbetix/soulu/login/act/BindPhoneActivity")
            }
            11 -> {
                val func = target as (Any?) -> Any?
                TraceLog.begin("initRxBus\$lambda\$13", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
                func.invoke(p0)
                TraceLog.end("initRxBus\$lambda\$13", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
            }
            12 -> {
                val func = target as DispatchFunction
                TraceLog.begin("subscribeEvents\$lambda\$18", "com/talbetix/soulu/common/relation/RelationDialogManager")
                func.invoke(p0)
                TraceLog.end("subscribeEvents\$lambda\$18", "com/talbetix/soulu/common/relation/RelationDialogManager")
            }
            13 -> {
                val manager = target as RoomLoginManager
                p0 as LoginEvent
                TraceLog.begin("lambda\$initObserverTasks\$1", "com/talbetix/soulu/common/tencent/RoomLoginManager")
                manager.checkLogin(false)
                V2TIMManager.getOfflinePushManager().doForeground(object : V2TIMCallback {
                    override fun onSuccess() {}
                    override fun onError(code: Int, desc: String?) {}
                })
                TraceLog.end("lambda\$initObserverTasks\$1", "com/talbetix/soulu/common/tencent/RoomLoginManager")
            }
            15 -> {
                val func = target as (Any?) -> Any?
                func.invoke(p0)
            }
            16 -> (target as (Any?) -> Any?).invoke(p0)
            17 -> (target as (Any?) -> Any?).invoke(p0)
            else -> (target as (Any?) -> Any?).invoke(p0)
        }
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            1 -> (target as (Any?) -> Unit).invoke(result)
            else -> LoginServiceImpl.onGoogleResult(target as LoginServiceImpl, result as ActivityResult)
        }
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val func = target as BaseControllerApi
        TraceLog.begin("setUp\$lambda\$18\$lambda\$17",
            "com/talbetix/soulu/common/flutter/base/BaseControllerApi\$Companion")
        val args = message as List<Any?>
        val url = args[0] as String
        val wrapped: List<Any?> = try {
            func.openUrl(url)
            listOf<Any?>(null)
        } catch (e: Throwable) {
            u786_2.ב(e)
        }
        reply.reply(wrapped)
        TraceLog.end("setUp\$lambda\$18\$lambda\$17",
            "com/talbetix/soulu/common/flutter/base/BaseControllerApi\$Companion")
    }
}
