package admob

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import androidx.media3.exoplayer.audio.u5d5
import app.ads2.AdAdapter
import app.ads2.AdManager
import app.ads2.AdManager.AdRequestCallback
import app.admob.config.AdUnitIdProvider
import com.google.android.gms.internal.ads.ot
import com.google.android.gms.internal.ads.zzbkh
import com.talbetix.soulu.app.start.App
import com.tencent.mars.xlog.Log
import mobileads.AdLoader
import mobileads.BaseAdRequest
import mobileads.LoadAdError
import appopen.AppOpenAd
import adclient.AdListenerWrapper
import adload.RewardedAdLoadCallback
import rewarded.RewardedAd
import playservices.GoogleApiAvailability
import playservices.PlayServicesConfig
import remoteconfig.RemoteConfig
import adlistener.ConsentCallback
import adlistener.RewardedListener

class AdmobMediationAdapter(context: App, adPositionConverter: AdUnitIdProvider) : AdAdapter(context, adPositionConverter) {
    companion object {
        /**
         * Keyed by ad unit id; holds the time of the last load that failed with code 3. Shared by
         * every adapter instance and never cleared.
         */
        val noFillTimestamps = HashMap<String, Long>()

        // Reports a failed load and returns true while the ad unit's last no-fill is still cooling off
        fun isInNoFillCooldown(position: String?, adUnit: String?): Boolean {
            // A remote value of 0, which includes an unset key, falls back to 30 seconds.
            var noFillCoolingOffMs = RemoteConfig.instance().getLong("no_fill_cooling_off")
            if (noFillCoolingOffMs == 0L) {
                noFillCoolingOffMs = 30000
            }

            // An ad unit with no recorded no-fill is never in cooldown.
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

    /**
     * Used to hop callbacks onto the main thread from the init thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    override fun setListener(listener: ConsentCallback?) {
        val googlePlayServicesAvailability = GoogleApiAvailability.instance.isGooglePlayServicesAvailable(context, PlayServicesConfig.defaultConfig)
        // 0 means Google Play Services are available
        if (googlePlayServicesAvailability != 0) {
            Log.e("AdmobMediation", "Google Play Services not available: $googlePlayServicesAvailability")
            // Init is skipped but the listener still finishes, so callers waiting on it are not
            // stuck.
            listener!!.onFinish();
            return
        }

        // Init runs on its own thread to keep it off the caller's thread.
        Thread(u5d5(9, this, listener), "mobile-ads-init").start()
    }

    override fun loadAd(position: String?, callback: AdRequestCallback?) {
        // A null ad unit passes the cooldown check and then throws at the non-null assertion
        // below.
        val adUnit = positionConverter.getAdUnitId(position)
        if (isInNoFillCooldown(position, adUnit)) {
            // The callback is failed right away without a network request; a null callback throws
            // here.
            callback!!.onFailure()
            return
        }
        // The listener is fully filled in before load starts, so callbacks always find extras and
        // startTime set.
        AppOpenAd.load(context, adUnit!!, BaseAdRequest(BaseAdRequest.Builder()), AppOpenLoadCallback().also {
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
        val adUnit = positionConverter.getAdUnitId(position)
        if (isInNoFillCooldown(position, adUnit)) {
            callback!!.onFailure()
            return
        }
        // The item is created before the load so its extras and start time cover the whole
        // request.
        val adItem = NativeAdItem(position, adUnit, callback)
        val builder = AdLoader.Builder(context, adUnit!!)
        val client = builder.client
        val nativeAdListener = NativeAdListener(adItem, position, adUnit, callback)
        // A setting that fails to apply is skipped; the ad is still loaded
        try {
            client.setNativeAdListener(ot(nativeAdListener))
        } catch (e: RemoteException) {
        }
        val adItemCallback = adItem.adItemCallback
        try {
            client.setAdListener(AdListenerWrapper(adItemCallback))
        } catch (e: RemoteException) {
        }
        try {
            client.setNativeAdOptions(zzbkh(4, false, -1, false, 1, null, false, 0, 0, false, 0))
        } catch (e: RemoteException) {
        }
        builder.build()
            .loadAd(BaseAdRequest(BaseAdRequest.Builder()))
    }

    /**
     * Same cooldown and reporting flow as loadAd, for rewarded ads.
     */
    override fun requestAd(position: String?, listener: RewardedListener?) {
        val adUnit = positionConverter.getAdUnitId(position)
        if (isInNoFillCooldown(position, adUnit)) {
            listener!!.onFailure()
            return
        }
        RewardedAd.load(context, adUnit!!, BaseAdRequest(BaseAdRequest.Builder()), RewardedLoadCallback().also {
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
     * Reports load timing and outcome for an app-open load and records no-fills for the cooldown.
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
            // Only code 3 starts a cooldown; other errors allow an immediate retry.
            if (error.code == 3 && adUnitId != null) {
                noFillTimestamps[adUnitId!!] = System.currentTimeMillis()
            }
            loadCallback?.onFailure()
        }

        override fun onAdLoaded(ad: AppOpenAd) {
            extras.putLong("ad_req_time", System.currentTimeMillis() - startTime)
            AdManager.reportAdEvent(extras, "hfl_ad_load_success")
            loadCallback?.onSuccess(AppOpenAdItem().also {
                it.appOpenAd = ad
                it.loadTime = System.currentTimeMillis()
            })
        }
    }

    /**
     * Rewarded counterpart of AppOpenLoadCallback with the same no-fill bookkeeping.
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
