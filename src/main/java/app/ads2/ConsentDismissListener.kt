package app.ads2

import android.util.Log
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

/**
 * Hears the privacy options form close and applies the consent the user left, as after the first
 * consent gathering.
 */
class ConsentDismissListener(@JvmField val adManager: AdManager) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(error: FormError?) {
        if (error != null) {
            Log.e("AdManager", "privacy options form error=" + error.message)
        }
        val canRequestAds = adManager.consentManager?.consentInformation?.canRequestAds() ?: false
        adManager.applyConsent(canRequestAds)
    }
}
