package util

/** Told when the photo picker or camera was launched. */
fun interface LaunchCallback {
    fun onLaunched()
}
