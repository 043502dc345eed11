package app.dialog

import com.talbetix.soulu.common.dialog.TagSelectBottomDialogFragment
import kotlinx.coroutines.flow.FlowCollector

// Closes the dialog whenever the dismiss flow emits.
class TagSelectDismissEmitter<T>(private val fragment: TagSelectBottomDialogFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The emitted value is ignored. The state-loss variant still dismisses after state is
        // saved.
        fragment.dismissAllowingStateLoss()
    }
}
