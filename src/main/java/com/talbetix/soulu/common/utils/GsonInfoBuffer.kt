package com.talbetix.soulu.common.utils

import app.image.SpKvStore
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Keeps the last data of a list or page as JSON under a key, so a screen can show it at once on
 * its next start, before its request returns.
 */
object GsonInfoBuffer {
    private val gson = Gson()

    private fun store(): SpKvStore = SpKvStore.getInstance("gson_info_buffer")

    /** The data kept under [key] read as [type]; null when [canRead] is false, none is kept or it doesn't parse. */
    @JvmStatic
    fun <T> getGsonBufferInfo(key: String, type: Type, canRead: Boolean): T? {
        if (!canRead) return null
        val json = store().prefs.getString(key, null)
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson<T>(json, type)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun <T> getGsonBufferInfo(key: String, canRead: Boolean, type: Type): T? = getGsonBufferInfo(key, type, canRead)

    @JvmStatic
    fun <T> getGsonBufferInfo(canRead: Boolean, key: String, type: Type): T? = getGsonBufferInfo(key, type, canRead)

    /** Keeps [value] under [key]; null removes what was kept. */
    @JvmStatic
    fun <T> setGsonBufferInfo(key: String, value: T?) {
        val editor = store().prefs.edit()
        if (value == null) editor.remove(key) else editor.putString(key, gson.toJson(value))
        editor.apply()
    }

    @JvmStatic
    fun <T> setGsonBufferInfo(value: T?, key: String) where T : Any = setGsonBufferInfo<T>(key, value)
}
