/*
 * Keeps one process-wide holder of consent information and starts a consent info update on it.
 * gatherConsent marks the info ready under its lock and installs a new ThreadDispatcher, in that
 * order. It then queues a ConsentRequestTask on the requester's executor, with success and failure
 * handlers that both carry the caller's listener. getConsentStatus reads the stored status back.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import androidx.media3.exoplayer.analytics.u5d2
import androidx.media3.exoplayer.analytics.u5e9_2
import app.measurement.init.ConsentInfo
import app.measurement.init.ConsentInfoProvider
import app.measurement.init.ConsentRequestTask
import app.measurement.init.ThreadDispatcher

class ConsentManager(context: Context) {
    val consentInformation: ConsentInfo

    companion object {
        @Volatile
        private var instance: ConsentManager? = null

        /**
         * Uses double-checked locking on the volatile instance, so only the first context passed
         * is used and later ones are ignored.
         */
        fun getInstance(context: Context): ConsentManager {
            return instance ?: synchronized(this) {
                instance ?: ConsentManager(context).also { instance = it }
            }
        }
    }

    init {
        consentInformation = ConsentInfoProvider.getInstance(context).getConsentInformation()
    }

    fun gatherConsent(activity: Activity, onConsentGatheringCompleteListener: u5e9_2) {
        val scope = ThreadDispatcher()
        val info = consentInformation
        val onConsentInfoUpdateSuccess = AudioRouteManager(this, activity, onConsentGatheringCompleteListener)
        val onConsentInfoUpdateFailure = u5d2(5, this, onConsentGatheringCompleteListener)
        
        synchronized(info.lock) {
            info.ready = true
        }
        info.dispatcher = scope
        
        val requester = info.adjustCallback
        requester.executor.execute(
            ConsentRequestTask(
                requester,
                activity,
                scope,
                onConsentInfoUpdateSuccess,
                onConsentInfoUpdateFailure
            )
        )
    }

    /**
     * Returns 0 until isReady() is true, and also 0 when no consent_status is stored.
     */
    fun getConsentStatus(): Int {
        val info = consentInformation
        if (!info.isReady()) return 0
        return info.storage.preferences.getInt("consent_status", 0)
    }
}
