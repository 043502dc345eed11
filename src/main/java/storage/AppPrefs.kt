package storage

import app.image.MmkvInitializer

/** The app-wide key-value flags (MMKV, or SharedPreferences where MMKV is not there). */
object AppPrefs {

    class Store {
        fun getBoolean(key: String, defValue: Boolean = false): Boolean =
            MmkvInitializer.getDefaultPrefs().getBoolean(key, defValue)

        fun putBoolean(key: String, value: Boolean) {
            MmkvInitializer.getDefaultPrefs().edit().putBoolean(key, value).apply()
        }
    }

    @JvmStatic
    val store = Store()
}
