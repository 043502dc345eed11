package listener

/** A widget of a room page told when its page is paused and resumed (it stops and restarts its own work). */
interface PauseResumeListener {
    fun onWidgetPause()

    fun onWidgetResume()
}
