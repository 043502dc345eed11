/*
 * Keeps deep-link attribution data in two key-value stores. Campaign, ad set, deep link and auid
 * values go to the "af_sp" store. getInitDeepLink reads "deep_link" from "sp_init". trackDeepLink
 * sends a "setDeepLink" report with the link and its referrer, then writes the link under
 * "deep_link" through SpProvider.init().
 */
package app.util

import android.text.TextUtils
import app.image.SpKvStore
import app.trace.TraceLog
import com.talbetix.soulu.common.report.ReportBuilder

object DeepLinkHelper {
    var campaignExtras: Map<*, *>? = null

    // From AFUtils
    fun getCampaign(): String? {
        TraceLog.beginTrace("getAppsFlyerCampaign", "com/talbetix/soulu/common/utils/AFUtils")
        // Reads the value written by saveCampaign. getDeeplink pairs with saveDeeplink in the same
        // way.
        val result = getAfSp().getString("saveAppsFlyerCampaign")
        TraceLog.endTrace("getAppsFlyerCampaign", "com/talbetix/soulu/common/utils/AFUtils")
        return result
    }

    fun getDeeplink(): String? {
        TraceLog.beginTrace("getAppsFlyerDeeplink", "com/talbetix/soulu/common/utils/AFUtils")
        val result = getAfSp().getString("saveAppsFlyerDeeplink")
        TraceLog.endTrace("getAppsFlyerDeeplink", "com/talbetix/soulu/common/utils/AFUtils")
        return result
    }

    fun getInitDeepLink(): String? {
        TraceLog.beginTrace("getDeepLink", "com/talbetix/soulu/common/utils/AFUtils")
        val result = getInitSp().getString("deep_link")
        TraceLog.endTrace("getDeepLink", "com/talbetix/soulu/common/utils/AFUtils")
        return result
    }

    fun saveAdSet(adSet: String?) {
        TraceLog.beginTrace("saveAppsAdSet", "com/talbetix/soulu/common/utils/AFUtils")
        getAfSp().putString("saveAppsFlyerAdSet", adSet, false)
        TraceLog.endTrace("saveAppsAdSet", "com/talbetix/soulu/common/utils/AFUtils")
    }

    fun saveCampaign(campaign: String?) {
        TraceLog.beginTrace("saveAppsFlyerCampaign", "com/talbetix/soulu/common/utils/AFUtils")
        getAfSp().putString("saveAppsFlyerCampaign", campaign, false)
        TraceLog.endTrace("saveAppsFlyerCampaign", "com/talbetix/soulu/common/utils/AFUtils")
    }

    fun saveDeeplink(deeplink: String?) {
        TraceLog.beginTrace("saveAppsFlyerDeeplink", "com/talbetix/soulu/common/utils/AFUtils")
        getAfSp().putString("saveAppsFlyerDeeplink", deeplink, false)
        TraceLog.endTrace("saveAppsFlyerDeeplink", "com/talbetix/soulu/common/utils/AFUtils")
    }

    fun trackDeepLink(deepLinkUrl: String?, refer: String?) {
        TraceLog.beginTrace("setDeepLink", "com/talbetix/soulu/common/utils/AFUtils")
        // A null or empty link is ignored entirely: no report is sent and no link is written.
        if (!TextUtils.isEmpty(deepLinkUrl)) {
            ReportBuilder()
                .eventName("setDeepLink")
                .itemId(deepLinkUrl)
                .refer(refer)
                .send()

            TraceLog.beginTrace("getInitSp", "com/talbetix/soulu/common/utils/SpUtils")
            val sp = SpProvider.init()
            TraceLog.endTrace("getInitSp", "com/talbetix/soulu/common/utils/SpUtils")
            sp.putString("deep_link", deepLinkUrl, false)
        }
        TraceLog.endTrace("setDeepLink", "com/talbetix/soulu/common/utils/AFUtils")
    }

    private fun getAfSp(): SpKvStore = SpKvStore.getInstance("af_sp")

    private fun getInitSp(): SpKvStore = SpKvStore.getInstance("sp_init")


    /** Keeps the "auid" query value of an attribution deep link, with the SDK that gave it. */
    @JvmStatic
    fun setUserAuid(deepLinkUrl: String?, source: String) {
        // A null or empty link stores nothing, so any earlier auid and source stay in place.
        if (deepLinkUrl.isNullOrEmpty()) return
        // A parse failure, or a link without an auid parameter, also returns early. For example, a
        // link ending in ?auid=42 stores "42".
        val auid = try {
            android.net.Uri.parse(deepLinkUrl).getQueryParameter("auid")
        } catch (e: Exception) {
            null
        } ?: return
        // The auid and its source are written together, only after an auid was found, so they come
        // from the same call.
        getAfSp().putString("user_auid", auid, false)
        getAfSp().putString("user_auid_source", source, false)
    }
}
