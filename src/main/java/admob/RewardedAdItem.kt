/*
 * Wraps a loaded RewardedAd, limits its use to one hour after loading, and shows it with show and
 * revenue reporting attached. When a user id is given, it is sent as server-side verification
 * custom data before display.
 */
package admob

import android.app.Activity
import androidx.media3.exoplayer.analytics.TabAndRewardCallback
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions
import com.google.android.gms.ads.rewarded.RewardedAd
import app.ads.listener.AdInteractionListener
import app.ads.listener.AdShowListener
import app.ads.item.AdItem

class RewardedAdItem:AdItem() {
    var rewardedAd: RewardedAd? = null

    override val responseId: String?
        get() = rewardedAd?.responseInfo?.responseId?:""
    override val adId: String?
        get() = rewardedAd?.adUnitId

    override fun isValid(): Boolean {
        // Example: an ad loaded at t=0 is valid through 3,599,999 ms and expired at 3,600,000 ms.
        // A null ad is never valid.
        return rewardedAd != null && System.currentTimeMillis() - loadTime < 60 * 60 * 1000
    }

    override fun show(activity: Activity, position: String?, business: String?, interactionListener: AdShowListener?) {
        show(activity, position, business, null, interactionListener)
    }

    override fun show(activity: Activity, position: String?, business: String?, userId: String?, interactionListener: AdInteractionListener?) {
        val ad = rewardedAd ?: return
        if (userId != null) {
            // Set before show, so the options apply to this showing. Without a userId any earlier
            // options on the ad are left unchanged.
            ad.setServerSideVerificationOptions(ServerSideVerificationOptions.Builder().setCustomData(userId).build())
        }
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
        // Passes TabAndRewardCallback this item and the interaction listener as the reward
        // callback for this showing.
        ad.show(activity, TabAndRewardCallback(this, interactionListener))
    }
}
