package app.util

import android.content.Context
import android.database.Cursor
import android.util.Base64
import android.util.JsonReader
import androidx.media3.common.util.Log
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import androidx.media3.exoplayer.trackselection.TrackSelector
import androidx.media3.extractor.metadata.id3.Id3Decoder
import androidx.media3.extractor.mp3.Mp3Extractor
import com.adjust.sdk.AdjustEventSuccess
import com.adjust.sdk.OnEventTrackingSucceededListener
import com.google.android.gms.internal.ads.mt0
import com.talbetix.soulu.R
import com.talbetix.soulu.common.report.ReportBuilder
import com.tencent.mars.xlog.Xlog
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomCallback
import app.trace.TraceLog
import app.AppHolder
import dispatch.SendTarget
import eventstore.EventStore
import jsonreport.ReportJsonParser
import logging.LogSink
import priority.PriorityCodes
import report.RolloutEntry
import report.VariantInfo
import java.io.IOException

class AdjustEventSucceededListener : OnEventTrackingSucceededListener, TrackSelector.InvalidationListener,
    Id3Decoder.FramePredicate, LogSink, TRTCVoiceRoomCallback.ActionCallback, EventStore.Transform<Any, Any>,
    ReportJsonParser.ObjectReader<Any> {

    companion object {
        @JvmStatic
        fun toCreativeType(type: Int): String {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        throw NullPointerException()
                    }
                    return "video"
                }
                return "nativeDisplay"
            }
            return "htmlDisplay"
        }

        @JvmStatic
        fun digitCountPlus(value: Int, extra: Int): Int {
            return value.toString().length + extra
        }

        @JvmStatic
        fun reportFor(eventName: String?): ReportBuilder {
            return ReportBuilder().eventName(eventName)
        }

        @JvmStatic
        fun buildMessage(prefix: String, middle: String?, number: Int, tail: String?, end: String?): StringBuilder {
            return StringBuilder(prefix).append(number).append(middle).append(tail).append(end)
        }

        @JvmStatic
        fun logWarning(number: Int, message: String, tag: String?) {
            Log.w(tag, StringBuilder(message).append(number).toString())
        }

        @JvmStatic
        fun logWithPrefix(message: String?, prefix: String) {
            mt0.ג(prefix + message)
        }

        @JvmStatic
        fun toCreativeTypeConstant(type: Int): String {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        return "null"
                    }
                    return "VIDEO"
                }
                return "NATIVE_DISPLAY"
            }
            return "HTML_DISPLAY"
        }
    }

    override fun onEventTrackingSucceeded(eventSuccessResponseData: AdjustEventSuccess) {
        TraceLog.beginTrace("initAdjust\$lambda\$6", "com/talbetix/soulu/common/utils/ReferrerSDKHelper")
        com.tencent.mars.xlog.Log.v(
            "ReferrerSDKHelper",
            "Adjust EventTracking eventToken=${eventSuccessResponseData.eventToken}"
        )
        TraceLog.endTrace("initAdjust\$lambda\$6", "com/talbetix/soulu/common/utils/ReferrerSDKHelper")
    }

    override fun onTrackSelectionsInvalidated() {
        DefaultPreloadManager.ז()
    }

    override fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        return Mp3Extractor.ב(majorVersion, id0, id1, id2, id3)
    }

    override fun log(message: String) {
        Xlog.ב(message)
    }

    override fun onCallback(code: Int, msg: String) {
        if (code == 0) {
            val context: Context? = AppHolder.appContext
            val string =
                AppHolder.fetchContext().getString(R.string.success)
            ToastHelper.showDebugToast()
        }
    }

    @Throws(IOException::class)
    override fun read(jsonReader: JsonReader): Any {
        val builder = RolloutEntry.Builder()
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            val nextName = jsonReader.nextName()
            if ("templateVersion" == nextName) {
                builder.templateVersion = jsonReader.nextLong()
            } else if ("rolloutVariant" == nextName) {
                var rolloutId: String? = null
                var variantId: String? = null
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val nextName2 = jsonReader.nextName()
                    if ("variantId" == nextName2) {
                        val variantId2 = jsonReader.nextString()
                        if (variantId2 == null) {
                            throw NullPointerException("Null variantId")
                        }
                        variantId = variantId2
                    } else if ("rolloutId" == nextName2) {
                        val rolloutId2 = jsonReader.nextString()
                        if (rolloutId2 == null) {
                            throw NullPointerException("Null rolloutId")
                        }
                        rolloutId = rolloutId2
                    } else {
                        jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
                var str = ""
                if (rolloutId == null) {
                    str = " rolloutId"
                }
                if (variantId == null) {
                    str += " variantId"
                }
                if (str.isNotEmpty()) {
                    throw IllegalStateException("Missing required properties:$str")
                }
                builder.rolloutVariant = VariantInfo(rolloutId, variantId)
            } else if ("parameterKey" == nextName) {
                val parameterKey = jsonReader.nextString()
                if (parameterKey == null) {
                    throw NullPointerException("Null parameterKey")
                }
                builder.parameterKey = parameterKey
            } else if ("parameterValue" == nextName) {
                val parameterValue = jsonReader.nextString()
                if (parameterValue == null) {
                    throw NullPointerException("Null parameterValue")
                }
                builder.parameterValue = parameterValue
            } else {
                jsonReader.skipValue()
            }
        }
        jsonReader.endObject()
        return builder.build()
    }

    override fun apply(dbObj: Any?): Any {
        val cursor = dbObj as Cursor
        val arrayList: MutableList<Any> = ArrayList()
        while (cursor.moveToNext()) {
            val backendName = cursor.getString(1)
            if (backendName == null) {
                throw NullPointerException("Null backendName")
            }
            val priority = PriorityCodes.fromValue(cursor.getInt(2))
            val extras = cursor.getString(3)
            val bytes = if (extras == null) null else Base64.decode(extras, 0)
            arrayList.add(
                SendTarget(
                    backendName,
                    bytes,
                    priority
                )
            )
        }
        return arrayList
    }
}
