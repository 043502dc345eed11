/*
 * Exposes one MMKV instance as both SharedPreferences and its Editor, storing each value under the
 * key plus "@" and the Kotlin simple name of its type, e.g. putInt("count", 3) writes "count@Int".
 * Getters add the same suffix, so a value is found only by the getter matching the type it was put
 * with. getAll, contains and remove work back from the suffixed keys. Every put writes straight to
 * MMKV, so the editor returned by edit is this same object and needs no flush.
 */
package app.image

import android.content.SharedPreferences
import com.tencent.mmkv.MMKV

class MmkvSharedPreferences(val kv: MMKV)
    : SharedPreferences, SharedPreferences.Editor {

    override fun getAll(): Map<String, *> {
        val result = mutableMapOf<String, Any?>()
        val allKeys = kv.allKeys() ?: return result

        for (key in allKeys) {
            // Keys without "@" were not written through this wrapper and are left out.
            if (!key.contains("@")) continue
            val parts = key.split("@")
            val actualKey = stripTypeSuffix(key)
            // For "count@Int", actualKey is "count" and type is "Int". The full suffixed key goes
            // to the getter, whose withSuffix leaves it unchanged.
            val type = parts[1]

            // Suffixes other than these six type names are skipped.
            when (type) {
                "String" -> result[actualKey] = getString(key, "") ?: ""
                "Int" -> result[actualKey] = getInt(key, 0)
                "Long" -> result[actualKey] = getLong(key, 0L)
                "Float" -> result[actualKey] = getFloat(key, 0f)
                "Boolean" -> result[actualKey] = getBoolean(key, false)
                "Set" -> {
                    val set = getStringSet(key, null)
                    if (set != null) {
                        result[actualKey] = HashSet<String?>(set)
                    }
                }
            }
        }

        return result
    }

    override fun getString(key: String?, defValue: String?): String? {
        return kv.decodeString(key.withSuffix(String::class.simpleName), defValue)
    }

    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String?>? {
        // Sets are stored under "@Set", the simple name of Set, whatever the element type.
        return kv.decodeStringSet(key.withSuffix(Set::class.simpleName), defValues)
    }

    override fun getInt(key: String?, defValue: Int): Int {
        return kv.decodeInt(key.withSuffix(Int::class.simpleName), defValue)
    }

    override fun getLong(key: String?, defValue: Long): Long {
        return kv.decodeLong(key.withSuffix(Long::class.simpleName), defValue)
    }

    override fun getFloat(key: String?, defValue: Float): Float {
        return kv.decodeFloat(key.withSuffix(Float::class.simpleName), defValue)
    }

    override fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return kv.decodeBool(key.withSuffix(Boolean::class.simpleName), defValue)
    }

    override fun contains(key: String?): Boolean {
        // True if the key exists under any of the six typed variants, regardless of which getter
        // would read it.
        return findExistingKey(key).isNotEmpty()
    }

    override fun edit(): SharedPreferences.Editor {
        return this
    }

    override fun registerOnSharedPreferenceChangeListener(
            listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        // Change listeners are not supported
    }

    override fun unregisterOnSharedPreferenceChangeListener(
            listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        // Change listeners are not supported
    }

    override fun putString(key: String?, value: String?): SharedPreferences.Editor {
        kv.encode(key.withSuffix(String::class.simpleName), value)
        return this
    }

    override fun putStringSet(
            key: String?,
            values: MutableSet<String>?): SharedPreferences.Editor {
        kv.encode(key.withSuffix(Set::class.simpleName), values)
        return this
    }

    override fun putInt(key: String?, value: Int): SharedPreferences.Editor {
        kv.encode(key.withSuffix(Int::class.simpleName), value)
        return this
    }

    override fun putLong(key: String?, value: Long): SharedPreferences.Editor {
        kv.encode(key.withSuffix(Long::class.simpleName), value)
        return this
    }

    override fun putFloat(key: String?, value: Float): SharedPreferences.Editor {
        kv.encode(key.withSuffix(Float::class.simpleName), value)
        return this
    }

    override fun putBoolean(key: String?, value: Boolean): SharedPreferences.Editor {
        kv.encode(key.withSuffix(Boolean::class.simpleName), value)
        return this
    }

    override fun remove(key: String?): SharedPreferences.Editor {
        // Removes only the first typed variant that findExistingKey finds, so a base key stored
        // under two types keeps the later one.
        val actualKey = findExistingKey(key)
        if (actualKey.isNotEmpty()) {
            kv.remove(actualKey)
        }
        return this
    }

    override fun clear(): SharedPreferences.Editor {
        // clearAll empties the whole MMKV instance, including keys written without a type suffix.
        kv.clearAll()
        return this
    }

    /**
     * Each put has already been written to MMKV, so commit just reports success and apply has
     * nothing to do.
     */
    override fun commit(): Boolean {
        return true
    }

    override fun apply() {
    }

    // ---- helpers ----

    /** Appends "@Type" to the key unless the key already contains it */
    private fun String?.withSuffix(typeName: String?): String {
        val suffix = "@$typeName"
        // A null key becomes "null@Int" and the like, since concatenating a null String? yields
        // "null".
        return if (this != null && this.contains(suffix)) this else this + suffix
    }

    /** Returns the first stored typed variant of the key, or an empty string */
    fun findExistingKey(key: String?): String {
        val suffixedString = key.withSuffix(String::class.simpleName)
        val suffixedLong = key.withSuffix(Long::class.simpleName)
        val suffixedFloat = key.withSuffix(Float::class.simpleName)
        val suffixedInt = key.withSuffix(Int::class.simpleName)
        val suffixedBoolean = key.withSuffix(Boolean::class.simpleName)
        val suffixedStringSet = key.withSuffix(Set::class.simpleName)

        val allVariants = listOf(suffixedString, suffixedLong, suffixedFloat, suffixedInt, suffixedBoolean, suffixedStringSet)

        // Checked in the order String, Long, Float, Int, Boolean, Set. The first stored variant
        // wins.
        for (variant in allVariants) {
            if (kv.containsKey(variant)) return variant
        }

        return ""
    }

    companion object {

        // Strips the @Type suffix from a stored key
        @JvmStatic
        fun stripTypeSuffix(key: String): String {
            // Cuts at the first "@", e.g. "count@Int" gives "count". Keys without "@" are returned
            // unchanged.
            return if (key.contains("@")) key.substring(0, key.indexOf("@")) else key
        }
    }
}
