/*
 * Builds a SharedPreferences for one named store, preferring MMKV wrapped in MmkvSharedPreferences
 * and falling back to the platform file of the same name when MMKV could not be initialized. The
 * first time a name is opened with MMKV, entries from the platform file are copied in. A marker
 * boolean is then set in the default MMKV prefs so later constructions skip the copy. getInstance
 * keeps one store per name, and the get and put variants all delegate to preferences, with
 * isCommit choosing commit or apply.
 */
package app.image

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import app.BaseApplication
import app.logging.LogUtils
import com.tencent.mars.xlog.Log
import com.tencent.mmkv.MMKV

@SuppressLint("ApplySharedPref")
class SpKvStore(spName: String) {

    @JvmField
    val preferences: SharedPreferences

    val prefs: SharedPreferences
        get() = preferences

    val sp: SharedPreferences
        get() = preferences

    init {
        MmkvInitializer.initialize(BaseApplication.AppHolder.fetchContext())
        preferences = if (MmkvInitializer.initialized) {
            // Marker key per store, e.g. spName "user" gives "user.init.could.without.sp". It
            // lives in the default prefs, not in the store itself.
            val hasInitWithMmkvKey = "$spName.init.could.without.sp"
            val defaultPrefs = MmkvInitializer.getDefaultPrefs().getBoolean(hasInitWithMmkvKey, false)
            if (!defaultPrefs) {
                // 首次使用时把 SharedPreferences 中的数据导入 MMKV
                Log.i(TAG, "useKV: $spName.init.with.mmkv.useKV=true.importFromSharedPreferences.start")
                val sp = BaseApplication.AppHolder.fetchContext().getSharedPreferences(spName, Context.MODE_PRIVATE)
                val result = MmkvInitializer.getPrefs(spName)
                // The type check lets a non-MMKV result from getPrefs be used unchanged, without
                // wrapping or copying.
                if (result is MMKV) {
                    // Values are put through the wrapper so they get the same type suffixes its
                    // getters add on read.
                    val mmkv = MmkvSharedPreferences(result)
                    val kvs = sp.all
                    if (!kvs.isNullOrEmpty()) {
                        try {
                            Log.i(TAG, "useKV.importFromSharedPreferences.kvs.size=${kvs.size}")
                            for (kv in kvs) {
                                val v = kv.value
                                // Null values are skipped, and Double values are narrowed to Float
                                // since SharedPreferences has no double setter. Any other type is
                                // logged and skipped.
                                when (v) {
                                    null -> continue
                                    is Boolean -> mmkv.putBoolean(kv.key, v)
                                    is Int -> mmkv.putInt(kv.key, v)
                                    is Long -> mmkv.putLong(kv.key, v)
                                    is Float -> mmkv.putFloat(kv.key, v)
                                    is Double -> mmkv.putFloat(kv.key, v.toFloat())
                                    is String -> mmkv.putString(kv.key, v)
                                    is Set<*> -> @Suppress("UNCHECKED_CAST") mmkv.putStringSet(kv.key, v as MutableSet<String>)
                                    else -> {
                                        Log.e(TAG, "importFromSharedPreferences unknown type: ${v.javaClass}")
                                        continue
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // An exception stops the copy at that entry. The marker below is still
                            // written, so the remaining entries are not copied on a later
                            // construction.
                            LogUtils.errorWithCause(TAG, "importFromSharedPreferences error", e)
                        }
                    } else {
                        Log.i(TAG, "useKV.importFromSharedPreferences.empty")
                    }
                    // Written after the copy. The platform file is left in place.
                    MmkvInitializer.getDefaultPrefs().edit()
                        .putBoolean(hasInitWithMmkvKey, true).apply()
                    Log.i(TAG, "useKV: $spName.init.with.mmkv.useKV=true.importFromSharedPreferences.complete")
                    mmkv
                } else {
                    result
                }
            } else {
                val mmkvPrefs = MmkvInitializer.getPrefs(spName)
                Log.i(TAG, "useKV: $spName.init.with.mmkv.useKV=true")
                if (mmkvPrefs is MMKV) MmkvSharedPreferences(mmkvPrefs) else mmkvPrefs
            }
        } else {
            Log.i(TAG, "$spName.init.with.sp.by.mmkv.failed.useKV=true")
            BaseApplication.AppHolder.fetchContext().getSharedPreferences(spName, Context.MODE_PRIVATE)
        }
    }

    fun getString2(key: String): String? = getString(key)

    fun getBoolean(key: String, defValue: Boolean): Boolean = preferences.getBoolean(key, defValue)

    fun getInt(key: String, defValue: Int): Int = preferences.getInt(key, defValue)

    fun getLong(key: String, defValue: Long): Long = preferences.getLong(key, defValue)

    @JvmOverloads
    fun putString(key: String, value: String?, isCommit: Boolean = false) = putString3(key, value, isCommit)

    fun putString2(key: String, value: String?) = putString3(key, value, false)

    @JvmOverloads
    fun put(key: String, value: String?, isCommit: Boolean = false) = putString3(key, value, isCommit)

    @JvmOverloads
    fun putBoolean(key: String, value: Boolean, isCommit: Boolean = false) = putBoolean3(key, value, isCommit)

    /**
     * putInt and putLong accept key and value in either order. All overloads end in putInt3 or
     * putLong3 with the value first.
     */
    fun putInt(key: String, value: Int, isCommit: Boolean = false) = putInt3(value, key, isCommit)

    fun putInt(value: Int, key: String, isCommit: Boolean) = putInt3(value, key, isCommit)

    fun putLong(value: Long, key: String, isCommit: Boolean) = putLong3(value, key, isCommit)

    fun putLong(key: String, value: Long, isCommit: Boolean) = putLong3(value, key, isCommit)

    fun clear() {
        // With the wrapper this empties the whole MMKV instance for the store.
        preferences.edit().clear().apply()
    }

    fun getString(key: String): String? {
        // Missing keys read as an empty string, not null.
        return prefs.getString(key, "")
    }

    fun putInt3(value: Int, key: String, isCommit: Boolean) {
        // With the MMKV wrapper, commit and apply behave the same because the value is already
        // written. With the platform fallback, commit writes synchronously.
        if (isCommit) prefs.edit().putInt(key, value).commit()
        else prefs.edit().putInt(key, value).apply()
    }

    fun putLong3(value: Long, key: String, isCommit: Boolean) {
        if (isCommit) prefs.edit().putLong(key, value).commit()
        else prefs.edit().putLong(key, value).apply()
    }

    fun putString3(key: String, value: String?, isCommit: Boolean) {
        if (isCommit) prefs.edit().putString(key, value).commit()
        else prefs.edit().putString(key, value).apply()
    }

    fun putBoolean3(key: String, value: Boolean, isCommit: Boolean) {
        if (isCommit) prefs.edit().putBoolean(key, value).commit()
        else prefs.edit().putBoolean(key, value).apply()
    }

    companion object {
        private const val DEFAULT_SP_NAME = "SPBaseUtils"
        private const val TAG = "SPKVUtils"
        val instances = HashMap<String, SpKvStore>()

        @JvmStatic
        fun getInstance(spName: String?): SpKvStore {
            // Null or blank names such as "  " map to the default store name.
            val name = if (spName == null || spName.all { Character.isWhitespace(it) }) DEFAULT_SP_NAME else spName
            // The lookup is repeated under the class lock so two threads asking for a new name
            // construct only one store.
            return instances[name] ?: synchronized(SpKvStore::class.java) {
                instances[name] ?: SpKvStore(name).also { instances[name] = it }
            }
        }
    }
}
