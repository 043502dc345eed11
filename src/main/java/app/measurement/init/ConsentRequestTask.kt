package app.measurement.init

import android.app.Activity
import androidx.media3.exoplayer.analytics.ConsentError

/**
 * Asks the consent service for the user's consent status. No consent service is reachable from
 * this build (stand-in), so the request fails: the stored status stays as it is and [onFailure]
 * hears why, on the main thread.
 */
class ConsentRequestTask(
    private val requester: ConsentRequester,
    private val activity: Activity,
    private val dispatcher: ThreadDispatcher,
    private val onSuccess: () -> Unit,
    private val onFailure: (ConsentError) -> Unit
) : Runnable {
    override fun run() {
        val error = ConsentError(0, "consent service unavailable")
        dispatcher.post { onFailure(error) }
    }
}
