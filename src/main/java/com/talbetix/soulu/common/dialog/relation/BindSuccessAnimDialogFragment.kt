/*
 * Plays a one-time bind success animation in a full-screen, transparent dialog that outside
 * touches cannot cancel. onCreateDialog inflates the layout and starts playback on the fragment's
 * main-thread scope. It hands the fragment and its video container to
 * app.relation.dialog.prepareAndPlay. onDestroyView detaches and releases whatever
 * playerController holds, then cancels the scope. onComplete fires at most once, through
 * notifyComplete.
 */
package com.talbetix.soulu.common.dialog.relation

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import com.talbetix.soulu.R
import com.talbetix.soulu.common.dialog.BaseAppCompatDialogFragment
import com.talbetix.soulu.common.player.AlphaPlayerController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 绑定成功动画 Dialog
 */
class BindSuccessAnimDialogFragment : BaseAppCompatDialogFragment() {

    /**
     * Can be assigned directly or through setOnAnimComplete; both write this same field.
     */
    var onComplete: (() -> Unit)? = null

    fun setOnAnimComplete(callback: () -> Unit) {
        onComplete = callback
    }
    var playerController: AlphaPlayerController? = null
    /**
     * Latches after the first notifyComplete, so later calls, including the one in onDestroyView,
     * do nothing.
     */
    private var completed = false

    /**
     * SupervisorJob keeps one failed child from cancelling the whole scope; onDestroyView cancels
     * it.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val view = layoutInflater.inflate(R.layout.dialog_bind_success_anim, null)
        dialog.setContentView(view)

        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(false)

        val container = view.findViewById<FrameLayout>(R.id.video_container)

        prepareAndPlay(container)

        return dialog
    }

    private fun prepareAndPlay(container: FrameLayout) {
        scope.launch {
            app.relation.dialog.prepareAndPlay(this@BindSuccessAnimDialogFragment, container)
        }
    }

    override fun onDestroyView() {
        // Completion is reported before the scope is cancelled, so a caller waiting on onComplete
        // still hears back when the dialog closes early.
        notifyComplete()
        scope.cancel()
        playerController?.let {
            // The container is found through the fragment's view, so when that view is null the
            // detach is skipped, while release still runs.
            view?.findViewById<FrameLayout>(R.id.video_container)?.let { container ->
                it.detachView(container)
            }
            it.release()
        }
        playerController = null
        super.onDestroyView()
    }

    fun notifyComplete() {
        if (!completed) {
            completed = true
            onComplete?.invoke()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): BindSuccessAnimDialogFragment = BindSuccessAnimDialogFragment()
    }
}
