package com.talbetix.soulu.user.ui.mate

/** Events of the voice player; each has an empty default, so callers override only what they need. */
interface MyPlayerListener {
    fun onReady(status: Int) {}
    fun onStart(status: Int) {}
    fun onPause(status: Int) {}
    fun onEnd(status: Int) {}
    fun onError(message: String, wasPlaying: Boolean) {}
}
