package bind

import android.view.View
import app.util.VoicePlayUtils

/**
 * Merged click listeners that stop voice playback (own code). Kind 0: the home user row's voice
 * card, which is playing; a click stops it.
 */
class StopVoiceClickListener(private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> VoicePlayUtils.release()
        }
    }
}
