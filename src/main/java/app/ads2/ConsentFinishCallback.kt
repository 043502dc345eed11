/*
 * Sets the shared consentState to 2, which opens AdManager.canRequestAd, and then forwards
 * onFinish to the wrapped callback.
 */
package app.ads2

import app.ads.listener.ConsentCallback

class ConsentFinishCallback(
    private val adManager: AdManager,
    private val callback: ConsentCallback?,
    timeout: Long
) : ConsentCallback {

    override fun onFinish() {
        adManager.consentState = 2

        callback?.onFinish()
        System.currentTimeMillis()
    }
}
