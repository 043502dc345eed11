package app.util

import android.util.Log
import com.adjust.sdk.AdjustEventSuccess
import com.adjust.sdk.OnEventTrackingSucceededListener
import com.talbetix.soulu.R
import com.talbetix.soulu.common.report.ReportBuilder
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomCallback
import app.trace.TraceLog
import app.BaseApplication.AppHolder

/**
 * The app's Adjust event-tracking listener (ReferrerSDKHelper.initAdjust) and voice-room action
 * callback, with the app's small static helpers.
 */
class AdjustEventSucceededListener : OnEventTrackingSucceededListener, TRTCVoiceRoomCallback.ActionCallback {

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
            Log.i("Ads", prefix + message)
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

    override fun onFinishedEventTrackingSucceeded(eventSuccessResponseData: AdjustEventSuccess) {
        TraceLog.beginTrace("initAdjust\$lambda\$6", "com/talbetix/soulu/common/utils/ReferrerSDKHelper")
        com.tencent.mars.xlog.Log.v(
            "ReferrerSDKHelper",
            "Adjust EventTracking eventToken=${eventSuccessResponseData.eventToken}"
        )
        TraceLog.endTrace("initAdjust\$lambda\$6", "com/talbetix/soulu/common/utils/ReferrerSDKHelper")
    }

    override fun onCallback(code: Int, msg: String) {
        if (code == 0) {
            val string =
                AppHolder.fetchContext().getString(R.string.success)
            ToastHelper.showDebugToast()
        }
    }
}
