package app.config

import app.image.JsonUtils

/** JSON to bean for config values. */
object GsonUtils {

    /**
     * Reads [json] as a [clazz]; an empty or malformed text gives a new default instance, so
     * [clazz] needs a no-argument constructor.
     */
    @JvmStatic
    fun <T> json2Bean(json: String?, clazz: Class<T>): T =
        JsonUtils.fromJson(json, clazz) ?: clazz.getDeclaredConstructor().newInstance()
}
