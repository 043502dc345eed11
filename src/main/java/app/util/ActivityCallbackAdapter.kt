/*
 * Lets one object stand in for several callback interfaces: Adjust attribution, Media3 debug
 * views, Flutter message channels, a view visitor, TRTC voice-room actions, a ReLinker logger,
 * crash-report JSON parsing and a Throwable listener. The kind value picks the branch inside
 * onCallback and onMessage, and the other callbacks ignore it. Several handlers wrap their work in
 * TraceLog begin/end pairs that are closed on every normal exit. The voice-room callback reads and
 * updates shared state in LantaRenManager and VideoSnapShotUploader, and the parser turns one
 * crash-report object into a BinaryImageInfo. The companion holds small static helpers for codes,
 * dialogs, maps and labels.
 */
package app.util

import android.util.Base64
import android.util.JsonReader
import android.view.SurfaceView
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.DebugViewProvider
import androidx.recyclerview.widget.RecyclerView
import app.crash.ReportJsonTransform
import app.crash.model.BinaryImageInfo
import app.crash.model.ReportEncoding
import app.event5.ThemeEvent
import app.im.RoomLoginManager
import com.getkeepsafe.relinker.ReLinker.Logger as MessageLogger
import app.login.google.ImConversationHolder
import app.login.google.LambdaDispatcher
import app.chat.ChatUtils as PigeonErrors
import app.util.ExperimentEventHandler.newReport
import app.session.UserInfoService
import functions.ActionListener
import app.trace.TraceLog
import app.ui.ResultEventDispatcher
import app.videosnapshot.VideoSnapShotUploader
import app.videosnapshot.LantaRenManager
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.google.android.gms.tasks.Task
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.databinding.DialogLoadingBinding
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.tencent.mars.xlog.Log
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomCallback
import com.tencent.trtcvoiceroom.model.impl.trtc.VoiceRoomTRTCService
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.util.ViewUtils
import app.image.EventBus2
import java.io.IOException
import java.util.HashMap

/** Shared callback adapter; [kind] selects the behaviour of callbacks that several users share. */
class ActivityCallbackAdapter(@JvmField val kind: Int) : OnAttributionChangedListener, DebugViewProvider,
    BasicMessageChannel.MessageHandler<Any?>,
    ViewUtils.ViewVisitor, TRTCVoiceRoomCallback.ActionCallback, MessageLogger,
    ReportJsonTransform.ObjectParser, ActionListener<Throwable> {
    /**
     * Opens a trace, returns early on a null attribution, and otherwise logs the network and ad
     * group. It then passes network, campaign, adgroup, creative and fbInstallReferrer to
     * ReferrerSDKHelper.handleAttribution with source "adjust" and true. endTrace runs on both
     * exits, so each beginTrace has its match.
     */
    override fun onAttributionChanged(attribution: AdjustAttribution?) {
        TraceLog.beginTrace(
            "initAdjust\$lambda\$8",
            "com/talbetix/soulu/common/utils/ReferrerSDKHelper"
        )
        if (attribution == null) { TraceLog.endTrace(
            "initAdjust\$lambda\$8",
            "com/talbetix/soulu/common/utils/ReferrerSDKHelper"
        )
            
            return
        }
        Log.i("ReferrerSDKHelper", "Adjust AdjustAttribution network=${attribution.network} adgroup=${attribution.adgroup}")
        ReferrerSDKHelper.handleAttribution(
            attribution.network,
            attribution.campaign,
            attribution.adgroup,
            attribution.creative,
            attribution.fbInstallReferrer,
            "adjust",
            true
        )
        TraceLog.endTrace(
            "initAdjust\$lambda\$8",
            "com/talbetix/soulu/common/utils/ReferrerSDKHelper"
        )
        
    }
    /**
     * Only opens and closes a trace; the message text is never read or logged.
     */
    override fun log(message: String) {
        TraceLog.beginTrace(
            "reLinker_delegate\$lambda\$1\$lambda\$0",
            "com/talbetix/soulu/common/flutter/MFlutterRouterControllerImp"
        )
        TraceLog.endTrace(
            "reLinker_delegate\$lambda\$1\$lambda\$0",
            "com/talbetix/soulu/common/flutter/MFlutterRouterControllerImp"
        )
        
    }
    /**
     * Delegates to DebugViewProvider.NONE, so no debug preview view is offered for any size.
     */
    override fun getDebugPreviewSurfaceView(width: Int, height: Int): SurfaceView? {
        return DebugViewProvider.NONE.getDebugPreviewSurfaceView(width, height)
    }
    
    /**
     * The first argument is discarded; only kind is kept.
     */
    constructor(obj: Any?, kind: Int) : this(kind)
    /**
     * Kind 8 ignores the result. Every other kind shows a debug toast and then splits on result: 0
     * means the room was entered, and any other value is a failure that is reported with label
     * "fail".
     */
    override fun onCallback(result: Int, msg: String?) {
        when (kind) {
            8 -> {}

            else -> {
                ToastHelper.showDebugToast()
                if (result == 0) {
                    // The success report is sent only while micMuted is still false. The lines
                    // below set it to true, so later success callbacks skip the report until other
                    // code clears the flag.
                    if (!LantaRenManager.micMuted) {
                        // extra2 is "caller" only when speakerOn is exactly true; false and null
                        // both give "called".
                        newReport("call_enter_room")
                            .itemId(LantaRenManager.userSig)
                            .extra(LantaRenManager.roomTitle)
                            .extra1(LantaRenManager.ownerId)
                            .extra2(if (LantaRenManager.speakerOn == true) "caller" else "called")
                            .label("success")
                            .refer(LantaRenManager.roomDesc)
                            .send()
                    }
                    val canSpeak = true
                    LantaRenManager.micMuted = canSpeak
                    VoiceRoomTRTCService.getInstance().startMicrophone()
                    VoiceRoomTRTCService.getInstance().setAudioCaptureVolume(100)
                    VoiceRoomTRTCService.getInstance().setAudioPlayoutVolume(100)

                    // With no delegate nothing more happens here; with a delegate whose callbacks
                    // are null, maybeStartCall still runs.
                    val delegate = LantaRenManager.delegate
                    if (delegate != null) {
                        val callbacks = delegate.callbacks
                        if (callbacks != null) {
                            callbacks.isPaused = canSpeak
                        }
                        delegate.maybeStartCall()
                    }

                    if (LantaRenManager.isLiveScene) {
                        val ownerId = LantaRenManager.ownerId
                        val userSig = LantaRenManager.userSig
                        val roomDesc = LantaRenManager.roomDesc
                        // The owner id and user sig are stored before scheduling, so repeated
                        // success callbacks for the same pair schedule only one snapshot. Example:
                        // after "a"/"b" is stored, another "a"/"b" call skips, while "a"/"c"
                        // stores the new pair and schedules again.
                        if (ownerId != VideoSnapShotUploader.lastUploadedUrl || userSig != VideoSnapShotUploader.lastUploadedFolder) {
                            VideoSnapShotUploader.lastUploadedUrl = ownerId
                            VideoSnapShotUploader.lastUploadedFolder = userSig
                            VideoSnapShotUploader.scheduleSnapShot(ownerId, userSig, roomDesc)
                        }
                    }
                } else {
                    // A result of -100018 calls loginTRTC again with the current user and true,
                    // and does nothing if no user info is available. Any other failure posts a new
                    // ThemeEvent instead. Both paths still send the failure report below.
                    if (result == -100018) {
                        val roomLoginManager = RoomLoginManager.getInstance()
                        val user = UserInfoService.getUserInfo()
                        if (user != null) roomLoginManager.loginTRTC(user, true)
                    } else {
                        val themeEvent = ThemeEvent()
                        EventBus2.Holder.instance.post(themeEvent)
                    }
                    // actionParam joins the code and the message with a space: result -1 with msg
                    // "timeout" gives "-1 timeout", and a null msg gives "-1 null".
                    newReport("call_enter_room")
                        .itemId(LantaRenManager.userSig)
                        .extra(LantaRenManager.roomTitle)
                        .extra1(LantaRenManager.ownerId)
                        .extra2(if (LantaRenManager.speakerOn == true) "caller" else "called")
                        .label("fail")
                        .actionParam("$result $msg")
                        .refer(LantaRenManager.roomDesc)
                        .send()
                }

    
            }

    }
    }
    
    override fun accept(error: Throwable?) {
        // Errors delivered here are deliberately ignored.
    }
    
    override fun onMessage(
        message: Any?,
        reply: io.flutter.plugin.common.BasicMessageChannel.Reply<Any?>
    ) {
        // Kind 5 answers a request for recent conversations; every other kind closes the top
        // activity. Neither branch reads the incoming message.
        when (kind) {
            5 -> {
                TraceLog.beginTrace(
                    "setUp\$lambda\$3\$lambda\$2",
                    "com/talbetix/soulu/common/flutter/im/ImApi\$Companion"
                )
                
                // The null branch and both listener callbacks answer Flutter through this one
                // wrapper around reply.
                val lambdaDispatcher = LambdaDispatcher(reply, 0)
                
                TraceLog.beginTrace(
                    "getImRecentUidList",
                    "com/talbetix/soulu/common/flutter/im/ImApiImpl"
                )
                
                val imListener = ImConversationHolder.conversationListUtils
                
                // Without a conversation holder the request fails at once with Result.failure, so
                // Flutter still receives an answer.
                if (imListener == null) {
                    lambdaDispatcher.invoke(Result.failure<Any?>(Throwable("imListener is null")))
                } else {
                    // Passes 30 and two callbacks built on the dispatcher. The traces below close
                    // as soon as this call returns, not when the callbacks fire.
                    imListener.getLatestConversation(
                        30, androidx.media3.exoplayer.analytics.u628(
                            lambdaDispatcher, 7
                        ), ResultEventDispatcher(lambdaDispatcher, 3)
                    )
                }
                
                TraceLog.endTrace(
                    "getImRecentUidList",
                    "com/talbetix/soulu/common/flutter/im/ImApiImpl"
                )
                
                TraceLog.endTrace(
                    "setUp\$lambda\$3\$lambda\$2",
                    "com/talbetix/soulu/common/flutter/im/ImApi\$Companion"
                )
                
            }

            else -> {
                TraceLog.beginTrace(
                    "setUp\$lambda\$6\$lambda\$5",
                    "com/talbetix/soulu/common/flutter/pigeons/OpenRouterApi\$Companion"
                )

                // runCatching turns any Throwable raised while finishing the activity into
                // PigeonErrors.wrapError's value, so reply is called once either way. Success
                // replies with a one-element list holding null.
                reply.reply(
                    kotlin.runCatching {
                        TraceLog.beginTrace(
                            "closeActivity",
                            "com/talbetix/soulu/common/flutter/pigeons/impl/OpenRouterImp"
                        )

                        // When there is no top activity, ?. skips finish and the reply still
                        // reports success.
                        ActivityLifecycleManager.getTopActivity()?.finish()

                        TraceLog.endTrace(
                            "closeActivity",
                            "com/talbetix/soulu/common/flutter/pigeons/impl/OpenRouterImp"
                        )

                        listOf(null)
                    }.getOrElse { PigeonErrors.wrapError(it) }
                )

                TraceLog.endTrace(
                    "setUp\$lambda\$6\$lambda\$5",
                    "com/talbetix/soulu/common/flutter/pigeons/OpenRouterApi\$Companion"
                )
            }
        }
    }
    
    override fun run(view: View?): Boolean {
        return ViewUtils.א(view)
    }
    
    /**
     * Reads one JSON object field by field and skips unknown names. baseAddress, size and name are
     * required. uuid is optional and, when present, is Base64-decoded and turned into text with
     * ReportEncoding.CHARSET.
     */
    @Throws(IOException::class)
    override fun parse(jsonReader: JsonReader): Any {
        var __baseAddress: Long? = null
        var __size: Long? = null
        var __name: String? = null
        var __uuid: String? = null
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            when (jsonReader.nextName()) {
                "baseAddress" -> __baseAddress = jsonReader.nextLong()
                "size" -> __size = jsonReader.nextLong()
                "name" -> {
                    val nextString = jsonReader.nextString()
                    __name = nextString
                    // A null string here throws NullPointerException at once instead of reaching
                    // the missing-properties check below.
                    if (nextString == null) throw NullPointerException("Null name")
                }
                "uuid" -> {
                    jsonReader.nextString()
                        .let { Base64.decode(it, 2) }
                        .let { __uuid = String(it, ReportEncoding.CHARSET) }
                }
                else -> jsonReader.skipValue()
            }
        }
        jsonReader.endObject()
        // Missing names are collected, each with a leading space. With baseAddress and size absent
        // and name present, text becomes " baseAddress size" and the message reads "Missing
        // required properties: baseAddress size". Empty text means every required field was seen.
        var text = if (__baseAddress == null) " baseAddress" else ""
        if (__size == null) text += " size"
        if (__name == null) text = androidx.concurrent.futures.u5d0_2.ד(text, " name")
        if (!text.isEmpty()) throw IllegalStateException("Missing required properties:$text")
        // baseAddress and size cannot be null here, because a missing one leaves text non-empty
        // and the check above throws.
        return BinaryImageInfo(
            __baseAddress!!,
            __size!!,
            __name!!,
            __uuid
        )
    }
    
    fun resolve(task: Task<*>): Any? {
        return 403
    }
    
    companion object {
        /**
         * Returns 1 to 4 unchanged and throws NullPointerException for any other value, including
         * 0.
         */
        @JvmStatic
        fun normalizeCode(value: Int): Int = when (value) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            else -> throw NullPointerException()
        }
        
        /**
         * Inflates the loading layout with the activity's layout inflater, sets its root as the
         * builder's view, calls setCancelable and returns the dialog the builder creates.
         */
        @JvmStatic
        fun buildLoadingDialog(
            activity: androidx.fragment.app.FragmentActivity,
            builder: CustomViewDialog.Builder
        ): CustomViewDialog {
            val dialogLoadingBinding =
                DialogLoadingBinding.inflate(activity.layoutInflater)
            builder.setView(dialogLoadingBinding.getRootLayout())
            builder.setCancelable()
            return builder.create()
        }
        
        /**
         * Writes second under keyA and third under keyB, replacing any existing entries. If keyA
         * equals keyB, that key ends up holding third. Example: (5, map, "w", 7, "h") gives w=5
         * and h=7.
         */
        @JvmStatic
        fun putIntPair(
            second: Int,
            map: HashMap<String, Int>,
            keyA: String,
            third: Int,
            keyB: String
        ) {
            val firstValue = second
            
            map[keyA] = firstValue
            map[keyB] = third
        }
        
        /**
         * Appends to whatever the builder already holds, so earlier content is included: an empty
         * builder with "Item ", 3, "/10" returns "Item 3/10", and the builder keeps that text.
         */
        @JvmStatic
        fun buildLabel(
            builder: StringBuilder,
            prefix: String,
            value: Int,
            suffix: String
        ): String {
            builder.append(prefix)
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }
        
        /**
         * Appends a space and the string forms of the view, its adapter, its layout manager and
         * its context; a missing adapter or layout manager prints as "null". Returns the full
         * builder text, including anything the caller appended first.
         */
        @JvmStatic
        fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
            builder.append(" " + view + ", adapter:" + view.adapter + ", layout:" + view.layoutManager + ", context:" + view.context)
            return builder.toString()
        }
    }
}
