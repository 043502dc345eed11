/*
 * Collects dismiss signals only while the fragment is at least STARTED, and restarts collection
 * each time it gets back there.
 */
package app.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.talbetix.soulu.common.dialog.TagSelectBottomDialogFragment

suspend fun TagSelectInitCoroutine(fragment: TagSelectBottomDialogFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) { TagSelectDismissObserver(fragment) }
}
