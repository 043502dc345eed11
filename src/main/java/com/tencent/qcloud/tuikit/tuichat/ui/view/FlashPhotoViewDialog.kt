package com.tencent.qcloud.tuikit.tuichat.ui.view

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.event5.FlashPhotoStatusChangeEvent
import app.image.EventBus2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tencent.qcloud.tuikit.tuichat.R
import io.reactivex.disposables.Disposable
import functions.ErrorHandler
import observers.AutoDisposeObserver

class FlashPhotoViewDialog : DialogFragment() {

    var imageUrl: String? = null
    var isSender: Boolean = false
    var msgID: String? = null
    var onViewCompleted: (() -> Unit)? = null

    private var countDownTimer: CountDownTimer? = null
    private var progressAnimator: ValueAnimator? = null
    private var statusDisposable: Disposable? = null

    /**
     * Dismisses the dialog and clears any ongoing countdown timers.
     * It also invokes the onViewCompleted callback if it is set.
     */
    override fun dismiss() {
        // Clear any ongoing countdown and dismiss the dialog.
        clearCountdown()
        // Cleanup and the callback run even when safeDismiss returns early because the fragment is
        // not added.
        safeDismiss(false)
        onViewCompleted?.invoke()
        // Cleared after the first call so the several paths into dismiss (timer, close button,
        // status event) trigger the callback at most once.
        onViewCompleted = null
    }

    /**
     * Dismisses the dialog allowing for state loss, clears any ongoing countdown timers,
     * and invokes the onViewCompleted callback if it is set.
     */
    override fun dismissAllowingStateLoss() {
        // Clear any ongoing countdown and dismiss the dialog allowing for state loss.
        clearCountdown()
        safeDismiss(true)
        onViewCompleted?.invoke()
        onViewCompleted = null
    }

    /**
     * Called when the dialog is cancelled by the back key or an outside touch.
     * Clears any ongoing countdown timers and invokes the onViewCompleted callback if it is set.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        clearCountdown()
        onViewCompleted?.invoke()
        onViewCompleted = null
    }

    /**
     * Clears any ongoing countdown timers and resets their references.
     */
    private fun clearCountdown() {
        progressAnimator?.cancel()
        progressAnimator = null
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Safely dismisses the dialog, handling potential state loss issues.
     *
     * @param allowStateLoss If true, allows state loss during dismissal.
     */
    private fun safeDismiss(allowStateLoss: Boolean) {
        // Dismissing a fragment that is not attached to a manager would throw, so nothing is done
        // in that case.
        if (!isAdded) {
            return
        }

        // Safely dismiss the dialog, handling state loss issues.
        runCatching {
            // Once the manager has saved state, a normal dismiss would throw, so the state-loss
            // variant is used instead.
            if (allowStateLoss || parentFragmentManager.isStateSaved) {
                super.dismissAllowingStateLoss()
            } else {
                super.dismiss()
            }
        }.onFailure {
            // Any failure falls back to a state-loss dismiss, and a failure there is also
            // swallowed so dismissal never crashes the caller.
            runCatching { super.dismissAllowingStateLoss() }
        }
    }

    /**
     * Starts the countdown timer and updates the countdown and progress views.
     *
     * @param tvCountdown The TextView to display the countdown text.
     * @param progressCountdown The ProgressBar to display the countdown progress.
     */
    private fun startCountdown(tvCountdown: TextView, progressCountdown: ProgressBar) {
        // Start the countdown timer and update the countdown and progress views.
        tvCountdown.visibility = View.VISIBLE
        progressCountdown.visibility = View.VISIBLE
        tvCountdown.text = "5s"

        // The animator counts from 5000 down to 0 over 5000 ms, so the progress bar's max is
        // expected to be 5000 for it to drain fully.
        progressAnimator = ValueAnimator.ofInt(5000, 0).apply {
            duration = 5000
            interpolator = LinearInterpolator()
            addUpdateListener { progressCountdown.progress = it.animatedValue as Int }
            start()
        }

        countDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The tick reports remaining time rounded down, so one is added to show a ceiling:
                // 4300 ms left shows "5s", 800 ms shows "1s".
                val seconds = (millisUntilFinished / 1000) + 1
                tvCountdown.text = "${seconds}s"
            }

            override fun onFinish() {
                // Runs through the overridden dismiss, so the callback fires when the five seconds
                // run out.
                dismiss()
            }
        }.start()
    }

    /**
     * Creates the dialog and sets up the window properties.
     *
     * @param savedInstanceState The saved instance state Bundle.
     * @return The created dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Set up the dialog's window properties: secure flag and transparent background.
        dialog.window?.run {
            // FLAG_SECURE blocks screenshots and screen recording of the shown photo.
            addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        return dialog
    }

    /**
     * Inflates the layout for the dialog and sets up the UI components.
     *
     * @param inflater The LayoutInflater object to inflate views.
     * @param container The parent view that the fragment's UI should be attached to.
     * @param savedInstanceState The saved instance state Bundle.
     * @return The root view of the inflated layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout and set up the UI components.
        val view = inflater.inflate(R.layout.dialog_flash_photo_view, container, false)
        val ivFull: ImageView = view.findViewById(R.id.iv_flash_photo_full)
        val tvCountdown: TextView = view.findViewById(R.id.tv_countdown)
        val progressCountdown: ProgressBar = view.findViewById(R.id.progress_countdown)
        val progressLoading: ProgressBar = view.findViewById(R.id.progress_loading)
        val btnClose: ImageView = view.findViewById(R.id.btn_close)

        // Set the initial visibility of countdown views based on whether the user is the sender.
        if (isSender) {
            // Senders never get a countdown, so the views are removed from layout; receivers keep
            // them INVISIBLE to hold their space until the image loads.
            tvCountdown.visibility = View.GONE
            progressCountdown.visibility = View.GONE
        } else {
            tvCountdown.visibility = View.INVISIBLE
            progressCountdown.visibility = View.INVISIBLE
        }

        // Load the image using Glide and set up the listener for resource ready.
        Glide.with(this)
            .load(imageUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    progressLoading.visibility = View.GONE
                    // Returning false lets Glide still apply its own failure handling to the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    progressLoading.visibility = View.GONE
                    if (!isSender) {
                        // The countdown starts only after the image is ready, so a receiver's five
                        // seconds are never spent on a loading spinner.
                        startCountdown(tvCountdown, progressCountdown)
                    }
                    return false
                }
            })
            .into(ivFull)

        // Set up the close button to dismiss the dialog.
        btnClose.setOnClickListener { `dismissOnClick$lambda$1`(this, it) }

        // If the user is the sender, close the dialog when this message's flash photo status changes.
        if (isSender && msgID != null) {
            // Only events whose msgID matches this dialog close it; events for other messages are
            // ignored.
            val observer = AutoDisposeObserver<FlashPhotoStatusChangeEvent>({ event -> ى(this, event) }, ErrorHandler.DEFAULT)
            EventBus2.Holder.instance.observe(FlashPhotoStatusChangeEvent::class.java).subscribe(observer)
            // Kept so the subscription can be disposed when the view is destroyed.
            statusDisposable = observer
        }

        return view
    }

    /**
     * Called when the Fragment's view is being destroyed.
     * Cancels any ongoing countdown timers and disposes of any active subscriptions.
     */
    override fun onDestroyView() {
        progressAnimator?.cancel()
        progressAnimator = null
        countDownTimer?.cancel()
        countDownTimer = null
        // Disposing here ends the event subscription with the view, so a later event cannot call
        // dismiss on a detached dialog.
        statusDisposable?.dispose()
        statusDisposable = null
        super.onDestroyView()
    }

    /**
     * Called when the Fragment is visible to the user.
     * Sets the dialog to full-screen with a transparent background.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object {
        /** The close button: the dialog closes. */
        @JvmStatic
        fun `dismissOnClick$lambda$1`(dialog: FlashPhotoViewDialog, v: View?) {
            dialog.dismiss()
        }

        /** A flash photo changed state: the dialog showing that message closes. */
        @JvmStatic
        fun ى(dialog: FlashPhotoViewDialog, event: FlashPhotoStatusChangeEvent) {
            if (event.msgID == dialog.msgID) {
                dialog.dismiss()
            }
        }
    }
}
