/*
 * Holds a native ad and the state its AdItemCallback reports with: an extras Bundle, the request
 * start time and the listener set at show time. The item is created before loading, so loadTime
 * and startTime mark the request, not the ad's arrival.
 */
package admob

import android.app.Activity
import android.os.Bundle
import app.ads2.AdManager.AdRequestCallback
import com.google.android.gms.ads.nativead.NativeAd
import app.ads.listener.AdInteractionListener
import app.ads.listener.AdShowListener
import app.ads.item.AdItem

class NativeAdItem(position: String?, override val adId: String?, val loadCallback: AdRequestCallback?) : AdItem() {
    var nativeAd: NativeAd? = null
    var adListener: AdInteractionListener? = null
    var position: String? = position
    var business: String? = null
    val extras = Bundle()
    /**
     * AdItemCallback.onAdLoaded subtracts this value from the current time to give ad_req_time.
     */
    val startTime = System.currentTimeMillis()
    /**
     * Built during construction with this item. Its handlers read extras and adListener only when
     * events arrive, so the values filled in by init and by show are the ones reported.
     */
    val adItemCallback = AdItemCallback(this)

    init {
        loadTime = System.currentTimeMillis()
        extras.putString("position", position)
        extras.putString("business", business)
        extras.putString("ad_id", adId)
        extras.putString("mediation", "admob")
    }

    override val responseId: String?
        get() = nativeAd?.responseInfo?.responseId?:""

    override fun isValid(): Boolean {
        // Valid for one hour (3,600,000 ms) from construction, and only once forNativeAd has set
        // nativeAd.
        return nativeAd != null && System.currentTimeMillis() - loadTime < 60 * 60 * 1000
    }

    override fun show(activity: Activity, position: String?, business: String?, interactionListener: AdShowListener?) {
        show(activity, position, business, null, interactionListener)
    }

    /**
     * Showing only stores the position, business and listener. Later clicks, closes and
     * impressions from AdItemCallback go to that listener, and reports carry the new business
     * value.
     */
    override fun show(activity: Activity, position: String?, business: String?, userId: String?, interactionListener: AdInteractionListener?) {
        this.position = position
        this.business = business
        extras.putString("business", this.business)
        this.adListener = interactionListener
    }
}
