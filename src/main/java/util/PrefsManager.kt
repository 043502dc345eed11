package util

import android.content.Context
import android.content.SharedPreferences
import app.BaseApplication

/** A small key-value store of switches, kept in the app's shared preferences. */
class PrefsManager private constructor(private val name: String) {

    private val preferences: SharedPreferences
        get() = BaseApplication.context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun getBooleanWithDefault(key: String, defaultValue: Boolean): Boolean =
        preferences.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    companion object {
        @JvmField
        val instance = PrefsManager("prefs_manager")
    }
}

/** The store of popup switches. */
object KvStore {

    @JvmStatic
    fun getPreferences(): PrefsManager = PrefsManager.instance
}
