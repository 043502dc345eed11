package callbacks

import com.talbetix.soulu.user.ui.me.InformationAdapter

/**
 * Merged "playback started" callbacks of VoicePlayUtils.play, chosen by [kind], for the row
 * [holder] that asked to play [url].
 */
class PlayStartCallback(private val kind: Int, private val holder: Any?, private val url: String?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The status row shows the pause icon while its own clip plays.
            1 -> {
                val row = holder as InformationAdapter.StatusViewHolder
                if (row.playingUrl == url) row.updateVoicePlayState(true)
            }
        }
    }
}
