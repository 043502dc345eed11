/*
 * Implements a one-argument function whose behaviour is fixed by the branch number given at
 * construction: invoke casts the argument to the type that branch expects and then runs that
 * branch's handler. Several branches do nothing beyond the cast and, for some, a TraceLog
 * enter/exit pair, and then return Unit. Branch 4 hands back the refresh state of a LoadStates,
 * and branch 0 always throws. Branch 3 applies a remote config response, writing values into
 * RemoteConfig and the "apollo" and "sp_init" key-value stores, and then posts ThemeChangeEvent.
 * Branch 8 turns notifications on once permission is granted, and branch 9 decides whether to show
 * a relation invite dialog and reports the outcome.
 */
package com.talbetix.game

import androidx.fragment.app.FragmentActivity
import androidx.paging.LoadStates
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.data.custommsg.GameAward
import com.talbetix.soulu.common.dialog.relation.RelationInviteDialogFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.tencent.mars.xlog.Log
import config.AreaChatProWhiteType
import config.AreaChatWhiteType
import config.AreaCustomServiceType
import config.AreaCustomServiceVoiceType
import config.AreaHueSwitchType
import config.DebugWhiteListType
import config.HideRechargeAreaType
import config.JsCmdCheckType
import config.VideoChatSnapShotAreaType
import config.MessageTopUserIdType
import config.MessagingTask
import app.config.RemoteConfig
import config.SalaryGuildShowType
import config.LordeNiaCoinsType
import config.TrendingVideoWhitelistType
import config.WebHostType
import config.WebviewUaCodeType
import app.event5.CommentEvent
import app.event5.MatchEndEvent
import app.event5.RelationBindApplyEvent
import app.event5.ThemeChangeEvent
import app.helper.notificationTurnOn
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import permission.NotificationPermissionResult
import app.redpoint.CoinStore
import app.relation.RelationDialogManager
import util.ReportHelper
import app.trace.TraceLog
import app.image.EventBus2
import app.image.JsonUtils
import app.image.SpKvStore

/**
 * Each instance is bound to one branch. Because branch is a val, an instance keeps the same
 * behaviour for its whole life.
 */
class CallbackDispatcher(
    val branch: Int,
) : (Any?) -> Any? {
    /**
     * The when picks the handler by branch. Each handler starts with a cast, so an argument of the
     * wrong type, or null where a non-null type is expected, throws before any other work. Every
     * branch except 4 yields Unit or throws.
     */
    override fun invoke(p1: Any?): Any? {
        when (branch) {
            // Expects a MatchEndEvent but does not use it. The trace pair is recorded, and then
            // the exception below leaves invoke, so this branch never returns a value to its
            // caller.
            0 -> return run {
                (p1 as MatchEndEvent)
                // Enter and exit are recorded with nothing between them, so the trace shows the
                // call as finished before the throw.
                TraceLog.enter("getAccount", "com/talbetix/soulu/common/event/WalletUpdateEvent")
                TraceLog.exit("getAccount", "com/talbetix/soulu/common/event/WalletUpdateEvent")
                // reading the account always ends in a NullPointerException
                throw NullPointerException()
            }

            // The default, empty callBack of `MessageGuildInviteHolder.invitationSubmit`.
            1 -> return run {
                (p1 as Boolean)
                // The Boolean passed in is ignored. The cast is the only check, so a null or
                // non-Boolean argument throws.
                return@run
            }

            // The Throwable is neither logged nor rethrown. Only the trace pair records that this
            // branch ran, so the error ends here.
            2 -> return run {
                (p1 as Throwable)
                TraceLog.enter("pull\$lambda\$6", "com/talbetix/soulu/common/notify/MessageService\$Companion")
                TraceLog.exit("pull\$lambda\$6", "com/talbetix/soulu/common/notify/MessageService\$Companion")
                return@run
            }

            // Each config key below is read in its own try or runCatching block. A malformed value
            // for one key therefore skips only that key, and the rest are still applied in order.
            3 -> return run {
                val response = p1 as ResponseEntity<*>

                RemoteConfig.isRegister
                TraceLog.enter("commonConfig\$lambda\$25", "com/talbetix/soulu/common/config/Config")
                // A failed response logs its code and resets lastLoadTime to 0 but does not
                // return. Its body, if it is a JsonObject, is still applied below.
                if (!response.isSuccess) {
                    Log.i("Config", "load not success,code= " + response.code)
                    RemoteConfig.lastLoadTime = 0
                }
                // This cast sits outside every try block. A body of any other type throws
                // ClassCastException out of invoke before any key is read.
                val data = (response.body as JsonObject?)
                // The exit trace is recorded before returning so that it stays paired with the
                // enter at the start. With no body, nothing in RemoteConfig changes and no
                // ThemeChangeEvent is posted.
                if (data == null) {
                    TraceLog.exit("commonConfig\$lambda\$25", "com/talbetix/soulu/common/config/Config")
                    return@run
                }
                try {
                    // A null body returns above, so these blocks only see a present body; each
                    // catch calls `report()`.
                    val key = data!!.get("yellow_green_day")
                    // A missing key leaves maxPopupCount unchanged. A value that is not a number
                    // throws from asLong and is reported.
                    if (key != null) {
                        RemoteConfig.maxPopupCount = key.asLong
                    }
                } catch (e: Exception) {
                    RemoteConfig.report()
                }
                try {
                    val areaHueSwitchMap = data!!.get("area.hue.switch.config")
                    if (areaHueSwitchMap != null) {
                        // The raw string is written to the store only after Gson has parsed it. A
                        // malformed value throws at fromJson and skips the write, so this block
                        // never stores a string that failed to parse.
                        RemoteConfig.areaHueSwitchMap =
                            Gson().fromJson(areaHueSwitchMap.asString, AreaHueSwitchType().type)
                        TraceLog.enter("getApolloSp", "com/talbetix/soulu/common/utils/SpUtils")
                        val apolloSp = SpKvStore.getInstance("apollo")
                        TraceLog.exit("getApolloSp", "com/talbetix/soulu/common/utils/SpUtils")
                        apolloSp.putString("area_hue_switch_config", areaHueSwitchMap.asString, false)
                    }
                } catch (e: Exception) {
                    RemoteConfig.report()
                }
                try {
                    val areaHueSwitchMap = data!!.get("salary_guild_show")
                    if (areaHueSwitchMap != null) {
                        // Unlike the block above, the parsed value is kept only in memory and is
                        // not written to any store.
                        RemoteConfig.stringConfigMap =
                            Gson().fromJson(areaHueSwitchMap.asString, SalaryGuildShowType().type)
                    }
                } catch (e: Exception) {
                    RemoteConfig.report()
                }
                try {
                    val areaHueSwitchMap = data!!.get("af_enable")
                    if (areaHueSwitchMap != null) {
                        // Only the exact string "1" counts as enabled: "1" stores 1, while "0",
                        // "true" or " 1" all store 0. This store's putInt takes the value first
                        // and the key second.
                        val afEnable = if ((areaHueSwitchMap.asString) == "1") 1 else 0
                        TraceLog.enter("getApolloSp", "com/talbetix/soulu/common/utils/SpUtils")
                        val apolloSp = SpKvStore.getInstance("apollo")
                        TraceLog.exit("getApolloSp", "com/talbetix/soulu/common/utils/SpUtils")
                        apolloSp.putInt(afEnable, "af_enable", false)
                    }
                } catch (e: Exception) {
                    RemoteConfig.report()
                }
                try {
                    val json = data!!.get("debug_white_list")
                    if (json != null) {
                        RemoteConfig.extraServiceList =
                            Gson().fromJson(json.asString, DebugWhiteListType().type)
                    }
                } catch (e: Exception) {
                    RemoteConfig.report()
                }
                try {
                    val areaHueSwitchMap = data!!.get("trending_video_whitelist")
                    if (areaHueSwitchMap != null) {
                        // A JSON null value makes Gson return null, and the elvis turns that into
                        // an empty list. This line therefore never sets defaultList to null.
                        RemoteConfig.defaultList = Gson().fromJson(
                            areaHueSwitchMap.asString, TrendingVideoWhitelistType().type
                        ) ?: emptyList()
                    }
                } catch (e: Exception) {
                    RemoteConfig.report()
                }
                try {
                    val json = data!!.get("message_top_userid_list")
                    if (json != null) {
                        // These steps run in order, and each runs only if the ones before it did
                        // not throw. A parse failure skips the CommentEvent, the CoinStore refresh
                        // and the store write. A failing post or refresh also skips the write.
                        RemoteConfig.messageTopUserIds =
                            Gson().fromJson(json.asString, MessageTopUserIdType().type)
                        EventBus2.Holder.instance.post(CommentEvent())
                        CoinStore.refresh(null)
                        TraceLog.enter("getApolloSp", "com/talbetix/soulu/common/utils/SpUtils")
                        val apolloSp = SpKvStore.getInstance("apollo")
                        TraceLog.exit("getApolloSp", "com/talbetix/soulu/common/utils/SpUtils")
                        apolloSp.putString("message_top_userid_list", json.asString, false)
                    }
                } catch (e: Exception) {
                    RemoteConfig.report()
                }
                try {
                    val json = data!!.get("area.chat-white-config")
                    if (json != null) {
                        // This block and the next three area service configs are parsed into
                        // RemoteConfig only. None of the four is persisted.
                        RemoteConfig.areaCustomServices =
                            Gson().fromJson(json.asString, AreaChatWhiteType().type)
                    }
                } catch (e: Exception) {
                    RemoteConfig.report()
                }
                try {
                    val json = data!!.get("area.chat-pro-white-config")
                    if (json != null) {
                        RemoteConfig.exclusiveAreaCustomServices =
                            Gson().fromJson(json.asString, AreaChatProWhiteType().type)
                    }
                } catch (e: Exception) {
                    RemoteConfig.report()
                }
                try {
                    val json = data!!.get("area.customer.service.voice.config")
                    if (json != null) {
                        RemoteConfig.extraCustomServices =
                            Gson().fromJson(json.asString, AreaCustomServiceVoiceType().type)
                    }
                } catch (e: Exception) {
                    RemoteConfig.report()
                }
                try {
                    val json = data!!.get("area.customer.service.config")
                    if (json != null) {
                        RemoteConfig.otherCustomServices =
                            Gson().fromJson(json.asString, AreaCustomServiceType().type)
                    }
                } catch (e: Exception) {
                    RemoteConfig.report()
                }
                try {
                    val json = data!!.get("online_max_version_android")
                    if (json != null) {
                        // The value is read as an int, held in RemoteConfig, and then persisted to
                        // the "sp_init" store rather than "apollo". A non-integer value throws at
                        // asInt, and nothing is written.
                        RemoteConfig.onlineMaxVersion = json.asInt
                        TraceLog.enter("getInitSp", "com/talbetix/soulu/common/utils/SpUtils")
                        val initSp = SpKvStore.getInstance("sp_init")
                        TraceLog.exit("getInitSp", "com/talbetix/soulu/common/utils/SpUtils")
                        initSp.putInt(
                            RemoteConfig.onlineMaxVersion,
                            "online_max_version_android",
                            false
                        )
                    }
                } catch (e: Exception) {
                    RemoteConfig.report()
                }
                try {
                    val json = data!!.get("webview_ua_code_list")
                    if (json != null) {
                        // Parsing here uses JsonUtils rather than Gson. The store write sits
                        // outside the if, so it runs whenever the key is present and parsing did
                        // not throw. It stores json.toString(), the JSON text of the element, so a
                        // string value keeps its surrounding quotes and escapes.
                        RemoteConfig.webviewUaCodeList =
                            JsonUtils.fromJson(json.asString, WebviewUaCodeType().type)
                    }
                    TraceLog.enter("getApolloSp", "com/talbetix/soulu/common/utils/SpUtils")
                    val apolloSp = SpKvStore.getInstance("apollo")
                    TraceLog.exit("getApolloSp", "com/talbetix/soulu/common/utils/SpUtils")
                    // a missing value fails here and is reported
                    apolloSp.putString("webview_ua_code_list", json!!.toString(), false)
                } catch (e: Exception) {
                    RemoteConfig.report()
                }
                try {
                    val json = data!!.get("hide_recharge_area")
                    // A missing key becomes an empty string, which is still parsed and then
                    // written to the store. An absent key therefore replaces any stored value with
                    // an empty one.
                    val jsonStr = json?.asString ?:""
                    RemoteConfig.hideRechargeAreaList =
                        Gson().fromJson(jsonStr, HideRechargeAreaType().type)
                    TraceLog.enter("getApolloSp", "com/talbetix/soulu/common/utils/SpUtils")
                    val apolloSp = SpKvStore.getInstance("apollo")
                    TraceLog.exit("getApolloSp", "com/talbetix/soulu/common/utils/SpUtils")
                    apolloSp.putString("hide_recharge_area", jsonStr, false)
                } catch (e: Exception) {
                    RemoteConfig.report()
                }
                try {
                    val json = data!!.get("translate_btn_show")
                    // This block follows the same pattern as hide_recharge_area: an absent key is
                    // not skipped, and the empty string is parsed and persisted.
                    val jsonStr = json?.asString ?: ""
                    RemoteConfig.translateBtnShowList =
                        Gson().fromJson(jsonStr, MessagingTask().type)
                    TraceLog.enter("getApolloSp", "com/talbetix/soulu/common/utils/SpUtils")
                    val apolloSp = SpKvStore.getInstance("apollo")
                    TraceLog.exit("getApolloSp", "com/talbetix/soulu/common/utils/SpUtils")
                    apolloSp.putString("translate_btn_show", jsonStr, false)
                } catch (e: Exception) {
                    RemoteConfig.report()
                }
                try {
                    val json = data!!.get("home_rank_list_show")
                    if (json != null) {
                        // A missing key keeps the current in-memory flag, and that flag is written
                        // to the store either way. Once this block completes, the store holds the
                        // same value as RemoteConfig.homeRankListShow.
                        RemoteConfig.homeRankListShow = json.asBoolean
                    }
                    TraceLog.enter("getApolloSp", "com/talbetix/soulu/common/utils/SpUtils")
                    val apolloSp = SpKvStore.getInstance("apollo")
                    TraceLog.exit("getApolloSp", "com/talbetix/soulu/common/utils/SpUtils")
                    apolloSp.putBoolean(
                        "home_rank_list_show",
                        RemoteConfig.homeRankListShow,
                        false
                    )
                } catch (e: Exception) {
                    RemoteConfig.report()
                }
                try {
                    val json = data!!.get("video_chat_snap_shot_area_140")
                    // A missing key is parsed as an empty string. The result is kept only in
                    // memory and is not persisted.
                    val jsonStr = json?.asString ?: ""
                    RemoteConfig.videoChatSnapShotAreas =
                        Gson().fromJson(jsonStr, VideoChatSnapShotAreaType().type)
                } catch (e: Exception) {
                    RemoteConfig.report()
                }
                try {
                    val json = data!!.get("hot_gift_pop_time")
                    // A missing key falls back to 10, and that default is persisted. The value is
                    // not copied into RemoteConfig. This is the only store write in the branch
                    // whose last argument is true.
                    val jsonInt = json?.asInt ?: 10
                    TraceLog.enter("getApolloSp", "com/talbetix/soulu/common/utils/SpUtils")
                    val apolloSp = SpKvStore.getInstance("apollo")
                    TraceLog.exit("getApolloSp", "com/talbetix/soulu/common/utils/SpUtils")
                    apolloSp.putInt(jsonInt, "hot_gift_pop_time", true)
                } catch (e: Exception) {
                    RemoteConfig.report()
                }
                try {
                    // From here on, each empty catch drops errors without calling `report()`.
                    val json = data?.get("match_switch_open_tip_internal")
                    // Unlike the earlier blocks, a missing key does not keep the old value:
                    // retryCount is set to the default of 15. A non-integer value throws before
                    // the assignment, so retryCount stays as it was.
                    val jsonInt = json?.asInt ?: 15
                    RemoteConfig.retryCount = jsonInt
                } catch (e: Exception) {
                }
                try {
                    val json = data?.get("match_switch_open_tip_day_max")
                    // A missing key sets pageSize to 2. A non-integer value leaves it unchanged.
                    val jsonInt = json?.asInt ?: 2
                    RemoteConfig.pageSize = jsonInt
                } catch (e: Exception) {
                }
                try {
                    val json = data?.get("receice_dialog_await_time")
                    if (json != null) {
                        // read but not stored
                        json.asInt
                    }
                } catch (e: Exception) {
                }
                try {
                    val json = data?.get("receice_dialog_await_num")
                    // A missing key sets maxConcurrency to 1. The same default of 1 applies to
                    // minConcurrency, rankStep and baseRank below.
                    val jsonInt = json?.asInt ?: 1
                    RemoteConfig.maxConcurrency = jsonInt
                } catch (e: Exception) {
                }
                try {
                    val json = data?.get("recommend_dialog_await_time_1")
                    if (json != null) {
                        // read but not stored
                        json.asInt
                    }
                } catch (e: Exception) {
                }
                try {
                    val json = data?.get("recommend_dialog_await_num_1")
                    val jsonInt = json?.asInt ?: 1
                    RemoteConfig.minConcurrency = jsonInt
                } catch (e: Exception) {
                }
                try {
                    val json = data?.get("recommend_dialog_await_time_2")
                    if (json != null) {
                        // read but not stored
                        json.asInt
                    }
                } catch (e: Exception) {
                }
                try {
                    val json = data?.get("recommend_dialog_await_num_2")
                    val jsonInt = json?.asInt ?: 1
                    RemoteConfig.rankStep = jsonInt
                } catch (e: Exception) {
                }
                try {
                    val json = data?.get("recommend_dialog_await_time_3")
                    if (json != null) {
                        // read but not stored
                        json.asInt
                    }
                } catch (e: Exception) {
                }
                try {
                    val json = data?.get("recommend_dialog_await_num_3")
                    val jsonInt = json?.asInt ?: 1
                    RemoteConfig.baseRank = jsonInt
                } catch (e: Exception) {
                }
                try {
                    val json = data?.get("recommend_dialog_go_room_time")
                    val jsonLong = json?.asLong ?: 8L
                    // A missing key sets recommendDialogAwaitTime to 8. The next block uses the
                    // same default of 8 for inviteOnMicCountDown.
                    RemoteConfig.recommendDialogAwaitTime = jsonLong
                } catch (e: Exception) {
                }
                try {
                    val json = data?.get("invite_on_mic_count_down")
                    val long = json?.asLong ?: 8L
                    RemoteConfig.inviteOnMicCountDown = long
                } catch (e: Exception) {
                }
                try {
                    val json = data?.get("room_invite_join_family_delay")
                    // The value is read as a Long. A missing key sets cooldownSeconds to 180.
                    val jsonInt = json?.asLong ?: 180L
                    RemoteConfig.cooldownSeconds = jsonInt
                } catch (e: Exception) {
                }
                try {
                    val json = data?.get("im_dialog_intimacy2_key1")
                    // The fallback is the current value, so a missing key leaves minAppVersion
                    // unchanged, unlike the numeric defaults above. The next two blocks behave the
                    // same way for minPriceRatio and defaultTypeId.
                    val jsonStr = json?.asString ?: RemoteConfig.minAppVersion
                    RemoteConfig.minAppVersion = jsonStr
                } catch (e: Exception) {
                }
                try {
                    val json = data?.get("im_dialog_intimacy2_key2")
                    val jsonStr = json?.asString ?: RemoteConfig.minPriceRatio
                    RemoteConfig.minPriceRatio = jsonStr
                } catch (e: Exception) {
                }
                try {
                    val json = data?.get("message_repy_speed_reward1_diamond")
                    val jsonStr = json?.asString ?: RemoteConfig.defaultTypeId
                    RemoteConfig.defaultTypeId = jsonStr
                } catch (e: Exception) {
                }
                try {
                    val json = data!!.get("lucky_packet_coins_list")
                    val jsonStr = json?.asString ?: ""
                    val lordeNiaCoinsMap: HashMap<String, List<Int>>? =
                        Gson().fromJson(jsonStr, LordeNiaCoinsType().type)
                    // Only a non-empty map replaces lordeNiaCoinsMap and is persisted. A missing
                    // key, an empty string or "{}" leaves both the in-memory map and the stored
                    // string as they were. For example, {"a":[1,2]} is kept and stored.
                    if (lordeNiaCoinsMap != null && lordeNiaCoinsMap.isNotEmpty()) {
                        RemoteConfig.lordeNiaCoinsMap = lordeNiaCoinsMap
                        TraceLog.enter("getApolloSp", "com/talbetix/soulu/common/utils/SpUtils")
                        val apolloSp = SpKvStore.getInstance("apollo")
                        TraceLog.exit("getApolloSp", "com/talbetix/soulu/common/utils/SpUtils")
                        apolloSp.putString("lucky_packet_coins_list", jsonStr, false)
                    }
                } catch (e: Exception) {
                }
                // runCatching catches any Throwable, not only Exception, and its Result is
                // discarded, so failures here are silent. An empty string skips the update. A null
                // parse result fails the !! and also leaves webHosts and the store unchanged.
                runCatching {
                    val json = data!!.get("config_web_host")
                    json?.apply {
                        if (this.asString.isNotEmpty()) {
                            RemoteConfig.webHosts = JsonUtils.fromJson<List<String>>(asString, WebHostType().type)!!
                            TraceLog.enter("getApolloSp", "com/talbetix/soulu/common/utils/SpUtils")
                            val apolloSp = SpKvStore.getInstance("apollo")
                            TraceLog.exit("getApolloSp", "com/talbetix/soulu/common/utils/SpUtils")
                            apolloSp.putString("config_web_host", asString, false)
                        }
                    }
                }
                // Same handling as config_web_host, applied to jsCmdCheckList and its own store
                // key.
                runCatching {
                    val json = data!!.get("js_cmd_check_list")
                    json?.apply {
                        if (this.asString.isNotEmpty()) {
                            RemoteConfig.jsCmdCheckList = JsonUtils.fromJson<List<String>>(asString, JsCmdCheckType().type)!!
                            TraceLog.enter("getApolloSp", "com/talbetix/soulu/common/utils/SpUtils")
                            val apolloSp = SpKvStore.getInstance("apollo")
                            TraceLog.exit("getApolloSp", "com/talbetix/soulu/common/utils/SpUtils")
                            apolloSp.putString("js_cmd_check_list", asString, false)
                        }
                    }
                }

                //区域装扮开关
                RemoteConfig.getStringList(data!!, "show_vip_area", RemoteConfig.vipAreaList)
                // The getStringList calls, from the one above through show_bag_area, sit outside
                // any try. An exception from any of them leaves invoke and skips the remaining
                // lists, the ThemeChangeEvent and the exit trace.
                RemoteConfig.getStringList(
                    data,
                    "show_aristocracy_area",
                    RemoteConfig.aristocracyAreaList
                )
                RemoteConfig.getStringList(data, "show_family_area", RemoteConfig.familyAreaList)
                RemoteConfig.getStringList(data, "show_mall_area", RemoteConfig.mallAreaList)
                RemoteConfig.getStringList(data, "show_level_area", RemoteConfig.levelAreaList)
                RemoteConfig.getStringList(data, "show_badges_area", RemoteConfig.badgesAreaList)
                RemoteConfig.getStringList(data, "show_bag_area", RemoteConfig.bagAreaList)
                // This event is posted only after every key above has been applied, so listeners
                // read the updated RemoteConfig values. A null body returns earlier and never
                // reaches this post.
                EventBus2.Holder.instance.post(ThemeChangeEvent())
                TraceLog.exit("commonConfig\$lambda\$25", "com/talbetix/soulu/common/config/Config")
                return@run
            }

            // This is the only branch that returns a value other than Unit: the refresh LoadState
            // taken from the Paging LoadStates.
            4 -> return run {
                (p1 as LoadStates).refresh
            }

            // As in branch 2, the Throwable is swallowed after the trace pair. Branch 6 below does
            // the same with its own trace names.
            5 -> return run {
                (p1 as Throwable)
                TraceLog.enter(
                    "registerBus\$lambda\$13",
                    "com/talbetix/soulu/common/flutter/pigeons/impl/ControllerImp"
                )
                TraceLog.exit(
                    "registerBus\$lambda\$13",
                    "com/talbetix/soulu/common/flutter/pigeons/impl/ControllerImp"
                )
                return@run
            }

            6 -> return run {
                (p1 as Throwable)
                TraceLog.enter(
                    "invokeSuspend\$lambda\$3",
                    "com/talbetix/soulu/common/dialog/ReportAndBlockDialogFragment\$onClickBlock\$1\$1"
                )
                TraceLog.exit(
                    "invokeSuspend\$lambda\$3",
                    "com/talbetix/soulu/common/dialog/ReportAndBlockDialogFragment\$onClickBlock\$1\$1"
                )
                return@run
            }

            // The Pair is ignored; only the trace pair is recorded.
            7 -> return run {
                (p1 as Pair<*, *>)
                TraceLog.enter("onCreate\$lambda\$11\$lambda\$8", "com/talbetix/soulu/login/act/BaseTagActivity")
                TraceLog.exit("onCreate\$lambda\$11\$lambda\$8", "com/talbetix/soulu/login/act/BaseTagActivity")
                return@run
            }

            8 -> return run {
                val result = p1 as NotificationPermissionResult
                TraceLog.enter(
                    "check\$lambda\$0",
                    "com/talbetix/soulu/common/helper/NotificationPermissionTaskHelper"
                )
                // Only GRANTED leads to notificationTurnOn. Every other status does nothing beyond
                // the trace pair.
                when (result.status) {
                    NotificationPermissionResult.Status.GRANTED -> {
                        TraceLog.enter(
                            "notificationTurnOn",
                            "com/talbetix/soulu/common/helper/NotificationPermissionTaskHelper"
                        )
                        // launch returns without waiting for notificationTurnOn, which runs later
                        // on the main dispatcher. This call never waits for it to finish or sees
                        // its errors.
                        MainScope().launch { notificationTurnOn() }
                        TraceLog.exit(
                            "notificationTurnOn",
                            "com/talbetix/soulu/common/helper/NotificationPermissionTaskHelper"
                        )
                    }

                    else -> {}
                }
                TraceLog.exit(
                    "check\$lambda\$0",
                    "com/talbetix/soulu/common/helper/NotificationPermissionTaskHelper"
                )
                return@run
            }

            9 -> return run {
                val event = p1 as RelationBindApplyEvent
                TraceLog.enter(
                    "subscribeEvents\$lambda\$1",
                    "com/talbetix/soulu/common/relation/RelationDialogManager"
                )
                TraceLog.enter("getMsg", "com/talbetix/soulu/common/event/RelationBindApplyEvent")
                val msg = event.msg
                TraceLog.exit("getMsg", "com/talbetix/soulu/common/event/RelationBindApplyEvent")
                TraceLog.enter("onBindApply", "com/talbetix/soulu/common/relation/RelationDialogManager")
                // In a restricted scene the apply is dropped, with no dialog and no report.
                if (RelationDialogManager.isInRestrictedScene()) {
                    TraceLog.exit("onBindApply", "com/talbetix/soulu/common/relation/RelationDialogManager")
                } else {
                    TraceLog.enter("showInviteDialog", "com/talbetix/soulu/common/relation/RelationDialogManager")
                    TraceLog.enter(
                        "isInviteDialogSwitchOn",
                        "com/talbetix/soulu/common/relation/RelationDialogManager"
                    )
                    TraceLog.enter("getPopupSwitchKv", "com/talbetix/soulu/common/relation/RelationDialogManager")
                    val popupSwitchKv = RelationDialogManager.popupSwitchKvLazy.value
                    TraceLog.exit("getPopupSwitchKv", "com/talbetix/soulu/common/relation/RelationDialogManager")
                    // An absent key counts as switched on, so the dialog is shown by default.
                    val switchOn = popupSwitchKv.getBoolean("key_relation_invite_popup_switch", true)
                    TraceLog.exit(
                        "isInviteDialogSwitchOn",
                        "com/talbetix/soulu/common/relation/RelationDialogManager"
                    )
                    if (!switchOn) {
                        // A disabled popup is reported with label "0" and extra "popup_disabled".
                        // itemId is "CP" for relationType 1 and "Friend" for any other value; for
                        // example, 2 gives "Friend".
                        ReportHelper.newReport("socail_relation_confirmationpopup_show")
                            .itemId(if (msg.relationType == 1) "CP" else "Friend").label("0")
                            .extra("popup_disabled")
                            .extra1(msg.userId).send()
                        TraceLog.exit("showInviteDialog", "com/talbetix/soulu/common/relation/RelationDialogManager")
                    } else {
                        // A null top activity, or one that is not a FragmentActivity, ends the
                        // attempt with no dialog and no report. A finishing or destroyed activity
                        // is treated the same way below.
                        val activity = ActivityLifecycleManager.getTopActivity() as? FragmentActivity
                        if (activity == null) {
                            TraceLog.exit(
                                "showInviteDialog",
                                "com/talbetix/soulu/common/relation/RelationDialogManager"
                            )
                        } else if (!activity.isFinishing && !activity.isDestroyed) {
                            try {
                                TraceLog.enter(
                                    "newInstance",
                                    "com/talbetix/soulu/common/dialog/relation/RelationInviteDialogFragment\$Companion"
                                )
                                val fragment = RelationInviteDialogFragment()
                                TraceLog.enter(
                                    "access\$setMsg\$p",
                                    "com/talbetix/soulu/common/dialog/relation/RelationInviteDialogFragment"
                                )
                                // The invite message is set on the new fragment before it is
                                // shown.
                                fragment.msg = msg
                                TraceLog.exit(
                                    "access\$setMsg\$p",
                                    "com/talbetix/soulu/common/dialog/relation/RelationInviteDialogFragment"
                                )
                                TraceLog.exit(
                                    "newInstance",
                                    "com/talbetix/soulu/common/dialog/relation/RelationInviteDialogFragment\$Companion"
                                )
                                val supportFragmentManager = activity.supportFragmentManager
                                // The "1" report is sent after `showSafe`, so an exception while
                                // showing skips it. That exception is caught and dropped.
                                fragment.showAllowingStateLoss(supportFragmentManager, "relation_invite")
                                // A shown dialog is reported with label "1" and the same CP/Friend
                                // rule. This report goes through ReportBuilder rather than
                                // ReportHelper and omits the extra field used in the disabled
                                // case.
                                ReportBuilder().eventName("socail_relation_confirmationpopup_show")
                                    .itemId(if (msg.relationType == 1) "CP" else "Friend").label("1")
                                    .extra1(msg.userId).send()
                            } catch (e: Exception) {
                            }
                            TraceLog.exit(
                                "showInviteDialog",
                                "com/talbetix/soulu/common/relation/RelationDialogManager"
                            )
                        } else {
                            TraceLog.exit(
                                "showInviteDialog",
                                "com/talbetix/soulu/common/relation/RelationDialogManager"
                            )
                        }
                    }
                    // This exit is recorded after both outcomes of the switch check, keeping
                    // onBindApply paired. The restricted path records its own exit above.
                    TraceLog.exit("onBindApply", "com/talbetix/soulu/common/relation/RelationDialogManager")
                }
                TraceLog.exit(
                    "subscribeEvents\$lambda\$1",
                    "com/talbetix/soulu/common/relation/RelationDialogManager"
                )
                return@run
            }

            // Returns Unit. The Throwable itself is not inspected.
            10 -> return run {
                (p1 as Throwable)
                return@run
            }

            else -> return run {
                (p1 as GameAward)
                // Reached for any branch value outside 0 to 10, including negative ones. The cast
                // above throws unless the argument is a GameAward, and nothing else happens.
                return@run
            }
        }
    }
}
