/*
 * Keeps at most one MediaPlayer in shared object state and reports its life to one listener.
 * playUrl releases the previous player, then prepares the new one asynchronously. Its callbacks
 * act only while that player is still the current one, so a late event from a replaced player is
 * ignored. pause and release act on whichever player is current.
 */
package utils

import android.media.AudioAttributes
import android.media.MediaPlayer
import com.talbetix.soulu.user.ui.mate.MyPlayerListener

/** Plays one voice url at a time and tells its listener what happens. */
object VoicePlayer {
    const val STATUS_READY = 1
    const val STATUS_PLAYING = 2
    const val STATUS_PAUSED = 3
    const val STATUS_ENDED = 4

    private var player: MediaPlayer? = null
    private var listener: MyPlayerListener? = null
    private var playing = false

    /** Stops what plays now and starts this url once it is prepared. */
    @JvmStatic
    fun playUrl(url: String, listener: MyPlayerListener) {
        // Releasing first drops the old player, so its pending callbacks fail the identity checks
        // below and stay silent.
        release()
        this.listener = listener
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        try {
            mediaPlayer.setAudioAttributes(
                AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
            )
            mediaPlayer.setDataSource(url)
            mediaPlayer.setOnPreparedListener { mp ->
                if (player !== mp) return@setOnPreparedListener
                listener.onReady(STATUS_READY)
                mp.start()
                playing = true
                listener.onStart(STATUS_PLAYING)
            }
            mediaPlayer.setOnCompletionListener { mp ->
                if (player !== mp) return@setOnCompletionListener
                playing = false
                listener.onEnd(STATUS_ENDED)
            }
            mediaPlayer.setOnErrorListener { mp, what, extra ->
                if (player === mp) {
                    // wasPlaying tells the listener whether the error cut off playback or came
                    // during preparation.
                    val wasPlaying = playing
                    playing = false
                    listener.onError("MediaPlayer error $what/$extra", wasPlaying)
                }
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                true
            }
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            // A failure in setDataSource or setup frees the player before reporting, with false
            // because nothing played.
            release()
            listener.onError(e.message ?: e.toString(), false)
        }
    }

    /** Pauses the voice that plays now, if any. */
    @JvmStatic
    fun pause() {
        val mediaPlayer = player ?: return
        if (playing) {
            try {
                mediaPlayer.pause()
            } catch (_: IllegalStateException) {
            }
            // Cleared even when pause throws, so a second pause reports nothing.
            playing = false
            listener?.onPause(STATUS_PAUSED)
        }
    }

    /** Stops and frees the player. */
    @JvmStatic
    fun release() {
        val mediaPlayer = player ?: return
        // The field is cleared before the release call, so callbacks from this player no longer
        // match it.
        player = null
        playing = false
        listener = null
        try {
            mediaPlayer.release()
        } catch (_: Exception) {
        }
    }
}
