/*
 * Runs a start sequence under one lock. startConnect records the request and either starts the
 * SDK, when the switch is already known, or claims a single remote fetch of the switch. initSdk
 * starts the chosen SDK once and tags it with the user. trackEvent and setAnalyticsCallbackData
 * branch on useAdjust.
 */
package app.util

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.appsflyer.AppsFlyerLib
import app.BaseApplication
import app.config.RemoteConfig
import app.event.AppEvent2
import app.session.UserInfoService
import com.talbetix.soulu.common.report.ReportBuilder
import com.tencent.mars.xlog.Log

/**
 * Starts the install-attribution SDK the remote "af_enable" switch picks (AppsFlyer when it is 1,
 * else Adjust) and sends app events to it.
 */
object ReferrerSDKHelper {

    private const val TAG = "ReferrerSDKHelper"
    private const val ADJUST_APP_TOKEN = "YOUR_ADJUST_APP_TOKEN"
    private const val APPSFLYER_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"

    /**
     * Guards the start flags in startConnect and initSdk.
     */
    @JvmField
    val lock = Any()

    /**
     * Claimed by the first startConnect that fetches, so later calls do not fetch the switch
     * again.
     */
    @JvmField
    var isFetchingConfig = false

    /**
     * startConnect starts the SDK directly only once this is true.
     */
    @JvmField
    var isConfigFetched = false

    /**
     * Picks the SDK in initSdk, trackEvent and setAnalyticsCallbackData, and is read without the
     * lock.
     */
    @JvmField
    var useAdjust = false

    @JvmField
    var initRequested = false

    /**
     * Makes initSdk run once. trackEvent drops events until it is set.
     */
    @JvmField
    var isInitialized = false

    @JvmField
    var isStarting = false

    @JvmField
    var hasInit = false

    @JvmField
    var afterGetDeviceId = false

    /** Fetches the switch if needed, then starts the chosen SDK. */
    @JvmStatic
    fun startConnect() {
        // Flags are read and claimed under the lock, but the SDK start and the fetch run outside
        // it.
        val (initNow, fetchNow) = synchronized(lock) {
            initRequested = true
            // Only one caller claims the fetch. For example, two calls before the switch arrives
            // give one fetch.
            val fetch = !isConfigFetched && !isFetchingConfig
            if (fetch) isFetchingConfig = true
            // Start now only when the switch is known and the SDK has not been started.
            Pair(isConfigFetched && !isInitialized, fetch)
        }
        // With a fetch in flight or the SDK already started, the call only records the request.
        if (initNow) {
            initSdk()
        } else if (fetchNow) {
            // The switch arrives as af_enable's value (1 = AppsFlyer), which ResultCallback 0 takes.
            RemoteConfig.fetchAfEnable { enabled -> ResultCallback(0).invoke(if (enabled) 1 else 0) }
        }
    }

    @JvmStatic
    fun initSdk() {
        // Checking and setting under the lock makes a second call return early, even when two
        // threads race.
        synchronized(lock) {
            if (isInitialized) return
            isInitialized = true
            hasInit = true
            isStarting = false
        }
        val context = BaseApplication.context
        // The branch follows useAdjust as it is now. Once started, a later call returns above and
        // does not start the other SDK.
        if (useAdjust) {
            Log.i(TAG, "Adjust start")
            val config = AdjustConfig(context, ADJUST_APP_TOKEN, AdjustConfig.ENVIRONMENT_PRODUCTION)
            config.setOnAttributionChangedListener(ActivityCallbackAdapter(0))
            config.setOnDeeplinkResponseListener { deeplink ->
                if (deeplink != null) {
                    // The resolved deep link is tracked, then its user tag is set with "adjust" as
                    // the source.
                    DeepLinkHelper.trackDeepLink(deeplink.toString(), null)
                    DeepLinkHelper.setUserAuid(deeplink.toString(), "adjust")
                }
                false
            }
            config.setOnEventTrackingFailedListener(SdkCallbackAdapter(0))
            config.setOnEventTrackingSucceededListener(AdjustEventSucceededListener())
            Adjust.onCreate(config)
        } else {
            Log.i(TAG, "AppFlyer start")
            AppsFlyerLib.getInstance().start(context, APPSFLYER_DEV_KEY)
        }
        // Runs right after the start, so a user who is already signed in is tagged at once.
        setAnalyticsCallbackData()
    }

    @JvmStatic
    fun isAdjustEnabled(): Boolean = useAdjust

    @JvmStatic
    fun currentReferSDK(): String = if (useAdjust) "adjust" else "appsflyer"

    /** Sends [event] to the SDK in use: its token to Adjust, its name to AppsFlyer. */
    @JvmStatic
    fun trackEvent(event: AppEvent2) {
        // Events sent before initSdk are dropped, not queued.
        if (!isInitialized) return
        if (useAdjust) {
            // Adjust keys events by their token (eventCode). AppsFlyer gets the name with an empty
            // value map.
            Adjust.trackEvent(AdjustEvent(event.eventCode))
        } else {
            AppsFlyerLib.getInstance().logEvent(BaseApplication.context, event.eventName, HashMap())
        }
    }

    /** Tags the SDK's data with the signed-in user. */
    @JvmStatic
    fun setAnalyticsCallbackData() {
        // With no signed-in user, nothing is set.
        val userId = UserInfoService.getUserId() ?: return
        if (useAdjust) {
            Adjust.addSessionCallbackParameter("userId", userId)
        } else {
            AppsFlyerLib.getInstance().setCustomerUserId(userId)
        }
    }

    /** Reports the install attribution an SDK gave. */
    @JvmStatic
    fun handleAttribution(
        network: String?,
        campaign: String?,
        adGroup: String?,
        creative: String?,
        fbInstallReferrer: String?,
        source: String,
        isOrganicKnown: Boolean
    ) {
        // The attribution fields fill the extra slots in order. The source goes to refer, and the
        // organic flag goes to label as "true" or "false".
        ReportBuilder().eventName("install_attribution")
            .refer(source)
            .extra(network)
            .extra1(campaign)
            .extra2(adGroup)
            .extra3(creative)
            .extra4(fbInstallReferrer)
            .label(isOrganicKnown.toString())
            .send()
    }
}
