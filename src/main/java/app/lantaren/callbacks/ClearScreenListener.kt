/*
 * Reacts to the clear-screen layout toggling: when the state is cleared it shows the end layout
 * and pauses and hides the barrage view, otherwise it reverses each change, and in both cases it
 * then tells the activity.
 */
package app.lantaren.callbacks

import android.view.View
import clearscreen.ClearScreenState
import com.talbetix.func.lantaren.ui.clearscreen.ClearScreenLayout
import com.talbetix.func.lantaren.ui.room.LantaRenActivity

class ClearScreenListener(private val activity: LantaRenActivity) : ClearScreenLayout.OnClearScreenListener {
    override fun onClearScreenStateChanged(state: ClearScreenState) {
        // Any state other than CLEARED counts as not cleared, so each UI change below has only two
        // outcomes.
        val isCleared = state === ClearScreenState.CLEARED
        this.activity.viewBinding.clearEndLayout.visibility = if (isCleared) View.VISIBLE else View.GONE
        val barrage = this.activity.barrageViewProvider
        barrage.paused = isCleared
        // The safe call skips hiding when there is no barrage view, but paused was still set
        // above.
        barrage.barrageView?.visibility = if (isCleared) View.GONE else View.VISIBLE
        this.activity.onScreenCleared(isCleared)
    }
}
