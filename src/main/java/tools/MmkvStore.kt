/*
 * Store wraps a function that yields SharedPreferences and calls it again on every read and write,
 * so one Store follows whichever preferences the function returns at that moment. Writes go
 * through apply, which commits asynchronously.
 */
package tools

import android.content.SharedPreferences
import app.image.MmkvInitializer
import app.session.UserInfoService

/** Key-value stores on MMKV (or SharedPreferences where MMKV is not there). */
object MmkvStore {

    class Store(private val prefs: () -> SharedPreferences) {
        fun getBoolean(key: String, defValue: Boolean): Boolean = prefs().getBoolean(key, defValue)

        fun putBoolean(key: String, value: Boolean) {
            prefs().edit().putBoolean(key, value).apply()
        }

        /**
         * Null when the key is absent.
         */
        fun getString(key: String): String? = prefs().getString(key, null)

        fun getLong(key: String, defValue: Long): Long = prefs().getLong(key, defValue)

        fun putLong(key: String, value: Long) {
            prefs().edit().putLong(key, value).apply()
        }

        fun putString(key: String, value: String?) {
            prefs().edit().putString(key, value).apply()
        }
    }

    /** The app-wide store. */
    @JvmStatic
    fun get(): Store = Store { MmkvInitializer.getDefaultPrefs() }

    /** The store of the signed-in user. */
    @JvmStatic
    fun userStore(): Store = Store {
        // The file name is built on each call, so after the signed-in user changes, the same Store
        // reaches the new user's file; with no user info the name has no id suffix.
        MmkvInitializer.getPrefs("user_info_kv" + (UserInfoService.getUserInfo()?.userId ?: ""))
    }

    /**
     * Writes to the app-wide store, through a new Store made for this call.
     */
    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = get().putBoolean(key, value)
}
