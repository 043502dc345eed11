/*
 * Puts an Adjust event-failure listener, a mapper over WorkSpec rows, an OkHttp logger, a ReLinker
 * logger, a Flutter message handler, a TRTC action callback and a crash-report parser on one
 * class. Only log branches on kind. The Flutter handler opens the deposit dialog through the page
 * router and replies with either a one-element null list or a wrapped error. parse builds a
 * ThreadInfo from a JSON object and hands frame parsing to ReportJsonTransform.parseArray, while
 * the companion helpers format stage names, scale numbers with a floor, and build strings for maps
 * and warnings.
 */
package app.util

import android.text.TextUtils
import android.util.JsonReader
import androidx.arch.core.util.Function
import androidx.media3.common.util.Log
import androidx.work.impl.model.WorkSpec
import app.crash.ReportJsonTransform
import app.crash.model.ThreadInfo
import app.flutter.pigeon.OpenRouterImp
import com.getkeepsafe.relinker.ReLinker.Logger as MessageLogger
import app.chat.ChatUtils as PigeonErrors
import com.alibaba.android.arouter.launcher.ARouter as PageRouter
import app.trace.TraceLog
import com.adjust.sdk.AdjustEventFailure
import com.adjust.sdk.OnEventTrackingFailedListener
import com.talbetix.caipiao.circle.model.CirCleUserInfo
import com.talbetix.soulu.common.service.BraraLioService
import com.tencent.mars.xlog.Xlog
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomCallback
import io.flutter.plugin.common.BasicMessageChannel
import okhttp3.logging.HttpLoggingInterceptor
import java.io.IOException
import java.util.HashMap

/** Shared callback adapter; [kind] selects the behaviour of callbacks that several users share. */
class SdkCallbackAdapter(@JvmField val kind: Int) : OnEventTrackingFailedListener, Function<Any?, Any?>,
    HttpLoggingInterceptor.Logger, MessageLogger,
    BasicMessageChannel.MessageHandler<Any?>, TRTCVoiceRoomCallback.ActionCallback,
    ReportJsonTransform.ObjectParser {
    
    /**
     * Logs the failure's JSON response as an error inside a trace; nothing else is done with the
     * failure.
     */
    override fun onFinishedEventTrackingFailed(event: AdjustEventFailure) {
        TraceLog.beginTrace(
            "initAdjust\$lambda\$7",
            "com/talbetix/soulu/common/utils/ReferrerSDKHelper"
        )
        com.tencent.mars.xlog.Log.e("ReferrerSDKHelper", "Adjust EventTrackingFailed: ${event.jsonResponse}")
        TraceLog.endTrace(
            "initAdjust\$lambda\$7",
            "com/talbetix/soulu/common/utils/ReferrerSDKHelper"
        )
        
    }
    
    /**
     * Hands the input to WorkSpec.WORK_INFO_MAPPER. An input that is not a List fails with
     * ClassCastException, while the cast does not check the element types.
     */
    override fun apply(input: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return WorkSpec.WORK_INFO_MAPPER.apply(input as List<WorkSpec.WorkInfoPojo>)
    }
    
    /**
     * Kind 3 writes non-empty messages under the "okhttp" tag inside a trace and drops empty ones.
     * Any other kind passes the message to Xlog.א.
     */
    override fun log(message: String) {
        when (kind) {
            3 -> {
                TraceLog.beginTrace(
                    "lambda\$getInstance\$0",
                    "com/talbetix/soulu/common/network/HttpHelper"
                )
                
                if (!TextUtils.isEmpty(message)) {
                    com.tencent.mars.xlog.Log.i("okhttp", message)
                }
                
                TraceLog.endTrace(
                    "lambda\$getInstance\$0",
                    "com/talbetix/soulu/common/network/HttpHelper"
                )
            }
            
            else -> Xlog.א(message)
        }
        
        
    }
    
    /**
     * Ignores the message content. Any Throwable from routing, from the cast to BraraLioService or
     * from the dialog call becomes PigeonErrors.wrapError's value, so Flutter gets one reply
     * either way. Success sends a list holding a single null.
     */
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        TraceLog.beginTrace(
            "setUp\$lambda\$4\$lambda\$3",
            "com/talbetix/soulu/common/flutter/pigeons/OpenRouterApi\$Companion"
        )
        
        reply.reply(
            try {
                TraceLog.beginTrace(
                    "openBraraLioDialogFragment",
                    "com/talbetix/soulu/common/flutter/pigeons/impl/OpenRouterImp"
                )
                
                (PageRouter
                    .getInstance()
                    .build("/game_func/OpenGanmBankDialogServiceImpl")
                    .navigation() as BraraLioService)
                    .openBraraLioDialogFragment(true, "deposit")
                
                TraceLog.endTrace(
                    "openBraraLioDialogFragment",
                    "com/talbetix/soulu/common/flutter/pigeons/impl/OpenRouterImp"
                )
                
                listOf(null)
            } catch (exception: Throwable) {
                (PigeonErrors.wrapError(exception))
            }
        )
        
        TraceLog.endTrace(
            "setUp\$lambda\$4\$lambda\$3",
            "com/talbetix/soulu/common/flutter/pigeons/OpenRouterApi\$Companion"
        )
        
    }
    
    /**
     * The OpenRouterImp argument is discarded and kind is fixed at 9.
     */
    constructor(openRouterImp: OpenRouterImp) : this(9)
    /**
     * The request code and message are ignored.
     */
    override fun onCallback(requestCode: Int, msg: String) {
    
    }
    
    /**
     * Reads a thread object in which frames, name and importance are all required and unknown
     * fields are skipped. A null frames list or a null name throws NullPointerException
     * immediately.
     */
    @Throws(IOException::class)
    override fun parse(jsonReader: JsonReader): Any {
        var __frames: List<*>? = null
        var __importance: Int? = null
        var __name: String? = null
        jsonReader.beginObject()
        
        while (jsonReader.hasNext()) {
            when (jsonReader.nextName()) {
                "frames" -> {
                    // parseArray reads the frames array with SpProvider(9) as its element parser.
                    val readList = ReportJsonTransform.parseArray(jsonReader, SpProvider(9))
                    __frames = readList
                    if (readList == null) throw NullPointerException("Null frames")
                }
                
                "name" -> {
                    val nextString = jsonReader.nextString()
                    __name = nextString
                    if (nextString == null) throw NullPointerException("Null name")
                }
                
                "importance" -> __importance = jsonReader.nextInt()
                else -> jsonReader.skipValue()
            }
        }
        
        jsonReader.endObject()
        // Example: with name and importance missing and frames present, text becomes " name
        // importance" and the exception reads "Missing required properties: name importance".
        var text = if (__name == null) " name" else ""
        if (__importance == null) text += " importance"
        if (__frames == null) text = androidx.concurrent.futures.u5d0_2.ד(text, " frames")
        
        if (!text.isEmpty()) throw IllegalStateException("Missing required properties:$text")
        // importance is unboxed from Int? to Int; the constructor takes importance first, then
        // name, then frames.
        return ThreadInfo(
            __importance!!.toInt(),
            __name!!,
            __frames!!
        )
    }
    
    companion object {
        /**
         * Maps 1 to 4 to fixed stage names and throws NullPointerException for any other value.
         */
        @JvmStatic
        fun describeRenderStage(stage: Int): String {
            return when (stage) {
                1 -> "beginToRender"
                2 -> "definedByJavascript"
                3 -> "onePixel"
                4 -> "unspecified"
                else -> throw NullPointerException()
            }
        }
        
        /**
         * Integer division truncates before the offset is added: base 10, multiplier 3, divisor 4
         * and offset 2 give 30/4 = 7, then 9, and with min 12 the result is 12. A divisor of 0
         * throws ArithmeticException, and a large product wraps around within Int.
         */
        @JvmStatic
        fun scaleClamped(base: Int, multiplier: Int, divisor: Int, offset: Int, min: Int): Int {
            val value = (base * multiplier / divisor) + offset
            return maxOf(value, min)
        }
        
        /**
         * Appends the user's circle id and then suffix, and stores the builder's full text under
         * key, so any earlier builder content is part of the stored value.
         */
        @JvmStatic
        fun putUserIdEntry(
            widget: CirCleUserInfo,
            builder: StringBuilder,
            suffix: String,
            map: MutableMap<String, in String>,
            key: String
        ) {
            builder.append(widget.getCircleUserId())
            builder.append(suffix)
            map[key] = builder.toString()
        }
        
        /**
         * Joins prefix and name without a separator and logs the result as a warning under tag
         * through the Media3 Log wrapper.
         */
        @JvmStatic
        fun logWarning(prefix: String, name: String, tag: String) {
            val t = "$prefix$name"
            Log.w(tag, t)
        }
    }
}
