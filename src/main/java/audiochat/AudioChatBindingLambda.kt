package audiochat

import app.trace.TraceLog
import app.videosnapshot.AudioChatPresenter
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.func.match.databinding.FragmentAudioChatBinding

/**
 * Dispatches on activityClass so one class can serve as three different lazy initializers for the
 * fragment: 0 reads an argument flag, 1 builds the presenter, anything else inflates and binds the
 * layout.
 */
class AudioChatBindingLambda(
    val activity: AudioChatFragment,
    val activityClass: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.activityClass) {
            // A missing arguments bundle and an absent key both yield false, so callers never see
            // null here.
            0 -> return this.activity.arguments?.getBoolean("is_keep") ?: false
            // Reads the fragment state at construction time, so the presenter gets whatever
            // getState returns when this branch first runs.
            1 -> return AudioChatPresenter(this.activity, this.activity.getState())
            // The layout's binding, inflated with no parent and attachToRoot false (the generated
            // binding code that the lambda held inline).
            else -> return FragmentAudioChatBinding.inflate(this.activity.layoutInflater, null, false)
        }
    }
}
