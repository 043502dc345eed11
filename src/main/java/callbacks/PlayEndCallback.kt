package callbacks

import com.talbetix.soulu.user.ui.me.InformationAdapter

/**
 * Merged "playback ended" callbacks of VoicePlayUtils.play, chosen by [kind], for the row [holder]
 * that asked to play [url].
 */
class PlayEndCallback(private val kind: Int, private val holder: Any?, private val url: String?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The status row goes back to the play icon when its clip stops.
            1 -> {
                val row = holder as InformationAdapter.StatusViewHolder
                if (row.playingUrl == url) row.updateVoicePlayState(false)
            }
        }
    }
}
