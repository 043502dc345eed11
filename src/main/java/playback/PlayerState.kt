package playback

/** Where an alpha video player is in its life. */
enum class PlayerState {
    STARTED,
    PAUSED,
    STOPPED,
    RELEASED
}
