package config

/** App switches: the video call entry, and whether the review task is to be shown. */
object AppConfig {

    /** Set once the profile was completed, so the review task shows next. */
    @JvmField
    var shouldShowReviewATask: Boolean = false

    @JvmStatic
    fun isVideoCallEnabled(): Boolean = app.config.RemoteConfig.showVideoCall()
}
