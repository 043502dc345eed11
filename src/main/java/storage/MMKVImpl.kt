/*
 * Serves Flutter's key-value calls from MMKV stores: each get or set picks the signed-in user's
 * store or the app-wide one by its userScene flag. Each call is wrapped in a begin/end trace pair
 * under its own method name. A missing number reads as 0 and a missing flag as false.
 */
package storage

import app.trace.TraceLog
import pigeons.MMKVApi
import tools.MmkvStore

/** The MMKV stores behind Flutter's MMKVApi: the signed-in user's store or the app-wide one. */
class MMKVImpl : MMKVApi {

    /**
     * True selects the per-user store and false the app-wide one, so a key written with one flag
     * is not seen when read with the other.
     */
    private fun store(userScene: Boolean): MmkvStore.Store =
        if (userScene) MmkvStore.userStore() else MmkvStore.get()

    override fun getString(key: String, userScene: Boolean): String? {
        TraceLog.beginTrace("getString", "com/talbetix/soulu/common/flutter/pigeons/impl/MMKVImp")
        // The value is read before the trace ends, so the trace spans the store access.
        val value = store(userScene).getString(key)
        TraceLog.endTrace("getString", "com/talbetix/soulu/common/flutter/pigeons/impl/MMKVImp")
        return value
    }

    override fun setString(key: String, value: String?, userScene: Boolean) {
        TraceLog.beginTrace("setString", "com/talbetix/soulu/common/flutter/pigeons/impl/MMKVImp")
        store(userScene).putString(key, value)
        TraceLog.endTrace("setString", "com/talbetix/soulu/common/flutter/pigeons/impl/MMKVImp")
    }

    override fun getInt(key: String, userScene: Boolean): Long {
        TraceLog.beginTrace("getInt", "com/talbetix/soulu/common/flutter/pigeons/impl/MMKVImp")
        // Flutter's int is 64 bits, so the value is read and written as a long; an absent key
        // gives 0.
        val value = store(userScene).getLong(key, 0L)
        TraceLog.endTrace("getInt", "com/talbetix/soulu/common/flutter/pigeons/impl/MMKVImp")
        return value
    }

    override fun setInt(key: String, value: Long, userScene: Boolean) {
        TraceLog.beginTrace("setInt", "com/talbetix/soulu/common/flutter/pigeons/impl/MMKVImp")
        store(userScene).putLong(key, value)
        TraceLog.endTrace("setInt", "com/talbetix/soulu/common/flutter/pigeons/impl/MMKVImp")
    }

    override fun getBool(key: String, userScene: Boolean): Boolean {
        TraceLog.beginTrace("getBool", "com/talbetix/soulu/common/flutter/pigeons/impl/MMKVImp")
        val value = store(userScene).getBoolean(key, false)
        TraceLog.endTrace("getBool", "com/talbetix/soulu/common/flutter/pigeons/impl/MMKVImp")
        return value
    }

    override fun setBool(key: String, value: Boolean, userScene: Boolean) {
        TraceLog.beginTrace("setBool", "com/talbetix/soulu/common/flutter/pigeons/impl/MMKVImp")
        store(userScene).putBoolean(key, value)
        TraceLog.endTrace("setBool", "com/talbetix/soulu/common/flutter/pigeons/impl/MMKVImp")
    }
}
