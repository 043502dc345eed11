package app.ads.listener

/** Told when the ad consent flow (or the ad SDK's start) has finished. */
interface ConsentCallback {
    fun onFinish()
}
