package app.dispatch2

import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCallerKt
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.TrackGroup
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import app.BaseApplication
import app.event5.LoginEvent
import app.flutter.BaseControllerApi
import app.im.RoomLoginManager
import app.trace.TraceLog
import app.ui.click3.ActionListener
import callback.SilentTIMCallback
import com.google.android.gms.internal.measurement.u786_2
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.login_lib.api.LoginServiceImpl
import com.talbetix.soulu.R
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.u635_2
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.u5d0_2
import com.zhihu.matisse.ui.MatisseFragment
import io.flutter.plugin.common.BasicMessageChannel
import media.MediaTypes
import okhttp3.Call
import okhttp3.EventListener
import permission.PermissionResult

// Each kind selects one of the bundled callbacks; target is the captured receiver.
class DispatchConsumer(val target: Any?, val kind: Int) : ActionListener, ActivityResultCallback<Any?>,
    SimpleBasePlayer.PositionSupplier,
    ListenerSet.Event<Any>, DefaultTrackSelector.TrackInfo.Factory<DefaultTrackSelector.ImageTrackInfo>,
    EventListener.Factory,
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
            5 -> {
                val fragment = target as MatisseFragment
                val result = p0 as PermissionResult
                val context = fragment.context
                if (result.status() == PermissionResult.Status.GRANTED) {
                    if (fragment.ס != null && context != null) {
                        if (fragment.ף.ב.containsAll(MediaTypes.typeSet())) {
                            fragment.ס?.ג(context)
                        } else {
                            fragment.ס?.ב(context)
                        }
                    }
                } else {
                    Toast.makeText(BaseApplication.getAppContext(), fragment.getString(R.string.matisse_premisson),
                        Toast.LENGTH_LONG).show()
                }
            }
            6 -> TUIGroupChatFragment.څ(target as u635_2, p0)
            7 -> {
                val func = target as u5d0_2
                TraceLog.begin("initRxBus\$lambda\$15", "com/talbetix/soulu/home/homeuser/HomeUserFragment")
                func.invoke(p0)
                TraceLog.end("initRxBus\$lambda\$15", "com/talbetix/soulu/home/homeuser/HomeUserFragment")
            }
            8 -> {
                val func = target as u5d0_2
                TraceLog.begin("onCreate\$lambda\$3", "com/talbetix/soulu/login/act/BindPhoneActivity")
                func.invoke(p0)
                TraceLog.end("onCreate\$lambda\$3", "com/talbetix/soulu/login/act/BindPhoneActivity")
            }
            11 -> {
                val func = target as u5d0_2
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
                V2TIMManager.getOfflinePushManager().doForeground(SilentTIMCallback())
                TraceLog.end("lambda\$initObserverTasks\$1", "com/talbetix/soulu/common/tencent/RoomLoginManager")
            }
            15 -> {
                val func = target as u5d0_2
                func.invoke(p0)
            }
            16 -> (target as u5d0_2).invoke(p0)
            17 -> (target as u5d0_2).invoke(p0)
            else -> (target as u5d0_2).invoke(p0)
        }
    }

    override fun create(p0: Int, p1: TrackGroup, p2: IntArray): List<DefaultTrackSelector.ImageTrackInfo> {
        return DefaultTrackSelector.ב((target as DefaultTrackSelector.Parameters), p0, p1, p2)
    }

    override fun get(): Long {
        return (target as Player).bufferedPosition
    }

    override fun invoke(p0: Any?) {
        SimpleBasePlayer.ק((target as SimpleBasePlayer.State), (p0 as Player.Listener))
    }

    override fun onActivityResult(p0: Any?) {
        when (kind) {
            1 -> ActivityResultCallerKt.א((target as Function1<*, Unit>) as Function1<Any?, Unit>, p0)
            else -> LoginServiceImpl.onGoogleResult(target as LoginServiceImpl, p0 as ActivityResult)
        }
    }

    override fun onMessage(p0: Any?, p1: BasicMessageChannel.Reply<Any?>) {
        val func = target as BaseControllerApi
        TraceLog.begin("setUp\$lambda\$18\$lambda\$17",
            "com/talbetix/soulu/common/flutter/base/BaseControllerApi\$Companion")
        val args = p0 as List<Any?>
        val url = args[0] as String
        val wrapped: List<Any?> = try {
            func.openUrl(url)
            listOf<Any?>(null)
        } catch (e: Throwable) {
            u786_2.ב(e)
        }
        p1.reply(wrapped)
        TraceLog.end("setUp\$lambda\$18\$lambda\$17",
            "com/talbetix/soulu/common/flutter/base/BaseControllerApi\$Companion")
    }

    override fun create(p0: Call): EventListener {
        return EventListener.א((target as EventListener), p0)
    }
}
