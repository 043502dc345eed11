package com.talbetix.soulu.user.ui.mate

/** States of the voice-card screen: the recorder's, and the review of the uploaded voice. */
object MateVoiceContract {
    /** The uploaded voice passed review. */
    const val STATE_SUCCESS = 1
    /** The uploaded voice waits for review. */
    const val STATE_REVIEW = 2
    /** The uploaded voice failed review. */
    const val STATE_FAIL = 3

    object VoiceState {
        const val STATE_NONE = 0
        const val STATE_RECORDING = 1
    }
}
