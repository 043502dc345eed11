package com.talbetix.soulu.common.dialog.effect

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import app.fullscreen.PrepareAndPlayCoroutine
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseDialogFragment
import com.talbetix.soulu.common.player.AlphaPlayerController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class FullScreenMp4DialogFragment : BaseDialogFragment() {

    val containerLazy = lazy { arguments?.getString("source") ?: "" }

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    var videoContainer: FrameLayout? = null
    var playerController: AlphaPlayerController? = null
    val sourceLazy = lazy { arguments?.getString("source") }
    var completeNotified = false
    val completeLazy = lazy { arguments?.getString("complete") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme)
        // Not cancelable unless "arg_cancelable" is true; a missing argument counts as false.
        isCancelable = arguments?.getBoolean("arg_cancelable", false) == true
    }

    val layoutLazy = lazy { R.layout.dialog_full_screen_mp4 }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val v = layoutInflater.inflate(R.layout.dialog_full_screen_mp4, null)
        dialog.setContentView(v)

        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // Taps outside never close the dialog, whatever isCancelable is.
        dialog.setCanceledOnTouchOutside(false)

        videoContainer = v.findViewById(R.id.video_container)

        // A null or blank "source" skips playback: completion is reported and the dialog dismisses
        // itself straight away, while still returning the built dialog.
        val src = sourceLazy.value
        if (src.isNullOrBlank()) {
            finishPlayback()
            return dialog
        }
        scope.launch(block = PrepareAndPlayCoroutine(this, src, null))

        return dialog
    }

    /**
     * Completion is reported before teardown, so a dialog closed mid-playback still notifies once.
     * The scope is cancelled before the player is detached and released, and both references are
     * cleared.
     */
    override fun onDestroyView() {
        notifyCompleteOnce()
        scope.cancel()
        playerController?.apply {
            videoContainer?.let { detachFrom(it) }
            release()
        }
        playerController = null
        videoContainer = null
        super.onDestroyView()
    }

    fun finishPlayback() {
        notifyCompleteOnce()
        // Dismissal is skipped when the fragment is not added; state loss is allowed so it can run
        // after state is saved.
        if (isAdded) dismissAllowingStateLoss()
    }

    /**
     * Guarded by completeNotified so onComplete fires at most once, even though both
     * finishPlayback and onDestroyView call this.
     */
    fun notifyCompleteOnce() {
        if (completeNotified) return
        completeNotified = true
        onComplete?.invoke()
    }

    var onComplete: (() -> Unit)? = null
}
