/*
 * Collects the view model's state flow and dismisses the fragment on each emission.
 */
package app.dialog

import com.talbetix.soulu.common.dialog.TagSelectBottomDialogFragment

suspend fun TagSelectDismissObserver(fragment: TagSelectBottomDialogFragment) {
    fragment.viewModel.stateFlow.collect(TagSelectDismissEmitter(fragment))
}
