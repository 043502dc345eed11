/*
 * Resolves an ad unit id for a named ad position. Builds whose package name contains "test" only
 * log any remotely configured id and return fixed test ids. Other builds return the id from the
 * remote JSON map under admob_ads and fall back to fixed defaults. Unknown positions get an empty
 * string in both branches, and a null position gets null.
 */
package app.admob.config

import com.google.gson.reflect.TypeToken
import com.talbetix.admob.position.AdPositionItem
import com.talbetix.soulu.app.start.App

import app.ads2.AdUnitIdSource
import app.logging.LogUtils
import remoteconfig.RemoteConfig
import app.image.JsonUtils

/**
 * 根据广告位名称获取对应的 AdMob Unit ID。
 *
 * 优先从远程配置（RemoteConfig `admob_ads` 字段）读取，
 * 包名包含 "test" 时固定使用 Google 官方测试 ID，
 * 远程配置不可用时回退到默认值。
 */
class AdUnitIdProvider(val context: App) : AdUnitIdSource {
    companion object {
        /** 远程配置 key */
        private const val CONFIG_KEY = "admob_ads"

        /** Google 官方测试 ID（reward_register） */
        private const val TEST_REWARD_REGISTER_AD_ID = "ca-app-pub-3940256099942544/5224354917"
        private const val REWARD_REGISTER_AD_ID_DEFAULT = "YOUR_REWARD_REGISTER_AD_UNIT_ID"

        /** Google 官方测试开屏广告 ID */
        private const val TEST_OPEN_AD_ID = "ca-app-pub-3940256099942544/9257395921"
        private const val OPEN_AD_ID_DEFAULT = "YOUR_APP_OPEN_AD_UNIT_ID"

        /** Google 官方测试 Flow Native ID */
        private const val TEST_NATIVE_RECOMMEND_FLOW_ID = "ca-app-pub-3940256099942544/2247696110"
    }

    /** 广告位 key → adId 映射表（运行时缓存） */
    var adPositionMap: Map<String, AdPositionItem>? = null

    override fun getAdUnitId(position: String?): String? {
        if (position == null) return null

        val packageName = context.applicationInfo.packageName

        // 测试版本：直接使用 Google 官方测试 ID
        if (packageName.contains("test")) {
            // This remote lookup only logs, and its result never reaches the caller.
            findAdIdInConfig(position)?.let { LogUtils.info(it) }
            return when (position) {
                "reward_register" -> TEST_REWARD_REGISTER_AD_ID
                "native_recommend_flow" -> TEST_NATIVE_RECOMMEND_FLOW_ID
                "appopen_anchor", "appopen_user" -> TEST_OPEN_AD_ID
                else -> ""
            }
        }

        // 正式版本：优先从远程配置获取
        val remoteId = findAdIdInConfig(position)
        // A remote entry wins even for a position that the fallback table below does not know.
        if (remoteId != null) return remoteId

        // 远程配置不可用，使用默认值
        return when (position) {
            "reward_register" -> REWARD_REGISTER_AD_ID_DEFAULT
            "native_recommend_flow" -> TEST_NATIVE_RECOMMEND_FLOW_ID
            "appopen_anchor", "appopen_user" -> OPEN_AD_ID_DEFAULT
            else -> ""
        }
    }

    /**
     * 从远程配置中查找指定广告位的 adId。
     */
    fun findAdIdInConfig(position: String): String? {
        // The map is parsed once and then cached. While the remote string is empty the map stays
        // null, so every call asks RemoteConfig again until a non-empty value arrives. A position
        // missing from the map, or an entry with a null adId, yields null.
        if (adPositionMap == null) {
            val json = RemoteConfig.getInstance().getString(CONFIG_KEY).takeIf { it.isNotEmpty() }
            if (json != null) {
                adPositionMap = JsonUtils.fromJson<HashMap<String, AdPositionItem>>(json, object : TypeToken<HashMap<String, AdPositionItem>>() {}.type)
            }
        }
        return adPositionMap?.get(position)?.adId
    }
}
