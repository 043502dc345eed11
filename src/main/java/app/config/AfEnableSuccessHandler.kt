/*
 * Reads the "af_enable" flag from a config response as 1 or 0, stores it under that key in the
 * "apollo" preferences, and then passes the same value to onResult.
 */
package app.config

import app.trace.TraceLog
import app.util.ResultCallback
import app.util.SpProvider
import com.google.gson.JsonObject
import com.talbetix.soulu.common.data.ResponseEntity
import com.tencent.mars.xlog.Log

class AfEnableSuccessHandler(
    val fallbackAfEnable: Int,
    val onResult: ResultCallback
) : Function1<ResponseEntity<*>, Unit> {
    override fun invoke(entity: ResponseEntity<*>) {
        TraceLog.beginTrace("fetchAfEnable\$lambda\$29", "com/talbetix/soulu/common/config/Config");
        val v = try {
            val raw = (entity.body as JsonObject).get("af_enable")?.asString
            // Only the string "1" yields 1; a missing field or any other text yields 0.
            if (raw == "1") 1 else 0
        } catch (e: Exception) {
            val message = e.message
            // A body that is not a JsonObject, or a field that asString cannot read, lands here
            // and uses fallbackAfEnable instead.
            val fallback = fallbackAfEnable
            Log.i("Config", "fetchAfEnable parse failed, use cache/default=$fallback, err=$message")
            fallback
        }
        val apolloSp = SpProvider.getSp("getApolloSp", "com/talbetix/soulu/common/utils/SpUtils", "apollo", "getInstance(...)")
        TraceLog.endTrace("getApolloSp", "com/talbetix/soulu/common/utils/SpUtils");
        apolloSp.putInt3(v, "af_enable", false)
        onResult.invoke(v)
        TraceLog.endTrace("fetchAfEnable\$lambda\$29", "com/talbetix/soulu/common/config/Config");
    }
}
