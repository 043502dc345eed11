package app.util

import app.image.SpKvStore
import app.trace.TraceLog

/**
 * Opens the named key-value stores. The traced forms open the trace span [method]/[className]
 * that the caller closes once it has the store.
 */
object SpProvider {

    @JvmStatic
    fun getSp(method: String, className: String, spName: String, label: String?): SpKvStore {
        TraceLog.beginTrace(method, className)
        return SpKvStore.getInstance(spName)
    }

    @JvmStatic
    fun getSpStore(method: String, className: String, spName: String, label: String?) =
        getSp(method, className, spName, label)

    @JvmStatic
    fun getKvSpTraced(method: String, className: String, spName: String, label: String?) =
        getSp(method, className, spName, label)

    @JvmStatic
    fun enterAndGet(method: String, className: String, spName: String, label: String?) =
        getSp(method, className, spName, label)

    @JvmStatic
    fun getTracedSp(method: String, className: String, spName: String, label: String?) =
        getSp(method, className, spName, label)

    @JvmStatic
    fun obtain(method: String, className: String, spName: String, label: String?) =
        getSp(method, className, spName, label)

    @JvmStatic
    fun getSpWithTrace(method: String, className: String, spName: String, label: String?) =
        getSp(method, className, spName, label)

    @JvmStatic
    fun getInstanceTraced(method: String, className: String, spName: String, label: String?) =
        getSp(method, className, spName, label)

    @JvmStatic
    fun get(method: String, className: String, spName: String, label: String?) =
        getSp(method, className, spName, label)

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
