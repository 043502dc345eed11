/*
 * Reports paid-event revenue for a shown full-screen ad. The constructor fills one Bundle with the
 * ad's identifying fields, and each onPaidEvent adds the value fields and sends that Bundle to
 * AdManager as hfl_ad_revenue.
 */
package admob

import android.os.Bundle
import app.ads2.AdManager
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

class AdRevenueListener(
    position: String?,
    business: String?,
    adId: String?,
    adapter: String?,
    responseId: String?
) : OnPaidEventListener {
    val extras = Bundle()

    init {
        extras.putString("ad_id", adId)
        extras.putString("position", position)
        extras.putString("business", business)
        extras.putString("mediation", "admob")
        extras.putString("adapter", adapter)
        extras.putString("response_id", responseId)
    }

    override fun onPaidEvent(adValue: AdValue) {
        val valueMicros = adValue.valueMicros
        val currencyCode = adValue.currencyCode
        val precisionType = adValue.precisionType
        // The value in micros, the currency and the precision are stored as strings under v0, v1
        // and v2. A later paid event overwrites them in the same Bundle.
        extras.putString("v0", valueMicros.toString())
        extras.putString("v1", currencyCode)
        extras.putString("v2", "" + precisionType)
        AdManager.reportAdEvent(extras, "hfl_ad_revenue")
    }
}
