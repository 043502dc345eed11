/*
 * Keeps a per-day list of shown notice ids in the user key-value store under "NOTICE_IDS", as a
 * JSON object with "date" and "ids". Both getIds and setIds read the stored string, use "{}" when
 * it is missing, and pass it to parseCachedIds, which keeps the ids only when their date is today.
 * setIds always writes today's date back, so the first write on a new day replaces the old day's
 * list. Failures are logged; getIds then returns "".
 */
package app.ids2

import app.logging.LogUtils
import app.util.UserInfoKVUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateIdsParser {

    @JvmStatic
    fun getIds(): String {
        try {
            var idsJsonStr = UserInfoKVUtils.getUserInfoKvNoClear().getString("NOTICE_IDS")
            if (idsJsonStr.isNullOrEmpty()) {
                idsJsonStr = "{}"
            }
            return parseCachedIds(idsJsonStr).second
        } catch (e: Exception) {
            LogUtils.error("$e")
        }
        return ""
    }

    /** Adds [id] to today's shown ids (a comma-separated list); ids of an earlier day are dropped. */
    @JvmStatic
    fun setIds(id: String) {
        try {
            val kv = UserInfoKVUtils.getUserInfoKvNoClear()
            var idsJsonStr = kv.getString("NOTICE_IDS")
            if (idsJsonStr.isNullOrEmpty()) {
                idsJsonStr = "{}"
            }
            val (date, cachedIds) = parseCachedIds(idsJsonStr)
            val json = JsonObject()
            json.addProperty("date", date)
            // With cached "a,b" and id "c" the result is "a,b,c"; with nothing cached it is just
            // "c". An id already in the list is appended again.
            json.addProperty("ids", if (cachedIds.isEmpty()) id else "$cachedIds,$id")
            kv.putString2("NOTICE_IDS", json.toString())
        } catch (e: Exception) {
            LogUtils.error("$e")
        }
    }

    // Returns today's date and the cached ids, the ids only if they were stored today
    @JvmStatic
    fun parseCachedIds(idsJsonStr: String): Pair<String, String> {
        // Throws if the stored value is not a JSON object; both callers catch this and log it.
        val json = JsonParser.parseString(idsJsonStr).asJsonObject
        val date = getTodayString()
        // A missing "date" compares as "", which never equals today's string, so no ids come back.
        val dateCached = if (json.has("date")) json["date"].asString else ""
        val cachedIds = if (date == dateCached && json.has("ids")) json["ids"].asString else ""
        return Pair(date, cachedIds)
    }

    /**
     * Today's date in the device's default time zone, formatted as yyyyMMdd with US locale.
     */
    private fun getTodayString(): String {
        val date = Date()
        return SimpleDateFormat("yyyyMMdd", Locale.US).format(date).format(date)
    }
}
