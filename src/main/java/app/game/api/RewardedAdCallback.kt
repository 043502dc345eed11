package app.game.api

/**
 * Listener of one rewarded-ad show (RewardedAdManager.showAd): told when the ad has loaded and
 * when the show ends, clean = true only when the reward was earned.
 */
interface RewardedAdCallback {
    fun onAdShowComplete(clean: Boolean)

    fun onAdDownloadComplete()

    /** Called by the manager when the awaited ad has finished loading. */
    fun onLoaded() {
        onAdDownloadComplete()
    }

    companion object {
        @JvmStatic
        fun onResult(callback: RewardedAdCallback, clean: Boolean) {
            callback.onAdShowComplete(clean)
        }
    }
}
