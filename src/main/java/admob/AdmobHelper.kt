package admob

import app.admob.config.AdUnitIdProvider

/** The AdMob adapter made at start, and the ad show times kept across starts. */
object AdmobHelper {
    /** KV key of the saved show times (JSON map of ad position to time). */
    const val cacheKey = "admob_show_times"

    @JvmStatic
    var adapter: AdmobMediationAdapter? = null

    @JvmStatic
    var adUnitConfig: AdUnitIdProvider? = null

    @JvmStatic
    var showTimes: HashMap<String, Long>? = null
}
