/*
 * Closes the bind-success dialog when its video signals the end, reporting completion on the
 * fragment's scope before dismissing.
 */
package app.relation.dialog

import com.talbetix.soulu.common.dialog.relation.BindSuccessAnimDialogFragment
import kotlinx.coroutines.launch
import listener.EndSignalListener
import video.VideoScaleType

class BindSuccessVideoListener(
    private val fragment: BindSuccessAnimDialogFragment
) : EndSignalListener {
    override fun startAction() {}
    override fun endAction() {
        fragment.scope.launch {
            fragment.notifyComplete()
            // The fragment may already be detached by then; completion is still reported.
            if (fragment.isAdded) fragment.dismissAllowingStateLoss()
        }
    }

    override fun onVideoSizeChanged(scaleType: VideoScaleType) {}
}
