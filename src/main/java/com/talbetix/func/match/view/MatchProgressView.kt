package com.talbetix.func.match.view

import android.content.Context
import android.util.AttributeSet

/** The progress bar of the match screens (searching and answering time). */
class MatchProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProgressBarView(context, attrs, defStyleAttr) {

    /** Time of the first tick of the running countdown; 0 when none runs. */
    private var startTime = 0L

    /**
     * Shows [time]: the matching-info state empties the bar, the out state fills it, and any other
     * value is a clock tick that fills the bar over the match countdown.
     */
    fun anim(time: Long) {
        when (time) {
            STATE_MATCHING_INFO -> {
                startTime = 0L
                progress = 0
            }
            MATCH_STATE_OUT -> {
                startTime = 0L
                progress = 100
            }
            else -> {
                if (startTime == 0L) startTime = time
                progress = ((time - startTime) * 100 / COUNT_DOWN_MILLIS).toInt()
            }
        }
    }

    companion object {
        const val STATE_MATCHING_INFO = -1L
        const val MATCH_STATE_OUT = -2L

        /** Length of the match countdown. */
        const val COUNT_DOWN_MILLIS = 5_000L
    }
}
