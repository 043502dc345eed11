package com.tencent.qcloud.tuikit.tuichat.ui.view

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.tencent.qcloud.tuikit.tuichat.R

class FlashPhotoGuideDialog : DialogFragment() {

    var onDismissCallback: (() -> Unit)? = null

    /**
     * Dismisses the current dialog and invokes the onDismiss callback if set.
     */
    override fun dismiss() {
        // The base dismiss runs before the callback, so the callback sees the fragment already
        // being removed.
        super.dismiss()

        // Invoke the onDismiss callback if it is set and clear it after invocation.
        onDismissCallback?.invoke()
        // Cleared after the first call so a repeated dismiss cannot run the callback twice.
        onDismissCallback = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
        onDismissCallback = null
    }

    /**
     * Creates the dialog and gives its window a transparent background.
     *
     * @param savedInstanceState The saved instance state Bundle.
     * @return The created dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Make the dialog's window background transparent.
        dialog.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        return dialog
    }

    /**
     * Inflates the layout for the dialog.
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
        // Inflate the dialog layout and set a click listener to dismiss the dialog
        val view = inflater.inflate(R.layout.dialog_flash_photo_guide, container, false)
        // Tapping anywhere on the root view closes the guide; there is no separate button.
        view.setOnClickListener { dismiss() }
        return view
    }

    /**
     * Called when the Fragment is visible to the user.
     */
    override fun onStart() {
        super.onStart()

        // Set the dialog to full-screen with a transparent background
        dialog?.window?.apply {
            // Window size is applied in onStart because the window layout set during dialog
            // creation is replaced once the dialog is shown; without this the guide would wrap its
            // content instead of filling the screen.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
