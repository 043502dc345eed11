/*
 * Shows a dialog with a header image, a title, a message and up to two action buttons. Builder
 * collects settings into an AlertParams object, build creates the dialog only when a context was
 * given, and show displays it. When the dialog is shown, onCreate inflates the layout and
 * setupView reads the stored params to fill and hide views. A confirm click goes through the
 * companion's onPositiveClick to the positive listener, while the negative button only dismisses.
 * dismiss hides the soft keyboard before closing.
 */
package com.talbetix.soulu.common.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import com.talbetix.soulu.R
import com.talbetix.soulu.common.databinding.DialogCommonHeaderImageSoulBinding
import com.talbetix.soulu.common.utils.setTextOrHide

class CommonSoulHeaderImageDialog private constructor(context: Context) :
    AlertDialog(context, R.style.dialog_common_header_image),
    View.OnClickListener {

    /**
     * Set by setBuilder from Builder.build before the dialog is shown; onCreate reads it, so if it
     * is still null every lookup in setupView yields null.
     */
    private var alertParams: AlertParams? = null

    /**
     * Inflated on first use, either in onCreate or through the positiveButton and negativeButton
     * getters.
     */
    private val binding: DialogCommonHeaderImageSoulBinding by lazy {
        DialogCommonHeaderImageSoulBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val mBinding = binding
        setupView(mBinding)
        val window = window
        // Lets the soft keyboard show for the input field inside the dialog
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
    }

    private fun setupView(binding: DialogCommonHeaderImageSoulBinding) {
        val subtitleTv = binding.title
        val dividerView = binding.vDivider
        val titleView = binding.cancel
        val inputEt = binding.message
        val confirmButton = binding.ok
        subtitleTv.setTextOrHide(alertParams?.title)
        inputEt.setTextOrHide(alertParams?.message)
        alertParams?.messageGravity?.let { inputEt.gravity = it }
        // The button is hidden only for null text, so an empty string still shows it, while the
        // divider check below treats empty and null alike.
        confirmButton.visibility = if (alertParams?.positiveButtonText != null) View.VISIBLE else View.GONE
        confirmButton.text = alertParams?.positiveButtonText
        confirmButton.setOnClickListener {
            onPositiveClick(this@CommonSoulHeaderImageDialog, it)
        }

        // binding.cancel carries the negative text, and clicking it only dismisses; no negative
        // listener is called.
        titleView.setTextOrHide(alertParams?.negativeButtonText)
        titleView.setOnClickListener {
            this@CommonSoulHeaderImageDialog.dismiss()
        }
        // The divider shows only when both texts are non-empty; for example, positive "OK" with a
        // null negative text hides it.
        if (alertParams?.negativeButtonText.isNullOrEmpty() || alertParams?.positiveButtonText.isNullOrEmpty()) {
            dividerView.visibility = View.GONE
        } else {
            dividerView.visibility = View.VISIBLE
        }

        // Without a resource id, the layout's own header image stays in place.
        alertParams?.headerImageResId?.let { binding.ivHeader.setImageResource(it) }
        binding.ivClose.visibility = View.GONE

        // Applied only when set; otherwise the layout's orientation for the action row is kept.
        alertParams?.orientation?.let { binding.llActions.orientation = it }
    }

    override fun onClick(v: View) {
    }

    override fun dismiss() {
        // Hides the keyboard from the focused TextView's window token before the dialog window
        // goes away.
        currentFocus?.let { view ->
            if (view is TextView) {
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.apply {
                    view.windowToken.let { hideSoftInputFromWindow(it, 0) }
                }
            }
        }
        try {
            super.dismiss()
        } catch (e: Exception) {

        }
    }

    /**
     * Only the header and the two buttons have setters; other AlertParams fields such as title,
     * message, orientation and the listeners can be set through the public params.
     */
    class Builder(context: Context?) {
        val params = AlertParams()

        init {
            params.context = context
        }

        fun setHeaderView(@DrawableRes res: Int) {
            params.headerImageResId = res
        }

        fun setNegativeButton(negativeText: String?) {
            params.negativeButtonText = negativeText
        }

        fun setPositiveButton(positiveText: String?, listener: DialogInterface.OnClickListener?) {
            params.positiveButtonText = positiveText
            params.positiveButtonListener = listener
        }

        /**
         * build returns null when no context was given, in which case nothing is shown.
         */
        fun show() {
            val dialog = build()
            if (dialog != null)
                try {
                    dialog.show()
                } catch (e: Exception) {
                }
        }

        private fun build(): AlertDialog? {
            val context = params.context
            var dialog: CommonSoulHeaderImageDialog? = null
            if (context != null) {
                dialog = CommonSoulHeaderImageDialog(context)
                dialog.setBuilder(params)
                // The dialog can be cancelled by back or an outside touch; the dismiss listener is
                // passed even when null, and the show listener only when one is set.
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                dialog.setOnCancelListener(null)
                dialog.setOnDismissListener(params.dismissListener)
                if (params.showListener != null) {
                    dialog.setOnShowListener(params.showListener)
                }
            }
            return dialog
        }

    }

    class AlertParams() {
        var context: Context? = null

        var title: CharSequence? = null
        var message: String? = null
        var messageGravity: Int? = null
        var positiveButtonText: String? = null
        var positiveButtonListener: DialogInterface.OnClickListener? = null
        var negativeButtonText: String? = null
        var dismissListener: DialogInterface.OnDismissListener? = null
        var showListener: DialogInterface.OnShowListener? = null

        var headerImageResId: Int? = null

        var orientation: Int? = null
    }

    /**
     * Reading this before onCreate triggers the lazy inflation of the binding.
     */
    val positiveButton: View
        get() = binding.ok

    val negativeButton: View
        get() = binding.cancel

    private fun setBuilder(p: AlertParams) {
        alertParams = p
    }

    companion object {
        /** The confirm button's click: it goes to the positive listener with the button's id. */
        @JvmStatic
        fun onPositiveClick(dialog: CommonSoulHeaderImageDialog, v: View) {
            // The listener receives the clicked view's id as its which argument.
            dialog.alertParams?.positiveButtonListener?.onClick(dialog, v.id)
        }
    }

}
