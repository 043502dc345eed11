/*
 * Initializes the AdMob SDK and loads app-open, native and rewarded ads for named positions. Each
 * load method maps the position to an ad unit through the AdUnitIdProvider and first checks a
 * shared per-unit no-fill cooldown. It then starts the SDK load with a callback carrying a Bundle
 * of ad_id, position and mediation. The app-open and rewarded load callbacks time the request,
 * report success or failure to AdManager, record a no-fill timestamp on error code 3, and hand a
 * wrapped ad item or a failure to the caller.
 */
package admob

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.media3.exoplayer.audio.u5d5
import app.ads2.AdAdapter
import app.ads2.AdManager
import app.ads2.AdManager.AdRequestCallback
import app.admob.config.AdUnitIdProvider
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.talbetix.soulu.app.start.App
import com.tencent.mars.xlog.Log
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import remoteconfig.RemoteConfig
import app.ads.listener.ConsentCallback
import app.ads.listener.RewardedListener

class AdmobMediationAdapter(context: App, adPositionConverter: AdUnitIdProvider) : AdAdapter(context, adPositionConverter) {
    companion object {
        /**
         * Holds the last no-fill time in milliseconds for each ad unit, written by the load
         * callbacks and read by isInNoFillCooldown. It lives in the companion, so all adapter
         * instances share it, and this code only adds or overwrites entries.
         */
        val noFillTimestamps = HashMap<String, Long>()

        // Reports a failed load and returns true while the ad unit's last no-fill is still cooling off
        fun isInNoFillCooldown(position: String?, adUnit: String?): Boolean {
            var noFillCoolingOffMs = RemoteConfig.getInstance().getLong("no_fill_cooling_off")
            // A remote value of 0 falls back to a 30000 ms window.
            if (noFillCoolingOffMs == 0L) {
                noFillCoolingOffMs = 30000
            }

            noFillTimestamps[adUnit]?.let { ts ->
                if (System.currentTimeMillis() - ts < noFillCoolingOffMs) {
                    val bundle = Bundle()
                    bundle.putString("ad_id", adUnit)
                    bundle.putString("position", position)
                    bundle.putString("mediation", "admob")
                    // 3 is the no-fill error code
                    bundle.putInt("ad_error_code", 3)
                    bundle.putString("ad_error", "No fill cooling off")
                    AdManager.reportAdEvent(bundle, "hfl_ad_load_failed")
                    return true
                }
            }
            return false
        }
    }

    val mainHandler = Handler(Looper.getMainLooper())

    override fun setListener(listener: ConsentCallback?) {
        // Without Play Services the SDK is not started and the consent listener is finished at
        // once, so the caller still proceeds. The listener must be non-null on this path or !!
        // throws.
        val googlePlayServicesAvailability = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE)
        if (googlePlayServicesAvailability != ConnectionResult.SUCCESS) {
            Log.e("AdmobMediation", "Google Play Services not available: $googlePlayServicesAvailability")
            listener!!.onFinish();
            return
        }

        // Otherwise the work runs on a separate thread named mobile-ads-init, so this call returns
        // immediately.
        Thread(u5d5(9, this, listener), "mobile-ads-init").start()
    }

    override fun loadAd(position: String?, callback: AdRequestCallback?) {
        val adUnit = adPositionConverter.getAdUnitId(position)
        // A unit in cooldown fails at once without a network request, and callback must be
        // non-null on this path.
        if (isInNoFillCooldown(position, adUnit)) {
            callback!!.onFailure()
            return
        }
        // adUnit must be non-null here or !! throws. The callback is configured inside also before
        // load runs, so its extras and startTime exist when any SDK result arrives.
        AppOpenAd.load(context, adUnit!!, AdRequest.Builder().build(), AppOpenLoadCallback().also {
            it.adUnitId = adUnit
            it.loadCallback = callback
            it.startTime = System.currentTimeMillis()

            val bundle = Bundle()
            it.extras = bundle
            bundle.putString("ad_id", adUnit)
            bundle.putString("position", position)
            bundle.putString("mediation", "admob")
        })
    }

    override fun showAd(position: String?, callback: AdRequestCallback?) {
        val adUnit = adPositionConverter.getAdUnitId(position)
        if (isInNoFillCooldown(position, adUnit)) {
            callback!!.onFailure()
            return
        }
        // Loads a native ad. The item is created before the loader so its AdItemCallback can serve
        // as the loader's AdListener and report failures and events with the item's extras.
        val adItem = NativeAdItem(position, adUnit, callback)
        val builder = AdLoader.Builder(context, adUnit!!)
        // The loaded ad is kept on its item, which then goes to the callback.
        builder.forNativeAd { nativeAd ->
            adItem.nativeAd = nativeAd
            callback?.onSuccess(adItem)
        }
        builder.withAdListener(adItem.adItemCallback)
        // Places the AdChoices icon in the top-right corner of the native ad.
        builder.withNativeAdOptions(NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build())
        builder.build()
            .loadAd(AdRequest.Builder().build())
    }

    override fun requestAd(position: String?, listener: RewardedListener?) {
        val adUnit = adPositionConverter.getAdUnitId(position)
        if (isInNoFillCooldown(position, adUnit)) {
            listener!!.onFailure()
            return
        }
        // Follows the same flow as loadAd but with RewardedAd and a RewardedListener. On success
        // the listener receives a RewardedAdItem.
        RewardedAd.load(context, adUnit!!, AdRequest.Builder().build(), RewardedLoadCallback().also {
            it.adUnitId = adUnit
            it.loadCallback = listener
            it.startTime = System.currentTimeMillis()

            val bundle = Bundle()
            it.extras = bundle
            bundle.putString("ad_id", adUnit)
            bundle.putString("position", position)
            bundle.putString("mediation", "admob")
        })
    }

    /**
     * Load callback for app-open ads. The adapter must set extras before the load starts, since
     * extras is lateinit and both handlers write to it.
     */
    class AppOpenLoadCallback: AppOpenAd.AppOpenAdLoadCallback() {
        var adUnitId: String? = null
        lateinit var extras:Bundle
        var loadCallback:AdRequestCallback? = null
        var startTime: Long = 0

        override fun onAdFailedToLoad(error: LoadAdError) {
            extras.putLong("ad_req_time", System.currentTimeMillis() - startTime)
            extras.putInt("ad_error_code", error.code)
            extras.putString("ad_error", error.message)
            AdManager.reportAdEvent(extras, "hfl_ad_load_failed")
            // Only no-fill (code 3) starts the cooldown. Other errors let the next request for the
            // unit go out at once.
            if (error.code == 3 && adUnitId != null) {
                noFillTimestamps[adUnitId!!] = System.currentTimeMillis()
            }
            loadCallback?.onFailure()
        }

        override fun onAdLoaded(ad: AppOpenAd) {
            extras.putLong("ad_req_time", System.currentTimeMillis() - startTime)
            AdManager.reportAdEvent(extras, "hfl_ad_load_success")
            // loadTime is stamped when the ad arrives, so AppOpenAdItem.isValid ages the ad from
            // this moment.
            loadCallback?.onSuccess(AppOpenAdItem().also {
                it.appOpenAd = ad
                it.loadTime = System.currentTimeMillis()
            })
        }
    }

    /**
     * Mirrors AppOpenLoadCallback for rewarded ads, with the same extras, timing and no-fill
     * rules.
     */
    class RewardedLoadCallback: RewardedAdLoadCallback() {
        var adUnitId: String? = null
        lateinit var extras:Bundle
        var loadCallback:RewardedListener? = null
        var startTime: Long = 0

        override fun onAdFailedToLoad(error: LoadAdError) {
            extras.putInt("ad_error_code", error.code)
            extras.putString("ad_error", error.message)
            extras.putLong("ad_req_time", System.currentTimeMillis() - startTime)
            AdManager.reportAdEvent(extras, "hfl_ad_load_failed")
            if (error.code == 3 && adUnitId != null) {
                noFillTimestamps[adUnitId!!] = System.currentTimeMillis()
            }
            loadCallback?.onFailure()
        }

        override fun onAdLoaded(ad: RewardedAd) {
            extras.putLong("ad_req_time", System.currentTimeMillis() - startTime)
            AdManager.reportAdEvent(extras, "hfl_ad_load_success")
            loadCallback?.onSuccess(RewardedAdItem().also {
                it.rewardedAd = ad
                it.loadTime = System.currentTimeMillis()
            })
        }
    }
}
