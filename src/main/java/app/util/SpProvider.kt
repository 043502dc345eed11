package app.util

import android.util.JsonReader
import app.crash.ReportJsonTransform
import app.crash.model.FrameInfo
import app.image.SpKvStore
import java.io.IOException
import app.trace.TraceLog
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomCallback

/**
 * Opens the named key-value stores (the static functions; the traced forms open the trace span
 * [method]/[className] that the caller closes once it has the store). An instance is one of the
 * merged callbacks, chosen by [kind]: 9 reads a crash report stack frame; 11 is a call room's
 * state callback.
 */
class SpProvider(private val kind: Int) : ReportJsonTransform.ObjectParser,
    TRTCVoiceRoomCallback.ActionCallback {

    /** 11: the call room's state callback (LantaRenManager.enterRoom), told when the room is left. */
    override fun onCallback(code: Int, msg: String?) {
        if (kind == 11) {
            com.tencent.mars.xlog.Log.i("LantaRenManager", "room $msg left, code $code")
        }
    }

    @Throws(IOException::class)
    override fun parse(jsonReader: JsonReader): Any = when (kind) {
        9 -> parseFrame(jsonReader)
        else -> throw IllegalStateException("SpProvider($kind) reads no JSON")
    }

    /** Reads {pc, symbol, file, offset, importance}; symbol is required. */
    private fun parseFrame(jsonReader: JsonReader): FrameInfo {
        var pc = 0L
        var symbol: String? = null
        var file: String? = null
        var offset = 0L
        var importance = 0
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            when (jsonReader.nextName()) {
                "pc" -> pc = jsonReader.nextLong()
                "symbol" -> symbol = jsonReader.nextString()
                "file" -> file = jsonReader.nextString()
                "offset" -> offset = jsonReader.nextLong()
                "importance" -> importance = jsonReader.nextInt()
                else -> jsonReader.skipValue()
            }
        }
        jsonReader.endObject()
        return FrameInfo(pc, symbol ?: throw IllegalStateException("Missing required properties: symbol"), file, offset, importance)
    }

    companion object {

        @JvmStatic
        fun getSp(method: String, className: String, spName: String, label: String?): SpKvStore {
            TraceLog.beginTrace(method, className)
            return SpKvStore.getInstance(spName)
        }

        /** The "sp_init" store, opening the getInitSp span. */
        @JvmStatic
        fun init(): SpKvStore = getSp("getInitSp", "com/talbetix/soulu/common/utils/SpUtils", "sp_init", null)

        /** A cache key for [url] under [prefix]. */
        @JvmStatic
        fun getSignature(prefix: String, url: String?): String = prefix + ":" + (url ?: "")

        @JvmStatic
        fun concat(first: String?, second: String?): String = (first ?: "") + (second ?: "")

        @JvmStatic
        fun buildUrlSimple(base: String?, value: String?): String = concat(base, value)

        @JvmStatic
        fun buildUrl(vararg parts: String?): String = parts.joinToString("") { it ?: "" }
    }
}
