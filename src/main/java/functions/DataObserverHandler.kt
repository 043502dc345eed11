package functions

import androidx.lifecycle.Observer
import com.talbetix.func.lantaren.ui.pk.CreatePkFragment

/**
 * Observes a screen's live data, chosen by kind.
 * Kind 25: while CreatePkFragment's create request runs its confirm button shows progress and
 * takes no taps; afterwards it is enabled again when a punishment is written.
 */
class DataObserverHandler(private val target: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            25 -> {
                val fragment = target as CreatePkFragment
                val running = value as Boolean? ?: false
                val button = fragment.binding.confirmButton
                button.setLoading(running)
                button.isEnabled = !running && !fragment.binding.nameInput.text.isNullOrEmpty()
            }
            else -> throw IllegalStateException("unknown kind $kind")
        }
    }
}
