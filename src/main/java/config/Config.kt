/*
 * Exposes the remote settings as static members for Java callers, and every getter reads its
 * source afresh on each access, since this object keeps no fields of its own. List getters forward
 * to RemoteConfig. Numeric and text values come as raw strings from ApolloConfig. The barrage
 * prices and the lucky packet flag are ints read from the apollo preferences store. Most entry
 * switches are just the user show state or the task center flag, used as is or negated.
 */
package config

import android.content.Context
import app.config.ApolloConfig
import app.config.RemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talbetix.soulu.common.utils.SpUtils

/**
 * The remote switches and lists under their config key names. The area lists and hosts come from
 * app.config.RemoteConfig; single values from the server config (app.config.ApolloConfig) and the
 * values cached in the "apollo" store. The show switches follow the review ("show") state: in it,
 * coin, share and income entries are hidden.
 */
object Config {

    @JvmStatic
    val config_web_host: List<String>
        get() = RemoteConfig.webHosts

    @JvmStatic
    val js_cmd_check_list: List<String>
        get() = RemoteConfig.jsCmdCheckList

    @JvmStatic
    val show_vip_area: List<String>
        get() = RemoteConfig.vipAreaList

    @JvmStatic
    val show_aristocracy_area: List<String>
        get() = RemoteConfig.aristocracyAreaList

    @JvmStatic
    val show_family_area: List<String>
        get() = RemoteConfig.familyAreaList

    @JvmStatic
    val show_mall_area: List<String>
        get() = RemoteConfig.mallAreaList

    @JvmStatic
    val show_level_area: List<String>
        /**
         * The Java getter is renamed to showLevelArea so that the explicit getShow_level_area
         * below can take the usual getter name without a JVM signature clash.
         */
        @JvmName("showLevelArea")
        get() = RemoteConfig.levelAreaList

    @JvmStatic
    fun getShow_level_area(): List<String> = RemoteConfig.levelAreaList

    @JvmStatic
    val show_badges_area: List<String>
        get() = RemoteConfig.badgesAreaList

    @JvmStatic
    val show_bag_area: List<String>
        get() = RemoteConfig.bagAreaList

    /**
     * Null when the key is missing, empty or not a JSON array of strings, so callers must handle
     * null as well as an empty list.
     */
    @JvmStatic
    val debug_white_list: List<String>?
        get() = stringList("debug_white_list")

    /**
     * The raw text is trimmed before parsing, so " 3000 " gives 3000. Missing or non-numeric text
     * gives 0, and so does the delay below.
     */
    @JvmStatic
    val recommend_dialog_go_room_time: Long
        get() = ApolloConfig.getString("recommend_dialog_go_room_time")?.trim()?.toLongOrNull() ?: 0L

    @JvmStatic
    val room_invite_join_family_delay: Long
        get() = ApolloConfig.getString("room_invite_join_family_delay")?.trim()?.toLongOrNull() ?: 0L

    @JvmStatic
    val im_dialog_intimacy2_key1: String?
        get() = ApolloConfig.getString("im_dialog_intimacy2_key1")

    @JvmStatic
    val im_dialog_intimacy2_key2: String?
        get() = ApolloConfig.getString("im_dialog_intimacy2_key2")

    /** The room's lucky packet entry, as cached from the "online_room_showSendLordeNia" value. */
    @JvmStatic
    val showLordeNia: Boolean
        get() = SpUtils.getApolloSp().preferences.getInt("online_room_showSendLordeNia", 0) == 1

    /**
     * True exactly when the user is not in the show state, so it always matches isCoinsShow and
     * isShareEnabled.
     */
    @JvmStatic
    val isIncomeEntryShow: Boolean
        get() = !RemoteConfig.isUserShowState()

    /**
     * 0 when the store has no cached value for the key; the VIP price below behaves the same way.
     */
    @JvmStatic
    fun getBarrageCommonCoins(): Int = SpUtils.getApolloSp().preferences.getInt("barrage.common.coin", 0)

    @JvmStatic
    fun getBarrageVipCoins(): Int = SpUtils.getApolloSp().preferences.getInt("barrage.vip.coin", 0)

    @JvmStatic
    fun isUserShowState(): Boolean = RemoteConfig.isUserShowState()

    @JvmStatic
    fun isUserShowState(context: Context): Boolean = RemoteConfig.isUserShowState(context)

    @JvmStatic
    fun taskCenterShow(): Boolean = RemoteConfig.taskCenterShow()

    @JvmStatic
    fun isCoinsShow(): Boolean = !RemoteConfig.isUserShowState()

    @JvmStatic
    fun isShareEnabled(): Boolean = !RemoteConfig.isUserShowState()

    /**
     * The exact opposite of isTaskPollEnabled, so the banner is hidden whenever polling is off.
     */
    @JvmStatic
    fun isTaskBannerHidden(): Boolean = !RemoteConfig.taskCenterShow()

    @JvmStatic
    fun isTaskPollEnabled(): Boolean = RemoteConfig.taskCenterShow()

    private fun stringList(key: String): List<String>? {
        val json = ApolloConfig.getString(key)
        // An empty string counts as missing and skips parsing.
        if (json.isNullOrEmpty()) return null
        return try {
            // A fresh Gson is made on each call. Valid JSON of another shape, such as {"a":1},
            // throws and ends up in the catch, giving null, so a malformed value looks the same to
            // callers as an absent one.
            Gson().fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type)
        } catch (e: Exception) {
            null
        }
    }
}
