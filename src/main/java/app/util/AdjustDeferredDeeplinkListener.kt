package app.util

import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.util.Base64
import android.util.JsonReader
import com.adjust.sdk.OnDeeplinkResponseListener
import com.google.firebase.abt.component.AbtRegistrar
import com.google.protobuf.CodedOutputStream
import com.talbetix.jsbridge.core.activity.BaseWebViewActivity
import com.tencent.mars.xlog.Log
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomCallback
import app.trace.TraceLog
import components.SessionRequest
import components.TaskListener
import eventstore.EventStore
import functions.ActionListener
import jsonreport.ReportJsonParser
import proto.EncodedMessage
import report.ReportFile
import router.Router
import transport.Subscription
import java.io.IOException
import java.util.LinkedHashMap

class AdjustDeferredDeeplinkListener(@JvmField val mode: Int) : OnDeeplinkResponseListener,
    ActionListener<Any>, TRTCVoiceRoomCallback.ActionCallback, EventStore.Transform<Any, Any>,
    TaskListener<Any>, ReportJsonParser.ObjectReader<Any>, Subscription<Any, Any> {

    companion object {
        @JvmStatic
        fun uInt32SizePlus(value: Int, first: Int, second: Int, third: Int): Int {
            return CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third
        }

        @JvmStatic
        fun lengthPlus(first: Int, second: Int, text: String): Int {
            return text.length + first + second
        }

        @JvmStatic
        fun navigate(path: String?): Any? {
            Router.getInstance()
            return Router.build(path).navigation()
        }

        @JvmStatic
        fun singleEntryMap(key: String?, value: String?): LinkedHashMap<String?, String?> {
            val map = LinkedHashMap<String?, String?>()
            map.put(key, value)
            return map
        }
    }

    override fun accept(error: Any?) {
        val throwable = error as Throwable
        val requestCode = BaseWebViewActivity.REQUEST_CODE
    }

    override fun apply(dbObj: Any?): Any {
        when (mode) {
            // Transport contexts that still have stored events
            6 -> return EventStore.useCursor(
                (dbObj as SQLiteDatabase).rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    emptyArray<String>()
                ),
                AdjustEventSucceededListener()
            )

            else -> return (dbObj as EncodedMessage).toByteArray()
        }
    }

    override fun launchReceivedDeeplink(deeplink: Uri?): Boolean {
        TraceLog.beginTrace("initAdjust\$lambda\$5", "com/talbetix/soulu/common/utils/ReferrerSDKHelper")
        if (deeplink != null) {
            Log.d("ReferrerSDKHelper", "Deferred deep link callback called. Deep link URL: " + deeplink)
            DeepLinkHelper.trackDeepLink(deeplink.toString(), null)
            DeepLinkHelper.setUserAuid(deeplink.toString(), "adjust")
        }
        TraceLog.endTrace("initAdjust\$lambda\$5", "com/talbetix/soulu/common/utils/ReferrerSDKHelper")
        return false
    }

    override fun onCallback(code: Int, msg: String) {
    }

    @Throws(IOException::class)
    override fun read(jsonReader: JsonReader): Any {
        jsonReader.beginObject()
        var filename: String? = null
        var contents: ByteArray? = null
        while (jsonReader.hasNext()) {
            val nextName = jsonReader.nextName()
            if ("filename" == nextName) {
                val filename2 = jsonReader.nextString()
                if (filename2 == null) {
                    throw NullPointerException("Null filename")
                }
                filename = filename2
            } else if ("contents" == nextName) {
                val decode = Base64.decode(jsonReader.nextString(), 2)
                if (decode == null) {
                    throw NullPointerException("Null contents")
                }
                contents = decode
            } else {
                jsonReader.skipValue()
            }
        }
        jsonReader.endObject()
        var str = ""
        if (filename == null) {
            str = " filename"
        }
        if (contents == null) {
            str += " contents"
        }
        if (str.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$str")
        }
        return ReportFile(filename, contents)
    }

    override fun getComponents(request: SessionRequest): Any {
        return AbtRegistrar.א(request)
    }
}
