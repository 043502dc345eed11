package listener

/**
 * Told the outcome of each gift video play: the player's type, the error text (empty when it
 * played), and whether the play was skipped rather than run.
 */
interface MonitorListener {
    fun monitor(playType: String, errorInfo: String, skipped: Boolean)
}
