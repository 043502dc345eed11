package app.homeuser.bind

/**
 * Merged stop callbacks of VoicePlayUtils.play. Kind 0: a home user row's voice card stopped;
 * the row's icon follows VoicePlayUtils.getCurrentPlay(), so nothing more is done here.
 */
class PlayListenerLambda(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
