/*
 * Wraps a loaded AppOpenAd so it can be checked for age and shown. Show and revenue reporting
 * callbacks are attached just before display.
 */
package admob

import android.app.Activity
import com.google.android.gms.ads.appopen.AppOpenAd
import app.ads.listener.AdInteractionListener
import app.ads.listener.AdShowListener
import app.ads.item.AdItem

class AppOpenAdItem:AdItem() {
    var appOpenAd: AppOpenAd? = null

    override val responseId: String?
        get() = appOpenAd?.responseInfo?.responseId?:""
    override val adId: String?
        get() = appOpenAd?.adUnitId

    override fun isValid(): Boolean {
        // An ad is valid for 4 hours (14,400,000 ms) after loadTime. For example, an ad loaded at
        // t=0 is valid at 14,399,999 ms and not at 14,400,000; a null ad is never valid.
        return appOpenAd != null && System.currentTimeMillis() - loadTime < 4 * 60 * 60 * 1000
    }

    override fun show(activity: Activity, position: String?, business: String?, interactionListener: AdShowListener?) {
        show(activity, position, business, null, interactionListener)
    }

    override fun show(activity: Activity, position: String?, business: String?, userId: String?, interactionListener: AdInteractionListener?) {
        // With no loaded ad nothing happens and no callbacks are attached.
        val ad = appOpenAd ?: return
        // Both callbacks are set before show, so impression, click and paid events from this
        // showing reach AdManager.
        ad.setFullScreenContentCallback(AdShowCallback(this, position, business, interactionListener))
        ad.setOnPaidEventListener(
            AdRevenueListener(
                position,
                business,
                adId,
                ad.responseInfo.adapterClassName?:""
                ,
                responseId
            )
        )
        ad.show(activity)
    }
}
