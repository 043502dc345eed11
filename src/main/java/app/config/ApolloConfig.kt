/*
 * Holds string-keyed remote configuration in memory. The init block seeds it from a bundled JSON
 * asset, layers the values cached from the last successful load on top, then schedules a
 * background refresh. loadCommonConfig requests fresh values for every key currently known, at
 * most once an hour, merges them in and persists only the fetched map. Values are stored as raw
 * JSON strings, and readers parse them into the requested class on each call.
 */
package app.config

import android.annotation.SuppressLint
import app.BaseApplication
import app.network2.ApiProvider
import app.network2.UserApi
import app.session.UserInfoService
import app.util.ApolloKVStore
import app.util.ThreadUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talbetix.soulu.common.data.UserInfo
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.io.InputStreamReader

object ApolloConfig {

    /**
     * Entries are only added or overwritten, never removed, so keys from the defaults stay even
     * when the server omits them.
     */
    private val configMap = HashMap<String, String>()

    /**
     * Zero means no load has succeeded yet, which also disables the hourly throttle. It is reset
     * to zero on failure, here and by LambdaDispatcher, so the next call retries.
     */
    internal var lastLoadCommonConfigTime = 0L

    @JvmField
    var defaultMap: HashMap<String, String>?

    var curUser: UserInfo? = null
        private set

    init {
        val app = BaseApplication.application

        val reader = InputStreamReader(app.assets.open("Apollo_default_config.json"))
        // Malformed JSON, or a null parse result, falls back to an empty map through the elvis, so
        // defaultMap is non-null once init finishes.
        defaultMap = try {
            Gson().fromJson<HashMap<String, String>>(
                reader,
                object : TypeToken<HashMap<String, String>>() {}.type
            )
        } catch (e: Exception) {
            null
        } ?: HashMap()
        configMap.putAll(defaultMap!!)

        // Values cached from the last successful load override the bundled defaults
        val localConfig = ApolloKVStore().getString2("ApolloConfig")
        if (localConfig != null) {
            val localMap = try {
                Gson().fromJson<HashMap<String, String>>(
                    localConfig,
                    object : TypeToken<HashMap<String, String>>() {}.type
                )
            } catch (e: Exception) {
                null
            }
            if (localMap != null) {
                configMap.putAll(localMap)
                configMap.forEach {
                    it.toString()
                }
            }
        }
        // The refresh must run after the merges above, because loadCommonConfig requests exactly
        // the keys already in configMap and returns at once if there are none.
        ThreadUtils.execute { ApolloConfig.loadCommonConfig() }
    }

    @JvmStatic
    fun <T : Any> get(classOfT: Class<T>, key: String) = try {
        val json = configMap[key]
        if (json == null) null else Gson().fromJson(json, classOfT)
    } catch (e: Exception) {
        null
    }.also {
        classOfT.toString()
        it.toString()
    }

    @JvmStatic
    fun getInt(key: String) = get(Int::class.java, key)

    @JvmStatic
    @JvmOverloads
    fun getLong(key: String, default: Long = 0L) = get(Long::class.java, key) ?: default

    @JvmStatic
    fun getString(key: String) = configMap[key]

    @SuppressLint("CheckResult")
    fun loadCommonConfig(force: Boolean = false) {
        val keys = configMap.keys.toTypedArray()
        if (keys.isEmpty()) {
            return
        }
        // Reload at most once an hour unless forced
        if (!force && System.currentTimeMillis() - lastLoadCommonConfigTime < 60 * 60 * 1000L) {
            return
        }
        // The time is stamped before the request starts, so further calls within the hour are
        // skipped while this one is still in flight.
        lastLoadCommonConfigTime = System.currentTimeMillis()
        MainScope().launch {
            try {
                val body = ApiProvider.createService(UserApi::class.java).getApolloConfigs(keys).body
                curUser = UserInfoService.getUserInfo()
                val newConfigMap = HashMap<String, String>()
                body.forEach {
                    var value = it.value
                    // Empty server values fall back to the bundled defaults
                    if (value.isEmpty()) {
                        value = defaultMap?.get(it.key) ?: ""
                    }
                    newConfigMap[it.key] = value
                }
                // putAll merges, so keys missing from the response keep their earlier value.
                configMap.putAll(newConfigMap)
                // Only this response's values are cached, and the next init layers them over the
                // bundled defaults.
                ApolloKVStore()
                    .putString2("ApolloConfig", Gson().toJson(newConfigMap))
            } catch (e: Exception) {
                e.printStackTrace()
                lastLoadCommonConfigTime = 0
            }
        }
    }
}
