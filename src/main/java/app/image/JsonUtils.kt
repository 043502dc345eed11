package app.image

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

/** JSON through one shared Gson; a null, empty or malformed text reads as null. */
object JsonUtils {

    private val gson = Gson()

    /** List types made so far, by element class. */
    @JvmField
    val cache = ConcurrentHashMap<Class<*>, Type>()

    @JvmStatic
    fun getGson(): Gson = gson

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson<T>(json, type)
        } catch (e: Exception) {
            null
        }
    }

    /** The type List<[clazz]>. */
    @JvmStatic
    fun listTypeOf(clazz: Class<*>): Type =
        cache.getOrPut(clazz) { TypeToken.getParameterized(List::class.java, clazz).type }

    /** A tag's JSON in compact form; a text that is not JSON is kept as it is, a tag object is written as JSON. */
    @JvmStatic
    fun formatTag(value: Any?): String {
        if (value != null && value !is String) return gson.toJson(value)
        val tag = value as String?
        if (tag.isNullOrEmpty()) return ""
        return try {
            JsonParser.parseString(tag).let {
                if (it.isJsonPrimitive && it.asJsonPrimitive.isString && !tag.trimStart().startsWith("\"")) tag else it.toString()
            }
        } catch (e: Exception) {
            tag
        }
    }
}
