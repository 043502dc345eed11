package app.callback

/**
 * Merged start callbacks of VoicePlayUtils.play. Kind 3: a home user row's voice card started;
 * the row's icon follows VoicePlayUtils.getCurrentPlay(), so nothing more is done here.
 */
class PlayCallbackLambda(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
