package app.ads3

import android.app.Activity
import android.text.TextUtils
import app.ads2.AdManager
import app.banner.BannerItem
import app.image.JsonUtils
import app.session.UserInfoService
import app.util.SpProvider
import com.google.android.gms.internal.play_billing.StringDecoder

/** Decides where and when the app shows ads, and what the splash shows. */
object AdGate {

    /** Position of the app-open ad shown at start and on return to the app. */
    const val APP_OPEN = "app_open"

    /** Seconds the splash waits for an app-open ad before going on. */
    private const val SPLASH_AD_WAIT_SECONDS = 5L

    /** Set while a full-screen ad is up, so coming back from it shows no app-open ad. */
    @JvmField
    var initialized = false

    /** Anchors see no ads. */
    @JvmStatic
    fun isUserAnchor(): Boolean = UserInfoService.getUserInfo()?.isFemaleAnchor == true

    /** True when ads are on, the user may see them, and [position] has an ad unit. */
    @JvmStatic
    fun canShowAdPosition(position: String?): Boolean {
        if (!AdManager.enabled || isUserAnchor()) return false
        return AdManager.adapter?.adPositionConverter?.getAdUnitId(position) != null
    }

    /** Seconds the splash gives the app-open ad to load. */
    @JvmStatic
    fun getLastRequestTime(): Long = SPLASH_AD_WAIT_SECONDS

    /**
     * The active splash (opening page) saved by the splash: (true, banner) while one is stored
     * and not past its end time, else (false, null).
     */
    @JvmStatic
    fun checkTempInfo(): Pair<Boolean, BannerItem?> {
        val sp = SpProvider.getSp("getTempInfoSp", "com/talbetix/soulu/common/utils/SpUtils", "temp_info", "getInstance(...)")
        val json = sp.getString(StringDecoder.decode("", ""))
        if (TextUtils.isEmpty(json)) return Pair(false, null)
        val banner = JsonUtils.fromJson(json, BannerItem::class.java) as BannerItem?
        if (banner == null || TextUtils.isEmpty(banner.image)) return Pair(false, null)
        if (banner.endTime > 0 && banner.endTime < System.currentTimeMillis()) return Pair(false, null)
        return Pair(true, banner)
    }

    /** Loads the app-open ad ahead of time when it may be shown. */
    @JvmStatic
    fun preloadAds(activity: Activity) {
        if (canShowAdPosition(APP_OPEN) && AdManager.canRequestAd(APP_OPEN)) {
            AdManager.requestAd(activity, APP_OPEN)
        }
    }
}
