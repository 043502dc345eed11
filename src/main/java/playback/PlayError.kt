package playback

/** The error a video gift's player reports with its codes; its text is what the queue logs. */
data class PlayError(val message: String?)
