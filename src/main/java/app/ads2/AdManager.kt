/*
 * Tracks ad loading per ad unit id and applies the user's consent choice to Firebase Analytics and
 * Adjust. requestAd checks canRequestAd, reports an hfl_ad_request event and hands the adapter an
 * AdRequestCallback, which marks the unit id in pendingRequests and later moves the result into
 * loadedAds. Loads are allowed only when an adapter is set, initialized is true and consentState
 * is 2, the value ConsentFinishCallback.onFinish writes. gatherConsent starts collection through
 * the shared ConsentManager. applyConsent uses that manager's status and a key-value flag to
 * decide whether to grant or deny all four consent types.
 */
package app.ads2

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.media3.exoplayer.analytics.u5e9_2
import admob.AdmobMediationAdapter
import app.ads.item.AdItem
import app.ads.listener.ConsentCallback
import app.ads.listener.RewardedListener
import app.analytics2.ConsentManager as AnalyticsConsentManager
import app.config.CountryConfig
import app.trace.TraceLog
import app.util.StringCryptoUtil
import app.util.UserInfoKVUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustThirdPartySharing
import com.google.firebase.analytics.FirebaseAnalytics
import app.util.LogHelper
import com.tencent.mars.xlog.Log
import java.util.EnumMap

object AdManager {

    const val consentResultKey = "ad_consent_result"

    private val handler = Handler(Looper.getMainLooper())
    var adapter: AdAdapter? = null

    /**
     * Keyed by ad unit id from the adapter's converter, not by type, so types that map to the same
     * unit id share one entry; a success with a null item stores null here.
     */
    val loadedAds = HashMap<String?, AdItem?>()
    /**
     * Holds unit ids with a load in flight: AdRequestCallback puts 1 when it is created and
     * removes the id on success or failure, and canRequestAd refuses any id present here.
     */
    val pendingRequests = HashMap<String?, Int>()
    /**
     * canRequestAd needs this to be 2, and ConsentFinishCallback.onFinish sets that value.
     */
    var consentState = 0

    /**
     * Must be true before canRequestAd allows any load.
     */
    var initialized = false

    /** KV key of the switch that lets ads start at all. */
    const val enabledKey = "admob_enabled"

    var enabled = false

    /** 0 not started, 1 starting, 2 started. */
    var initState = 0

    /** How long the ad SDK took to start. */
    var initCostMillis = 0L
    /**
     * Source of the consent status read by applyConsent; while it is null, applyConsent skips the
     * status 0 and 1 checks and, once the flag allows it, falls through to the deny branch.
     */
    var consentManager: ConsentManager? = null

    /**
     * Copies up to three event-specific values into f1 to f3 and sends them with the shared fields
     * to LogHelper.logReport; names without a branch, such as hfl_ad_request, send all three as
     * empty strings. Missing string keys become empty, a missing int becomes 0 and a missing
     * ad_req_time becomes "0"; for example, hfl_ad_load_failed with ad_error_code 3 sends f1 as
     * "3".
     */
    @JvmStatic
    fun reportAdEvent(params: Bundle, name: String) {
        var f1 = ""
        var f2 = ""
        var f3 = ""

        when (name) {
            "hfl_ad_revenue" -> {
                f1 = params.getString("v0", "")
                f2 = params.getString("v1", "")
                f3 = params.getString("v2", "")
            }
            "hfl_ad_user_earned" -> {
                // v0 is read as an int for this event but as a string for hfl_ad_revenue, so it is
                // turned into text before logging.
                f1 = params.getInt("v0").toString()
                f2 = params.getString("v1", "")
            }
            "hfl_ad_load_failed", "hfl_ad_show_failed" -> {
                f1 = params.getInt("ad_error_code").toString()
                f2 = params.getString("ad_error", "")
            }
            "hfl_ad_need_show" -> {
                // Only this branch reads cache, which buildAdParams always sets.
                f1 = params.getBoolean("cache").toString()
            }
        }

        LogHelper.logReport(
            name,
            params.getString("position", ""),
            params.getString("business", ""),
            params.getString("ad_id", ""),
            params.getString("adapter", ""),
            params.getString("mediation", ""),
            f1,
            f2,
            f3,
            params.getString("response_id", ""),
            params.getLong("ad_req_time", 0L).toString()
        )
    }

    /**
     * Builds the singleton from the application rather than the activity; the activity goes only
     * to this gathering call, together with a u5e9_2 built from 2, this object and the callback.
     */
    fun gatherConsent(activity: Activity, callback: ConsentCallback?) {
        ConsentManager.getInstance(activity.getApplication())
            .gatherConsent(activity, u5e9_2(2, this, callback))
    }

    /**
     * Adds business only when bizId is non-null and ad_id only when an adapter is set; mediation
     * is "admob" only for AdmobMediationAdapter, so a null adapter also yields "max". For example,
     * buildAdParams("reward", null, false) with no adapter gives position reward, cache false and
     * mediation max.
     */
    fun buildAdParams(type: String?, bizId: String?, isCache: Boolean): Bundle {
        val bundle = Bundle()
        bundle.putString("position", type)
        if (bizId != null) {
            bundle.putString("business", bizId)
        }
        bundle.putBoolean("cache", isCache)
        adapter?.let {
            val adId = it.adPositionConverter.getAdUnitId(type)
            bundle.putString("ad_id", adId)
        }
        val isAdmob = adapter is AdmobMediationAdapter
        bundle.putString("mediation", if (isAdmob) "admob" else "max")
        return bundle
    }

    /**
     * Looks up by unit id, so the result is false when no adapter is set, when the id has no
     * entry, or when the stored item reports it is not loaded.
     */
    fun isAdLoaded(type: String?): Boolean {
        return adapter?.let { currentAdapter ->
            val adId = currentAdapter.adPositionConverter.getAdUnitId(type)
            val item = loadedAds[adId]
            item != null && item.isLoaded()
        } ?: false
    }

    /**
     * Allows a load only when every gate passes: an adapter is set, the type is non-null,
     * initialized is true, consentState is 2, the unit id is non-null, the id has no pending
     * request and it holds no item that is still loaded. An entry whose item is null or reports
     * not loaded counts as free, so it is loaded again and overwritten.
     */
    fun canRequestAd(type: String?): Boolean {
        val currentAdapter = adapter ?: return false
        if (type == null || !initialized || consentState != 2) {
            return false
        }
        val adId = currentAdapter.adPositionConverter.getAdUnitId(type) ?: return false
        if (pendingRequests[adId] != null) {
            return false
        }
        val item = loadedAds[adId]
        return item == null || !item.isLoaded()
    }

    /**
     * Nothing is reported or loaded when canRequestAd refuses; otherwise the request event, with
     * cache false and no business, is reported before loadAd is called.
     */
    fun requestAd(activity: Activity?, type: String?) {
        canRequestAd(type)
        if (canRequestAd(type)) {
            // Constructing the callback marks the unit id as pending, so a second requestAd for
            // the same id is refused until onSuccess or onFailure.
            val callback = AdRequestCallback(adapter, type)
            reportAdEvent(buildAdParams(type, null, false), "hfl_ad_request")
            adapter?.loadAd(type, callback)
        }
    }

    /**
     * Returns without changes when accepted is false or when the manager reports status 0 or 1;
     * with a null manager, neither status check applies.
     */
    fun applyConsent(accepted: Boolean) {
        if (!accepted) {
            Log.i("AdManager", "检查隐私权限内容：requestAds" + accepted)
            return
        }

        val manager = consentManager
        if (manager != null && manager.getConsentStatus() == 1) {
            Log.i("AdManager", "检查隐私权限内容：无需设置相关内容")
            return
        }
        if (manager != null && manager.getConsentStatus() == 0) {
            Log.i("AdManager", "检查隐私权限内容：未知，不设置相关内容")
            return
        }

        val kvUtils = UserInfoKVUtils.INSTANCE
        if (!kvUtils.getBooleanWithDefault("cmp_manager_state", true)) {
            Log.i("AdManager", "弹窗未弹出，没有用户设置，不需要设置")
            return
        }
        // The flag defaults to true and is cleared before any consent is set, so the settings
        // below are applied once, and later calls return at the check above until the key is
        // stored as true again.
        kvUtils.putBoolean2("cmp_manager_state", false)

        val keyAdPersonal = FirebaseAnalytics.ConsentType.AD_PERSONALIZATION
        val keyAdUserData = FirebaseAnalytics.ConsentType.AD_USER_DATA
        val keyAdStorage = FirebaseAnalytics.ConsentType.AD_STORAGE
        val keyAnalytics = FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE

        // Status 3 grants all four Firebase consent types and sends Adjust DMA options of 1; every
        // other status, such as 2, and a null manager reach the deny branch below.
        if (manager != null && manager.getConsentStatus() == 3) {
            Log.i("AdManager", "同意")
            
            TraceLog.beginTrace("accept", "com/talbetix/soulu/common/utils/CmpManager")
            
            val consentSettings = EnumMap<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>(FirebaseAnalytics.ConsentType::class.java)
            consentSettings[keyAnalytics] = FirebaseAnalytics.ConsentStatus.GRANTED
            consentSettings[keyAdStorage] = FirebaseAnalytics.ConsentStatus.GRANTED
            consentSettings[keyAdUserData] = FirebaseAnalytics.ConsentStatus.GRANTED
            consentSettings[keyAdPersonal] = FirebaseAnalytics.ConsentStatus.GRANTED

            AnalyticsConsentManager.mAnalytics.setConsent(consentSettings)

            val thirdPartySharing = AdjustThirdPartySharing(null)
            thirdPartySharing.addGranularOption("google_dma", "eea", "1")
            thirdPartySharing.addGranularOption("google_dma", "ad_personalization", "1")
            thirdPartySharing.addGranularOption("google_dma", "ad_user_data", "1")

            TraceLog.beginTrace("report", "com/talbetix/soulu/common/utils/CmpManager")
            // A failure while reading the country or reporting is swallowed, so the report trace
            // still ends and the consent is still set and sent to Adjust below.
            try {
                TraceLog.beginTrace("getIpCountryCode", "com/talbetix/soulu/common/config/CountryConfig")
                val countryCode = CountryConfig.ipCountryCode
                TraceLog.endTrace("getIpCountryCode", "com/talbetix/soulu/common/config/CountryConfig")
                
                // A null country code is sent as an empty string, and the four status fields are
                // the GRANTED values set above, in string form.
                StringCryptoUtil.logReport(
                    "cmp_dialog_accept",
                    countryCode ?: "",
                    null, null, null,
                    consentSettings[keyAnalytics].toString(),
                    consentSettings[keyAdStorage].toString(),
                    consentSettings[keyAdUserData].toString(),
                    consentSettings[keyAdPersonal].toString(),
                    1564, null, null
                )
            } catch (ignored: Exception) {
            }
            TraceLog.endTrace("report", "com/talbetix/soulu/common/utils/CmpManager")

            Log.i("cmpcollectiondialog_message:", "cmp_dialog_accept----$consentSettings")
            AnalyticsConsentManager.mAnalytics.setConsent(consentSettings)
            Adjust.trackThirdPartySharing(thirdPartySharing)
            
            TraceLog.endTrace("accept", "com/talbetix/soulu/common/utils/CmpManager")
            return
        }

        // Denial still sends eea as 1 to Adjust, while ad_personalization and ad_user_data are
        // sent as 0.
        Log.i("AdManager", "拒绝")
        TraceLog.beginTrace("reject", "com/talbetix/soulu/common/utils/CmpManager")
        val consentSettings = EnumMap<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>(FirebaseAnalytics.ConsentType::class.java)
        consentSettings[keyAnalytics] = FirebaseAnalytics.ConsentStatus.DENIED
        consentSettings[keyAdStorage] = FirebaseAnalytics.ConsentStatus.DENIED
        consentSettings[keyAdUserData] = FirebaseAnalytics.ConsentStatus.DENIED
        consentSettings[keyAdPersonal] = FirebaseAnalytics.ConsentStatus.DENIED

        AnalyticsConsentManager.mAnalytics.setConsent(consentSettings)

        val thirdPartySharing = AdjustThirdPartySharing(null)
        thirdPartySharing.addGranularOption("google_dma", "eea", "1")
        thirdPartySharing.addGranularOption("google_dma", "ad_personalization", "0")
        thirdPartySharing.addGranularOption("google_dma", "ad_user_data", "0")
        Adjust.trackThirdPartySharing(thirdPartySharing)
        
        TraceLog.endTrace("reject", "com/talbetix/soulu/common/utils/CmpManager")
    }

    /**
     * Binds one load to the unit id resolved at construction; key stays null when no adapter is
     * set or the id is null, and then both callbacks do nothing and pendingRequests is left
     * untouched.
     */
    class AdRequestCallback(adapter: AdAdapter?, type: String?) : RewardedListener {
        var key: String? = null

        init {
            if (adapter != null) {
                val adId = adapter.adPositionConverter.getAdUnitId(type)
                key = adId
                if (adId != null) {
                    // marks the ad unit as having a request in flight
                    pendingRequests[adId] = 1
                }
            }
        }

        /**
         * Stores the item before clearing the pending mark, so canRequestAd then sees the unit as
         * loaded; a null item leaves the slot free for the next request.
         */
        override fun onSuccess(item: AdItem?) {
            key?.let {
                loadedAds[it] = item
                pendingRequests.remove(it)
            }
        }

        /**
         * Clears only the pending mark and leaves any earlier item in loadedAds as it was.
         */
        override fun onFailure() {
            key?.let {
                pendingRequests.remove(it)
            }
        }
    }
}
