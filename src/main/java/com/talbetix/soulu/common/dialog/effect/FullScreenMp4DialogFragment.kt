/*
 * Shows a video in a borderless dialog that fills the window, and reports the end through one
 * callback. showAsset puts the source and the cancel flag into the arguments. onCreateDialog reads
 * them, sets up the transparent window and starts playback in a main-thread coroutine scope. An
 * early finish and the teardown in onDestroyView both go through notifyCompleteOnce, whose flag
 * limits the callback to one call per instance. onDestroyView then cancels the scope and detaches
 * and releases any player controller.
 */
package com.talbetix.soulu.common.dialog.effect

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import app.fullscreen.prepareAndPlay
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

    /**
     * Created with the fragment object and cancelled in onDestroyView. SupervisorJob keeps one
     * failing child from cancelling the others.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    var videoContainer: FrameLayout? = null
    var playerController: AlphaPlayerController? = null
    val sourceLazy = lazy { arguments?.getString("source") }
    /**
     * Only ever set to true, so once the callback has fired, a later finish or teardown skips it.
     */
    var completeNotified = false
    val completeLazy = lazy { arguments?.getString("complete") }
    /** Where the source is: 1 a bundled asset, 3 a local file, others a URL. */
    val sourceTypeLazy = lazy { arguments?.getInt("arg_source_type", 1) ?: 1 }
    val portraitScaleTypeLazy = lazy { arguments?.getInt("arg_scale_type", 2) ?: 2 }
    val loopingLazy = lazy { arguments?.getBoolean("arg_looping", false) ?: false }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme)
        // Stays false when no arguments were set, because the null-safe call yields null and null
        // == true is false.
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
        dialog.setCanceledOnTouchOutside(false)

        videoContainer = v.findViewById(R.id.video_container)

        val src = sourceLazy.value
        // With no usable source the dialog ends at once: the callback fires, and the dialog is
        // dismissed if the fragment is still added.
        if (src.isNullOrBlank()) {
            finishPlayback()
            return dialog
        }
        // Runs on the main dispatcher inside scope, so cancelling the scope in onDestroyView
        // cancels this coroutine.
        scope.launch { prepareAndPlay(src) }

        return dialog
    }

    override fun onDestroyView() {
        notifyCompleteOnce()
        scope.cancel()
        playerController?.apply {
            videoContainer?.let { detachView(it) }
            release()
        }
        playerController = null
        videoContainer = null
        super.onDestroyView()
    }

    fun finishPlayback() {
        notifyCompleteOnce()
        // dismissAllowingStateLoss does not throw when the host has already saved its state,
        // unlike dismiss.
        if (isAdded) dismissAllowingStateLoss()
    }

    fun notifyCompleteOnce() {
        if (completeNotified) return
        completeNotified = true
        onComplete?.invoke()
    }

    var onComplete: (() -> Unit)? = null

    companion object {
        /**
         * Plays the bundled video [assetName] full screen; [onComplete] runs once when it ends or
         * the dialog closes. False when the dialog could not be shown.
         */
        fun showAsset(
            manager: FragmentManager,
            assetName: String,
            tag: String?,
            cancelable: Boolean,
            onComplete: (() -> Unit)?,
        ): Boolean {
            // Bails out before building the fragment, since a transaction cannot be committed once
            // state is saved.
            if (manager.isStateSaved || manager.isDestroyed) return false
            val fragment = FullScreenMp4DialogFragment()
            fragment.arguments = Bundle().apply {
                putString("source", assetName)
                putInt("arg_source_type", 1)
                putBoolean("arg_cancelable", cancelable)
            }
            fragment.onComplete = onComplete
            return try {
                fragment.show(manager, tag)
                true
            } catch (e: IllegalStateException) {
                false
            }
        }
    }
}
