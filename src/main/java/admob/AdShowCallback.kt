/*
 * Reports full-screen show events for an AdItem to AdManager and relays click, dismiss and
 * impression to an optional AdInteractionListener. The extras Bundle is built once per callback
 * with the ad, placement and response ids, and every report reuses it.
 */
package admob

import android.os.Bundle
import app.ads2.AdManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import app.ads.listener.AdInteractionListener
import app.ads.item.AdItem

class AdShowCallback(
    val adItem: AdItem,
    position: String?,
    business: String?,
    val interactionListener: AdInteractionListener?
) : FullScreenContentCallback() {
    val extras = Bundle()

    init {
        extras.putString("ad_id", adItem.adId)
        extras.putString("position", position)
        extras.putString("business", business)
        extras.putString("mediation", "admob")
        extras.putString("response_id", adItem.responseId)
    }


    override fun onAdClicked() {
        AdManager.reportAdEvent(extras, "hfl_ad_clicked")
        interactionListener?.onClick(adItem)
    }

    override fun onAdDismissedFullScreenContent() {
        interactionListener?.onClose(adItem)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Show failures are only reported and the interaction listener is not told. The error
        // fields stay in extras, so later reports from this callback carry them too.
        extras.putInt("ad_error_code", adError.code)
        extras.putString("ad_error", adError.message)
        AdManager.reportAdEvent(extras, "hfl_ad_show_failed")
    }

    override fun onAdImpression() {
        AdManager.reportAdEvent(extras, "hfl_ad_onimpression")
        interactionListener?.onImpression(adItem)
    }

    override fun onAdShowedFullScreenContent() {
    }
}
