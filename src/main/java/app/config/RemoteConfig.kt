/*
 * Holds app-wide settings in one singleton. The init block seeds hard-coded defaults, then
 * overrides many of them from JSON strings and flags cached in SpUtils.getApolloSp(), so values
 * from the last fetch survive a restart. loadCommonConfig asks two services for config keys and
 * writes some results back into these fields and into the same preferences. When called with true
 * it runs at most once an hour. Query helpers combine these fields with the current user's area
 * from UserInfoService, and isUserShowState gates several show/hide helpers by comparing the
 * installed version code with onlineMaxVersion.
 */
package app.config

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import app.BaseApplication
import app.common.BaseApp
import app.network2.ApiProvider
import app.network2.TtRetrofitUtils
import app.network2.UserApi
import app.session.UserInfoService
import app.image.AppVersionHelper
import app.image.EventBus2
import com.talbetix.soulu.common.utils.SpUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.VideoChatSnapShotArea
import com.tencent.mars.xlog.Log

/**
 * As a Kotlin object its init block runs once, on first access to any member, so all the
 * preference reads below happen at that moment.
 */
object RemoteConfig {

    /**
     * Exposed to Java as a plain static field; setRegister writes this same field.
     */
    @JvmField
    var isRegister = false

    /**
     * Keyed by upper-case area code plus a "DEFAULT" entry that getLordeNiaCoinsList falls back
     * to; init may replace the whole map from cached lucky_packet_coins_list JSON.
     */
    var lordeNiaCoinsMap: HashMap<String, List<Int>>? = null

    /**
     * 上次拉取远程配置的时间，单位：毫秒，1h 内不重复拉取
     */
    var lastLoadTime: Long = 0L

    /**
     * Within this object it is only written, being set to 0 by resetConfig.
     */
    var videoCallConfigTime: Long = 0L

    /**
     * These numeric settings get their values only in the init block below.
     */
    var defaultLimit: Int = 0
    var retryCount: Int = 0
    var pageSize: Int = 0
    var maxConcurrency: Int = 0
    var minConcurrency: Int = 0
    var rankStep: Int = 0
    var baseRank: Int = 0
    var defaultCount: Int = 0

    /**
     * 线上最大版本号（未配置时为 -1）
     */
    var onlineMaxVersion: Int = 0
    var stringConfigMap: HashMap<String, String>? = null

    /**
     * The property's own getter already takes the JVM name getStringConfigMap, so this function is
     * exposed to Java as stringConfigMapValue to avoid a signature clash.
     */
    @JvmName("stringConfigMapValue")
    fun getStringConfigMap(): HashMap<String, String>? = stringConfigMap
    var flagConfig: Boolean = false
    /**
     * Filled only from cached message_top_userid_list JSON in init; it stays null when that cache
     * is missing, empty or unparseable.
     */
    var messageTopUserIds: List<String>? = null
    var videoChatSnapShotAreas: HashMap<String, VideoChatSnapShotArea>? = null

    /**
     * Maps an area code to customer-service user ids, with "DEFAULT" as the fallback key for
     * getAreaCustomServiceList; isCustomService and isSystemServerId search every area's list.
     */
    var areaCustomServices: HashMap<String, List<String>>? = null
    var exclusiveAreaCustomServices: HashMap<String, List<String>>? = null
    /**
     * Maps an area code to a switch value; showHue treats only the value 1 as on.
     */
    var areaHueSwitchMap: HashMap<String, Int>? = null
    /**
     * Read only by isSystemServerId, as another set of ids that count as system senders.
     */
    var otherCustomServices: HashMap<String, List<String>>? = null
    //额外的系统消息
    var extraCustomServices: HashMap<String, List<String>>? = null
    var defaultList: List<String> = emptyList()
    /**
     * These area lists are val and are changed in place, so references held elsewhere see updates.
     * Init fills six of them from cache (vipAreaList is not one of them), and getStringList clears
     * and refills each one when loadCommonConfig succeeds.
     */
    val vipAreaList = ArrayList<String>()
    val aristocracyAreaList = ArrayList<String>()
    val familyAreaList = ArrayList<String>()
    val mallAreaList = ArrayList<String>()
    val levelAreaList = ArrayList<String>()
    val badgesAreaList = ArrayList<String>()
    val bagAreaList = ArrayList<String>()
    var extraServiceList: List<String>? = null
    var minAppVersion = ""
    var minPriceRatio = ""
    var recommendDialogAwaitTime = 8L
    var inviteOnMicCountDown = 8L
    var cooldownSeconds = 180L
    var maxPopupCount = 3L
    /**
     * Five background/text colour resource pairs, fixed here and never changed by remote config.
     */
    val tagColorList = arrayListOf<Pair<Int, Int>>().apply {
        add(Pair(R.color.tag_bg1, R.color.tag_text1))
        add(Pair(R.color.tag_bg2, R.color.tag_text2))
        add(Pair(R.color.tag_bg3, R.color.tag_text3))
        add(Pair(R.color.tag_bg4, R.color.tag_text4))
        add(Pair(R.color.tag_bg5, R.color.tag_text5))
    }
    var defaultTypeId = ""


    /**
     * Starts as two command names in init and is replaced by the cached js_cmd_check_list list
     * when that parses.
     */
    var jsCmdCheckList: List<String> = emptyList()


    /**
     * Defaults to a five-host list in init; a cached config_web_host JSON list replaces it
     * entirely rather than adding to it.
     */
    var webHosts: List<String> = listOf()

    /**
     * Matched against the user's area by isRechargeAreaHidden; while it is null, no area hides
     * recharge.
     */
    var hideRechargeAreaList: List<String>? = null

    var translateBtnShowList: List<String>? = null
    //显示分类的排行榜
    var homeRankListShow: Boolean = false
    //视频通话入口开关
    var videoCallShow: Boolean = false
    /** Whether family groups show the family task entry in their chat title bar. */
    var isFamilyTaskShow: Boolean = false

    var webviewUaCodeList: List<String>? = null

    /**
     * Each cached JSON block below is parsed only when the string is non-empty. A parse failure
     * calls report() and keeps the value that was already in place.
     */
    init {
        // With nothing cached this reads -1, which turns the version comparison in isUserShowState
        // off.
        onlineMaxVersion = SpUtils.getInitSp().preferences.getInt("online_max_version_android", -1)
        defaultLimit = 20
        defaultCount = 10
        webHosts = listOf("host1.example", "host2.example", "host3.example", "host4.example","host5.example")
        jsCmdCheckList = listOf("getToken","getAppinfo")

        defaultList = emptyList()

        // Evaluates to 15.
        retryCount = 3 * 5

        pageSize = 2
        maxConcurrency = 1
        minConcurrency = 1
        rankStep = 1
        baseRank = 1
        recommendDialogAwaitTime = 8L
        inviteOnMicCountDown = 8L
        cooldownSeconds = 180L
        maxPopupCount = 3L
        minAppVersion = "1"
        minPriceRatio = "0.1"
        defaultTypeId = "3"

        // Seed values used until cached JSON replaces them. For example, an area "TR" gets seven
        // amounts from 5 to 5000, and any area not listed here gets the DEFAULT list.
        lordeNiaCoinsMap =
            hashMapOf(
                "KE" to listOf(1, 5, 10, 50, 100, 300, 500, 1000),
                "TR" to listOf(5, 25, 50, 500, 1500, 2500, 5000),
                "ME" to listOf(10, 50, 100, 500, 1000, 3000, 5000, 10000),
                "DEFAULT" to listOf(1, 5, 10, 50, 100, 300, 500, 1000)
            )
        SpUtils.getApolloSp().preferences.getInt("af_enable", 0)           // 上次远程配置的值（默认0）

        // Gson returns null for a JSON null literal, so a cached "null" leaves the field null
        // without reaching the catch.
        SpUtils.getApolloSp().getString("message_top_userid_list")?.let {
            if (it.isNotEmpty()) {
                try {
                    val t = object : TypeToken<List<String>>() {}.type
                    messageTopUserIds = Gson().fromJson<List<String>>(it, t)
                } catch (e: Exception) {
                    report()
                }
            }
        }
        SpUtils.getApolloSp().getString("webview_ua_code_list")?.let {
            if (it.isNotEmpty()) {
                try {
                    val t = object : TypeToken<List<String>>() {}.type
                    webviewUaCodeList = Gson().fromJson<List<String>>(it, t)
                } catch (e: Exception) {
                    report()
                }
            }
        }
        SpUtils.getApolloSp().getString("hide_recharge_area")?.let {
            if (it.isNotEmpty()) {
                try {
                    val t = object : TypeToken<List<String>>() {}.type
                    hideRechargeAreaList = Gson().fromJson<List<String>>(it, t)
                } catch (e: Exception) {
                    report()
                }
            }
        }
        SpUtils.getApolloSp().getString("translate_btn_show")?.let {
            if (it.isNotEmpty()) {
                try {
                    val t = object : TypeToken<List<String>>() {}.type
                    translateBtnShowList = Gson().fromJson<List<String>>(it, t)
                } catch (e: Exception) {
                    report()
                }
            }
        }

        SpUtils.getApolloSp().getString("area_hue_switch_config")?.let {
            if (it.isNotEmpty()) {
                try {
                    val t = object : TypeToken<HashMap<String, Int>>() {}.type
                    areaHueSwitchMap = Gson().fromJson<HashMap<String, Int>>(it, t)
                } catch (e: Exception) {
                    report()
                }
            }
        }

        // A parsed map replaces the seeded one entirely, so cached JSON without a "DEFAULT" key
        // leaves getLordeNiaCoinsList with no fallback.
        SpUtils.getApolloSp().getString("lucky_packet_coins_list")?.let {
            if (it.isNotEmpty()) {
                try {
                    val t = object : TypeToken<HashMap<String, List<Int>>>() {}.type
                    lordeNiaCoinsMap = Gson().fromJson<HashMap<String, List<Int>>>(it, t)
                } catch (e: Exception) {
                    report()
                }
            }
        }
        SpUtils.getApolloSp().getString("config_web_host")?.let {
            if (it.isNotEmpty()) {
                try {
                    val t = object : TypeToken<List<String>>() {}.type
                    webHosts = Gson().fromJson<List<String>>(it, t)
                } catch (e: Exception) {
                    report()
                }
            }
        }

        SpUtils.getApolloSp().getString("js_cmd_check_list")?.let {
            if (it.isNotEmpty()) {
                try {
                    val t = object : TypeToken<List<String>>() {}.type
                    jsCmdCheckList = Gson().fromJson<List<String>>(it, t)
                } catch (e: Exception) {
                    report()
                }
            }
        }

        // Each flag is false when never stored. loadCommonConfig stores home_rank_list_show and
        // family_task_show again; in this object video_call_show_config is written only by
        // resetConfig, as false.
        homeRankListShow = SpUtils.getApolloSp().preferences.getBoolean("home_rank_list_show", false)
        videoCallShow = SpUtils.getApolloSp().preferences.getBoolean("video_call_show_config", false)
        isFamilyTaskShow = SpUtils.getApolloSp().preferences.getBoolean("family_task_show", false)

        // The target lists are empty at this point, so addAll leaves them holding exactly the
        // cached values; calling initDefaultList again on the same list would append duplicates.
        initDefaultList("show_mall_area", mallAreaList)
        initDefaultList("show_bag_area", bagAreaList)
        initDefaultList("show_aristocracy_area", aristocracyAreaList)
        initDefaultList("show_level_area", levelAreaList)
        initDefaultList("show_badges_area", badgesAreaList)
        initDefaultList("show_family_area", familyAreaList)

    }

    /**
     * Same effect as assigning isRegister directly.
     */
    fun setRegister(registered: Boolean) {
        this.isRegister = registered
    }

    /**
     * 拉取 af_enable 配置，失败时沿用本地缓存的值
     */
    @SuppressLint("CheckResult")
    fun fetchAfEnable(onResult: (Boolean) -> Unit) {
        // Read before the request so that both the success path and the error path can fall back
        // to it. The fetched value is not written back to preferences here.
        val lastAfEnable = SpUtils.getApolloSp().preferences.getInt("af_enable", 0)
        ApiProvider.createService(UserApi::class.java)
            .getApolloConfigJson(arrayOf("af_enable"))
            .compose(EventBus2.ioToMain())
            .subscribe({ entity ->
                val result = entity?.body
                // The callback gets true only when the effective value is 1. For example, cached 0
                // and a body with af_enable 1 gives true; a body without the key uses the cached 0
                // and gives false.
                onResult((result?.get("af_enable")?.asInt ?: lastAfEnable) == 1)
            }, {
                onResult(lastAfEnable == 1)
            })
    }

    /**
     * A null user counts as "not gender 1", because null != 1 is true. So with no user and show
     * state off this returns true; gender 1, or any user while in show state, gives false.
     */
    fun girlNotShow(): Boolean {
        val girlNotShow = UserInfoService.getUserInfo().let {
            it?.gender != 1
        } && !isUserShowState()
        return girlNotShow
    }


    fun taskCenterShow(): Boolean {
        // True only when girlNotShow is false and the user's taskCenterShow equals 1; a null user
        // gives false, because null == 1 is false.
        val taskCenterShow = !girlNotShow() && UserInfoService.getUserInfo().let {
            it?.taskCenterShow == 1
        }
        return taskCenterShow
    }


    /** Whether the recharge area is hidden: the user's area is in the remote list of areas without it. */
    fun isRechargeAreaHidden(): Boolean =
        hideRechargeAreaList?.contains(UserInfoService.getUserInfo()?.area.orEmpty()) == true

    /**
     * Searches the lists of all areas, not just the user's, so an id configured for any area
     * matches. Returns false for a null or empty id, or when the map is unset.
     */
    @JvmStatic
    fun isCustomService(serviceId: String?): Boolean {
        if (serviceId.isNullOrEmpty()) return false
        areaCustomServices?.let { areaCustomServicesUse ->
            for ((_, customServiceList) in areaCustomServicesUse) {
                customServiceList?.let { customServiceListNonNull ->
                    for (customServiceId in customServiceListNonNull)
                        if (TextUtils.equals(customServiceId, serviceId)) return true
                }
            }
        }
        return false
    }

    /**
     * 排他性客服区域/用户
     */
    @JvmStatic
    fun isExclusiveCustomService(serviceId: String?): Boolean {
        // The same scan as isCustomService, but over exclusiveAreaCustomServices.
        if (serviceId.isNullOrEmpty()) return false
        exclusiveAreaCustomServices?.let { areaCustomServicesUse ->
            for ((_, customServiceList) in areaCustomServicesUse) {
                customServiceList?.let { customServiceListNonNull ->
                    for (customServiceId in customServiceListNonNull)
                        if (TextUtils.equals(customServiceId, serviceId)) return true
                }
            }
        }
        return false
    }

    /**
     * 系统消息/客服聊天相关
     */
    @JvmStatic
    fun isSystemServerId(otherId: String?): Boolean {
        // Checks four maps in order (area, exclusive, other, extra) and returns on the first
        // match. The cost grows with the total number of ids, since every list is walked linearly.
        if (otherId.isNullOrEmpty()) return false
        areaCustomServices?.let { areaCustomServicesUse ->
            for ((_, customServiceList) in areaCustomServicesUse) {
                customServiceList?.let { customServiceListNonNull ->
                    for (customServiceId in customServiceListNonNull)
                        if (TextUtils.equals(otherId, customServiceId)) return true
                }
            }
        }
        exclusiveAreaCustomServices?.let { exCustomServices ->
            for ((_, customServiceList) in exCustomServices) {
                customServiceList?.let { customServiceListNonNull ->
                    for (customServiceId in customServiceListNonNull)
                        if (TextUtils.equals(otherId, customServiceId)) return true
                }
            }
        }
        otherCustomServices?.let { otherServices ->
            for ((_, customServiceList) in otherServices) {
                customServiceList?.let { customServiceListNonNull ->
                    for (customServiceId in customServiceListNonNull)
                        if (TextUtils.equals(otherId, customServiceId)) return true
                }
            }
        }

        extraCustomServices?.let { extraServices ->
            for ((_, customServiceList) in extraServices) {
                customServiceList?.let { customServiceListNonNull ->
                    for (customServiceId in customServiceListNonNull)
                        if (TextUtils.equals(otherId, customServiceId)) return true
                }
            }
        }
        return false
    }

    /**
     * 客服区域配置
     */
    fun getAreaCustomServiceList(): List<String>? {
        // Returns null while the map is unset. Area lookup is case-sensitive, unlike
        // getLordeNiaCoinsList. For example, a user in "TR" with no "TR" key gets it["DEFAULT"],
        // which may itself be null.
        return areaCustomServices?.let {
            val area = UserInfoService.getUserInfo()?.area
            if (area.isNullOrEmpty()) {
                it["DEFAULT"]
            } else {
                it[area] ?: it["DEFAULT"]
            }
        }
    }

    /**
     * 排他客服区域配置
     */
    fun getExclusiveAreaCustomServiceList(): List<String>? {
        // Follows the same fallback rules as getAreaCustomServiceList, applied to the exclusive
        // map.
        return exclusiveAreaCustomServices?.let {
            val area = UserInfoService.getUserInfo()?.area
            if (area.isNullOrEmpty()) {
                it["DEFAULT"]
            } else {
                it[area] ?: it["DEFAULT"]
            }
        }
    }

    /**
     * 幸运红包自定义数值配置，区域统一转为大写匹配
     */
    fun getLordeNiaCoinsList(): List<Int>? {
        // The area is upper-cased with the invariant locale before lookup. For example, area "ke"
        // finds "KE". A null user, a null area or an area missing from the map all fall through
        // the elvis to the "DEFAULT" entry.
        return lordeNiaCoinsMap?.let { map ->
            UserInfoService.getUserInfo()?.area?.uppercase()?.let { map[it] }
        } ?: lordeNiaCoinsMap?.get("DEFAULT")
    }

    /** The tag colour pairs ([tagColorList]), for callers that ask for them by function. */
    @JvmName("tagColorPairs")
    fun getTagColorList(): List<Pair<Int, Int>> = tagColorList

    /**
     * 当前版本不是线上最大版本且不是 viVi 用户时返回 true
     */
    fun isUserShowState(context: Context = BaseApp.context): Boolean {
        // An onlineMaxVersion of -1 makes this false for every version. For example,
        // onlineMaxVersion 120 with installed code 119 gives true, unless the user's viVi is 1. A
        // null user is treated like a user without viVi.
        return (AppVersionHelper.getVersionCode(context) != onlineMaxVersion && onlineMaxVersion != -1).let { showVersion ->
            UserInfoService.getUserInfo().let { user ->
                if (user?.viVi != null && user.viVi == 1) {
                    false
                } else {
                    showVersion
                }
            }
        }
    }

    /**
     *构造方法初始化的时候会默认取一次
     */
    fun initDefaultList(configKey: String, defaultList: ArrayList<String>) {
        // Appends without clearing, unlike getStringList. Failures are only logged with the key
        // and never reach report(); a JSON null literal reaches addAll as null, which throws and
        // is caught here.
        SpUtils.getApolloSp().getString(configKey)?.let {
            if (it.isNotEmpty()) {
                try {
                    val t = object : TypeToken<List<String>>() {}.type
                    Gson().fromJson<List<String>>(it, t).let { list ->
                        defaultList.addAll(list)
                    }
                } catch (e: Exception) {
                    Log.i("Config", "initDefaultList error,key=$configKey")
                }
            }
        }
    }

    /**
     * With true, the call returns early when less than 3,600,000 ms (one hour) has passed since
     * lastLoadTime; with false it always fetches. On the first call lastLoadTime is 0, so the
     * elapsed time equals the current epoch millis and the call proceeds.
     */
    fun loadCommonConfig(autoLoadImmediately:Boolean) {
        if (autoLoadImmediately) {
            val nextUpdateTime = System.currentTimeMillis() - lastLoadTime
            if (nextUpdateTime < 3600000L) {
                return
            }
        }
        // Stamped before either request completes, so a failed fetch still blocks throttled calls
        // for the next hour.
        lastLoadTime = System.currentTimeMillis()
        // These keys go to the first service in one request. Its success handler applies
        // home_rank_list_show, family_task_show and the seven show_*_area lists.
        val args = arrayOf(
            "wallet_help_center",
            "debug_white_list",
            "pay_feedback_option",
            "pay_feedback_customer",
            "pay_feedback_whatsAppLink",
            "online_max_version_android",
            "message_top_userid_list",
            "area.chat-white-config",
            "area.chat-pro-white-config",
            "area.customer.service.config",
            "area.customer.service.voice.config",
            "webview_ua_code_list",
            "hide_recharge_area",
            "translate_btn_show",
            "home_rank_list_show",
            "video_chat_snap_shot_area_140",
            "hot_gift_pop_time",
            "show_vip_area",
            "show_aristocracy_area",
            "show_family_area",
            "show_mall_area",
            "show_level_area",
            "show_badges_area",
            "show_bag_area",
            "salary_guild_show",
            "match_switch_open_tip_internal",
            "match_switch_open_tip_day_max",
            "recommend_dialog_await_time_1",
            "recommend_dialog_await_num_1",
            "recommend_dialog_await_time_2",
            "recommend_dialog_await_num_2",
            "recommend_dialog_await_time_3",
            "recommend_dialog_await_num_3",
            "receice_dialog_await_time",
            "receice_dialog_await_num",
            "recommend_dialog_go_room_time",
            "invite_on_mic_count_down",
            "room_invite_join_family_delay",
            "yellow_green_day",
            "area.hue.switch.config",
            "im_dialog_intimacy2_key1",
            "im_dialog_intimacy2_key2",
            "message_repy_speed_reward1_diamond",
            "lucky_packet_coins_list",
            "config_web_host",
            "js_cmd_check_list",
            "trending_video_whitelist",
            "af_enable",
            "family_task_show",

            )
        ApiProvider.createService(UserApi::class.java)
            .getApolloConfigJson(args)
            .compose(EventBus2.ioToMain())
            .subscribe({ entity ->
                val result = entity?.body
                // A null body changes nothing. A missing flag key sets the field to false and also
                // overwrites the cached flag with false.
                if (result != null) {
                    homeRankListShow = result.get("home_rank_list_show")?.asBoolean ?: false
                    SpUtils.getApolloSp().putBoolean("home_rank_list_show", homeRankListShow, false)
                    isFamilyTaskShow = result.get("family_task_show")?.asBoolean ?: false
                    SpUtils.getApolloSp().putBoolean("family_task_show", isFamilyTaskShow, false)

                    // Each list is replaced only when its key parses; otherwise its previous
                    // contents stay.
                    getStringList(result, "show_vip_area", vipAreaList)
                    getStringList(result, "show_aristocracy_area", aristocracyAreaList)
                    getStringList(result, "show_family_area", familyAreaList)
                    getStringList(result, "show_mall_area", mallAreaList)
                    getStringList(result, "show_level_area", levelAreaList)
                    getStringList(result, "show_badges_area", badgesAreaList)
                    getStringList(result, "show_bag_area", bagAreaList)
                }
            }, {
                report()
            })
        // TT 的配置单独请求
        TtRetrofitUtils.createService(UserApi::class.java)
            .getApolloConfigJson(arrayOf("barrage.common.coin","barrage.vip.coin","online_room_showSendLordeNia"))
            .compose(EventBus2.ioToMain())
            .subscribe({ entity ->
                val result = entity?.body
                // These three values go only to preferences, not to fields, and each is written
                // only when its key is present in the body.
                result?.let {
                    //公屏公聊的消费金额
                    if(it.get("barrage.common.coin") != null) {
                        SpUtils.getApolloSp().putInt("barrage.common.coin", it.get("barrage.common.coin").asInt, false)
                    }
                    if(it.get("barrage.vip.coin") != null) {
                        SpUtils.getApolloSp().putInt("barrage.vip.coin", it.get("barrage.vip.coin").asInt, false)
                    }
                    //房间发红包入口
                    if(it.get("online_room_showSendLordeNia") != null) {
                        SpUtils.getApolloSp().putInt("online_room_showSendLordeNia", it.get("online_room_showSendLordeNia").asInt, false)
                    }
                }
            }, {
                report()
            })
    }

    /**
     * 解析配置里的字符串列表，写入目标列表并缓存到 sp
     */
    fun getStringList(
        result: JsonObject,
        area_chat_white_config: String,
        areaChatWhiteConfig: ArrayList<String>
    ) {
        // A missing key becomes "", which Gson parses to null, so the early return leaves the
        // target list and the cache untouched. The list is cleared and refilled only after a
        // successful parse.
        try {
            val jsonStr = result.get(area_chat_white_config)?.asString ?: ""
            val t = object : TypeToken<List<String>>() {}.type
            val list = Gson().fromJson<List<String>>(jsonStr, t) ?: return
            areaChatWhiteConfig.let {chatWhiteConfig->
                chatWhiteConfig.clear()
                chatWhiteConfig.addAll(list)
            }
            // Stored under the same key that initDefaultList reads at startup, and only after the
            // list swap, so the cache and the in-memory list hold the same entries.
            SpUtils.getApolloSp().putString(area_chat_white_config,jsonStr,false)
        } catch (e: Exception) {
            report()
        }
    }

    fun report() {
    }

    /**
     * 重置视频通话相关配置
     */
    @JvmStatic
    fun resetConfig() {
        // Clearing the cached flag as well as the field means init on the next launch also starts
        // with video call hidden.
        videoCallConfigTime = 0L
        videoCallShow = false
        SpUtils.getApolloSp().putBoolean("video_call_show_config", false, false)
    }

    fun showHue(): Boolean {
        // Off whenever the user is outside show state. Otherwise only an area mapped to exactly 1
        // turns it on, and a null user looks up "" as the area. For example, area "ME" mapped to 0
        // gives false.
        if (!isUserShowState(BaseApplication.context)) return false
        val area = UserInfoService.getUserInfo()?.area ?: ""
        return areaHueSwitchMap?.get(area) == 1
    }

    /**
     * Returns the value last set by init or resetConfig; loadCommonConfig does not request or
     * change it.
     */
    fun showVideoCall(): Boolean {
        return videoCallShow
    }

    /** The wallet's recharge and exchange details entries show where coins show (not in show state). */
    fun showRechargeDetails(): Boolean = !isUserShowState()

    /**
     * Follows the same rule as showRechargeDetails and is hidden while isUserShowState is true.
     */
    fun showExchangeDetails(): Boolean = !isUserShowState()

    /** Whether the "me" page may show the coin seller entry; off unless the config turns it on. */
    fun showCoinSeller(): Boolean =
        SpUtils.getApolloSp().preferences.getBoolean("show_coin_seller", false)

    /** Whether the recharge screen may offer the best (non-Google) pay channel; off unless the config turns it on. */
    fun isBestPayChannelEnabled(): Boolean =
        SpUtils.getApolloSp().preferences.getBoolean("best_pay_channel_enable", false)


    /** The app's remote (Firebase) config values, which the same callers read beside these. */
    @JvmStatic
    fun getInstance(): remoteconfig.RemoteConfig = remoteconfig.RemoteConfig.getInstance()

    /**
     * The property's getter would also be named getInstance on the JVM and clash with the function
     * above, so Java sees it as instanceValue.
     */
    val instance: remoteconfig.RemoteConfig
        @JvmName("instanceValue") get() = getInstance()
}
