package app.ads2

import android.app.Activity
import androidx.media3.exoplayer.analytics.u5e9_2

/** Success of the consent request: the consent is gathered with no error. */
class AudioRouteManager(
    private val manager: ConsentManager,
    private val activity: Activity,
    private val listener: u5e9_2
) : () -> Unit {
    override fun invoke() {
        listener.onConsentGathered(null)
    }
}
