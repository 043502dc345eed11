/*
 * Implements four listener interfaces in one object so a single class can be registered as an
 * action listener, an activity-result callback, a conversation item-click listener or a Flutter
 * message handler, with caseId choosing what each entry point does with the held target. Most
 * accept cases cast the target to a one-argument function and invoke it with the delivered value,
 * some inside TraceLog spans. onActivityResult reacts to calendar and camera permission outcomes
 * for two fragments, while onMessage answers Flutter channel messages. Each traced body is
 * bracketed by begin and end calls with matching names, nested innermost last.
 */
package androidx.window.embedding

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import android.util.Pair
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import androidx.media3.exoplayer.drm.u5d6
import app.dispatch.LambdaDispatcher
import com.talbetix.func.match.service.CallResponseService
import com.talbetix.func.match.service.WelvoTiaService
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.home.dailytask.CalendarDialogFragment
import com.talbetix.soulu.user.ui.me.RealPersonVerifyStartFragment
import com.talbetix.soulu.user.ui.me.TimestampHolder
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.u5e3_2
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.CustomChatTopicDialog
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.CustomChatVoiceFragment
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationBaseHolder
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListLayout
import app.flutter.BaseControllerApi
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.pathprovider.Messages
import functions.ActionListener
import app.logger.LogEntry
import app.logger.LoggerException
import app.logger.LoggerApi
import app.util.ThreadUtils
import app.lantaren.callbacks.RoomLoginEventHandler
import com.google.android.gms.tasks.OnCompleteListener
import app.trace.TraceLog

// One callback object for many listener types; caseId picks which body runs.
class CallbackDispatcher(

    val target: Any?,

    val caseId: Int
) : ActionListener<Any?>, ActivityResultCallback<Any?>,
    ConversationListLayout.OnInPartyClickListener, BasicMessageChannel.MessageHandler<Any?> {

    /**
     * Cases 1, 4, 5, 10, 16, 17 and 20 pass the value straight to a function target, and 9, 11 and
     * 13 do the same inside a trace span. Any caseId without its own branch falls to the
     * RoomLoginEventHandler cast, so the id and the target type chosen at construction must agree.
     */
    override fun accept(t: Any?) {
        when (caseId) {
            1 -> (target as (Any?) -> Any?).invoke(t)
            3 -> TUIBaseChatFragment.ٷ(target as u5e3_2, t)
            4 -> (target as (Any?) -> Any?).invoke(t)
            5 -> (target as (Any?) -> Any?).invoke(t)
            9 -> {
                val function = target as (Any?) -> Any?
                TraceLog.begin("_init_\$lambda\$1", "com/talbetix/soulu/home/room/HomePageViewModel")
                function.invoke(t)
                TraceLog.end("_init_\$lambda\$1", "com/talbetix/soulu/home/room/HomePageViewModel")
            }
            10 -> (target as (Any?) -> Any?).invoke(t)
            11 -> {
                val function = target as (Any?) -> Any?
                TraceLog.begin("onCreate\$lambda\$2", "com/talbetix/soulu/user/ui/mate/MateSettingFragment")
                function.invoke(t)
                TraceLog.end("onCreate\$lambda\$2", "com/talbetix/soulu/user/ui/mate/MateSettingFragment")
            }
            13 -> {
                val function = target as (Any?) -> Any?
                TraceLog.begin("onViewCreated\$lambda\$5", "com/talbetix/soulu/login/fragment/VerifyCodeFragment")
                function.invoke(t)
                TraceLog.end("onViewCreated\$lambda\$5", "com/talbetix/soulu/login/fragment/VerifyCodeFragment")
            }
            16 -> (target as (Any?) -> Any?).invoke(t)
            17 -> (target as (Any?) -> Any?).invoke(t)
            18 -> {
                val function = target as (Any?) -> Any?
                CallResponseService.TAG
                function.invoke(t)
            }
            19 -> {
                val function = target as (Any?) -> Any?
                WelvoTiaService.TAG
                function.invoke(t)
            }
            20 -> (target as (Any?) -> Any?).invoke(t)
            else -> {
                val function = target as RoomLoginEventHandler
                function.invoke(t)
            }
        }
    }

    /**
     * Case 2 expects an ActivityResult for the calendar fragment, and every other caseId expects a
     * permission map for the verification fragment, so the object passed in must match the id used
     * at registration.
     */
    override fun onActivityResult(obj: Any?) {
        when (caseId) {
            2 -> {
                val fragment = target as CalendarDialogFragment
                val result = obj as ActivityResult
                TraceLog.begin("onCreate\$lambda\$1", "com/talbetix/soulu/home/dailytask/CalendarDialogFragment")
                // The calendar event is added only while write access is held when the result comes back.
                if (ContextCompat.checkSelfPermission(
                        fragment.requireContext(),
                        "android.permission.WRITE_CALENDAR"
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    TraceLog.begin("onPermissionGranted", "com/talbetix/soulu/home/dailytask/CalendarDialogFragment")
                    fragment.addEventToCalendar()
                    TraceLog.end("onPermissionGranted", "com/talbetix/soulu/home/dailytask/CalendarDialogFragment")
                } else {
                    // On denial only an empty trace span is recorded, and no prompt or retry is
                    // started here.
                    TraceLog.begin("onPermissionDenied", "com/talbetix/soulu/home/dailytask/CalendarDialogFragment")
                    TraceLog.end("onPermissionDenied", "com/talbetix/soulu/home/dailytask/CalendarDialogFragment")
                }
                TraceLog.end("onCreate\$lambda\$1", "com/talbetix/soulu/home/dailytask/CalendarDialogFragment")
            }
            else -> {
                val fragment = target as RealPersonVerifyStartFragment
                val result = obj as Map<*, *>
                TraceLog.begin("onCreate\$lambda\$3", "com/talbetix/soulu/user/ui/me/RealPersonVerifyStartFragment")
                // The rationale flag is read before branching. When it is true and CAMERA was
                // denied, neither toAliveCheck nor settingDialog runs.
                val shouldShowCameraRationale = fragment.isShouldShowRequestPermissionRationale()
                // The map value is compared with true, so a missing CAMERA key or a null value
                // counts as a denial.
                if (result["android.permission.CAMERA"] == true) {
                    fragment.toAliveCheck()
                } else if (!shouldShowCameraRationale) {
                    // Example: with a stored timestamp of 10000 ms and a result at 10250 ms, the
                    // gap is 250, which is under 300, so settingDialog opens. At 10400 ms the gap
                    // is 400 and nothing is shown.
                    val currentTimeMillis = System.currentTimeMillis()
                    TraceLog.begin("access\$getLaunchTime\$p", "com/talbetix/soulu/user/ui/me/RealPersonVerifyStartFragmentKt")
                    val launchTime = TimestampHolder.timestamp
                    TraceLog.end("access\$getLaunchTime\$p", "com/talbetix/soulu/user/ui/me/RealPersonVerifyStartFragmentKt")
                    // A denial arriving right after launch means the system dialog was not shown
                    if (currentTimeMillis - launchTime < 300L) {
                        fragment.settingDialog()
                    }
                }
                TraceLog.end("onCreate\$lambda\$3", "com/talbetix/soulu/user/ui/me/RealPersonVerifyStartFragment")
            }
        }
    }

    /**
     * Ignores caseId and always forwards the click arguments unchanged with the target cast to
     * TUIConversationFragment, so any instance registered for item clicks needs that target.
     */
    override fun onItemClick(holder: ConversationBaseHolder?, position: Int, conversationInfo: ConversationInfo?) {
        TUIConversationFragment.ٴ(target as TUIConversationFragment, holder, position, conversationInfo)
    }

    override fun onMessage(
        message: Any?, reply: BasicMessageChannel.Reply<Any?>
    ) {
        // Case 7 logs an entry sent from Flutter, and case 8 hands the raw message and reply to
        // PathProviderApi. Any other id reads the message as a list whose first element is a
        // Boolean for BaseControllerApi.
        when (caseId) {
            7 -> {
                val api = target as LoggerApi
                TraceLog.begin("setUp\$lambda\$2\$lambda\$1", "com/talbetix/soulu/common/flutter/logger/LoggerApi\$Companion")
                // The message must be a list whose first element is a LogEntry. An empty list or
                // another type throws here, before the try, so no reply is sent.
                val entry = (message as List<Any?>)[0] as LogEntry
                var list: List<Any?>
                try {
                    TraceLog.begin("log", "com/talbetix/soulu/common/flutter/logger/impl/MLoggerImp")
                    // The try covers only this hand-off to ThreadUtils.execute, and the reply
                    // below depends only on whether this call threw.
                    ThreadUtils.execute(u5d6(2, api, entry))
                    TraceLog.end("log", "com/talbetix/soulu/common/flutter/logger/impl/MLoggerImp")
                    // A one-element list holding null is the success reply.
                    list = listOf(null)
                } catch (th: Throwable) {
                    TraceLog.begin("access\$wrapError", "com/talbetix/soulu/common/flutter/logger/MLoggerKt")
                    TraceLog.begin("wrapError", "com/talbetix/soulu/common/flutter/logger/MLoggerKt")
                    if (th is LoggerException) {
                        TraceLog.begin("getCode", "com/talbetix/soulu/common/flutter/logger/LoggerException")
                        TraceLog.end("getCode", "com/talbetix/soulu/common/flutter/logger/LoggerException")
                        th.message
                        TraceLog.begin("getDetails", "com/talbetix/soulu/common/flutter/logger/LoggerException")
                        TraceLog.end("getDetails", "com/talbetix/soulu/common/flutter/logger/LoggerException")
                        list = listOf(null, null, null)
                        TraceLog.end("wrapError", "com/talbetix/soulu/common/flutter/logger/MLoggerKt")
                    } else {
                        // Any other throwable becomes a three-element list: the class simple name,
                        // its toString text, and a string joining the cause with the full stack
                        // trace.
                        list = listOf(th.javaClass.simpleName, th.toString(), "Cause: ${th.cause}, Stacktrace: ${Log.getStackTraceString(th)}")
                        TraceLog.end("wrapError", "com/talbetix/soulu/common/flutter/logger/MLoggerKt")
                    }
                    TraceLog.end("access\$wrapError", "com/talbetix/soulu/common/flutter/logger/MLoggerKt")
                }
                // One reply is sent per message, whichever way the try ended.
                reply.reply(list)
                TraceLog.end("setUp\$lambda\$2\$lambda\$1", "com/talbetix/soulu/common/flutter/logger/LoggerApi\$Companion")
            }
            8 -> Messages.PathProviderApi.ג(target as Messages.PathProviderApi, message, reply)
            else -> {
                val api = target as BaseControllerApi
                TraceLog.begin("setUp\$lambda\$28\$lambda\$27", "com/talbetix/soulu/common/flutter/base/BaseControllerApi\$Companion")
                // The reply is wrapped in a LambdaDispatcher with id 24 and passed as
                // handleResult's second argument, so answering the channel is left to that object
                // and not done in this method.
                api.handleResult((message as List<Any?>)[0] as Boolean, LambdaDispatcher(reply, 24))
                TraceLog.end("setUp\$lambda\$28\$lambda\$27", "com/talbetix/soulu/common/flutter/base/BaseControllerApi\$Companion")
            }
        }
    }

}
