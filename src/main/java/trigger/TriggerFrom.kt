package trigger

/** What started the home dialog chain. */
enum class TriggerFrom {
    DEFAULT
}
