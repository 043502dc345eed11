package bind

import android.view.View
import app.util.VoicePlayUtils

/**
 * Merged click listeners that start voice playback (own code). Kind 0: the home user row's voice
 * card [voiceUrl]; a click plays it (nothing happens without a card). [owner] is the row.
 */
class PlayVoiceClickListener(
    private val kind: Int,
    private val voiceUrl: String?,
    private val owner: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val url = voiceUrl
                if (!url.isNullOrEmpty()) VoicePlayUtils.play(v.context, url, {}, {})
            }
        }
    }
}
