/*
 * Forwards AdMob load and interaction events for one NativeAdItem. Each event is reported to
 * AdManager with the item's shared extras Bundle, then passed to the item's listener or load
 * callback when one is set.
 */
package admob

import app.ads2.AdManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdItemCallback(val owner:NativeAdItem) : AdListener() {
    override fun onAdClicked() {
        AdManager.reportAdEvent(owner.extras, "hfl_ad_clicked")
        owner.adListener?.onClick(owner)
    }

    override fun onAdClosed() {
        owner.adListener?.onClose(owner)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        // The error code and message are written into the item's own extras, so they stay in that
        // Bundle for any later report from the same item.
        owner.extras.putInt("ad_error_code", error.code)
        owner.extras.putString("ad_error", error.message)
        AdManager.reportAdEvent(owner.extras, "hfl_ad_load_failed")
        owner.loadCallback?.onFailure()
    }

    override fun onAdImpression() {
        AdManager.reportAdEvent(owner.extras, "hfl_ad_onimpression")
        owner.adListener?.onImpression(owner)
    }

    override fun onAdLoaded() {
        // Only timing and a success report happen here. The loaded ad reaches the load callback
        // through the forNativeAd handler in AdmobMediationAdapter.showAd.
        owner.extras.putLong("ad_req_time", System.currentTimeMillis() - owner.startTime)
        AdManager.reportAdEvent(owner.extras, "hfl_ad_load_success")
    }
}
