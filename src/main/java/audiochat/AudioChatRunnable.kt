/*
 * Runs one of three UI actions on AudioChatFragment, chosen by an integer selector fixed at
 * construction. Case 0 is a timeout exit that reports, closes the host activity and releases the
 * engine; case 1 resizes the bottom bar; any other value hides the tips text.
 */
package audiochat

import app.call.starter.MatchInterruptUtils
import app.image.DensityUtils
import app.util.ExperimentEventHandler
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.talbetix.func.match.chat.AudioChatFragment

class AudioChatRunnable(
    val activity: AudioChatFragment,
    val activityClass: Int
) : Runnable {
    override fun run() {
        when (this.activityClass) {
            0 -> {
                // Nothing to do once all three state flags are set
                val state = this.activity.getState()
                // The state is re-read for each flag. A null state at any step, or any flag that
                // is false, falls through to the exit path.
                if (state != null && state.isFinished) {
                    val state1 = this.activity.getState()
                    if (state1 != null && state1.isStarted) {
                        val state2 = this.activity.getState()
                        if (state2 != null && state2.isPaused) {
                            return
                        }
                    }
                }
                ExperimentEventHandler.newReport("exit_1v1_time_out")
                    .itemId(this.activity.itemIdLiveData.value as String?)
                    .actionParam(this.activity.getMatchParam())
                    .send()
                // The host activity is null once the fragment is detached; then finish is skipped,
                // but the engine is still released.
                this.activity.activity?.finish()

                AudioChatFragment.releaseEngine()
                MatchInterruptUtils.checkInterruptOnLaunch()
            }

            1 -> {
                val view: View = this.activity.binding.bottomBar
                // -1 is MATCH_PARENT. The new params replace the old ones entirely, so only the
                // bottom-to-top constraint set next remains.
                val params = ConstraintLayout.LayoutParams(-1, DensityUtils.dpToPx(225))
                params.bottomToTop = this.activity.binding.guideline.id
                view.layoutParams = params
            }

            else -> this.activity.binding.tvTips.visibility = View.GONE
        }
    }
}
