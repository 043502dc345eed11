package trigger

/** What started the home dialog chain. */
enum class TriggerFrom {
    DEFAULT,
    /** The popular room list came on screen. */
    PopularShow
}
