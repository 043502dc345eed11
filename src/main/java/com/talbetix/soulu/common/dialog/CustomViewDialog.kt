/*
 * Shows either a view supplied by the caller or a built confirm layout, and adjusts the dialog's
 * window. Builder gathers its settings, copies them into the dialog's private fields, and installs
 * any content at build time. onCreate then installs content that was not already set and calls
 * applyWindow. applyWindow applies only the settings that differ from their sentinel values:
 * dimAmount -1, widthPercent 0, gravity -1 and animStyle 0 all mean the window keeps its theme's
 * value.
 */
package com.talbetix.soulu.common.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import com.talbetix.soulu.common.databinding.DialogCommonSoulBinding
import com.talbetix.soulu.common.databinding.DialogCustomViewBinding

/**
 * A dialog that shows a caller's own view (a loading spinner, a confirm layout...), set up
 * through [Builder].
 */
open class CustomViewDialog @JvmOverloads constructor(context: Context, @StyleRes themeResId: Int = 0) :
    Dialog(context, themeResId) {

    private var contentView: View? = null
    private var hasShadowBg = true
    private var transparentBackground = false
    /**
     * Applied only when it is 0 or more, so the default of -1 keeps the theme's dim.
     */
    private var dimAmount = -1f
    /**
     * A fraction of the screen width; for example, 0.8 on a screen 1080 pixels wide gives a window
     * 864 pixels wide.
     */
    private var widthPercent = 0f
    private var gravity = -1
    private var noTouch = false
    private var animStyle = 0
    private var confirmTitle: String? = null
    private var confirmDescription: String? = null
    private var cancelLabel: String? = null
    private var confirmLabel: String? = null
    private var onConfirmClick: (() -> Unit)? = null
    private var onCancelClick: (() -> Unit)? = null

    /** Shows [view] as the whole dialog; without a shadow the window behind is not dimmed. */
    constructor(context: Context, view: View, hasShadowBg: Boolean = true) : this(context) {
        // Also turns on the transparent background, so only the given view is seen.
        contentView = view
        this.hasShadowBg = hasShadowBg
        transparentBackground = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is detached from any earlier parent first, because setContentView throws on a
        // view that already has one.
        contentView?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
            setContentView(view)
        }
        // The confirm layout is built only when there is no content view and a title or
        // description is set; setting only the button labels does not build it.
        if (contentView == null && (confirmTitle != null || confirmDescription != null)) {
            setContentView(confirmView())
        }
        // Runs inside onCreate, which happens once when the dialog is first shown, so settings
        // changed after that are not applied.
        applyWindow()
    }

    /** A confirmation: [title] and [description] above a cancel and a confirm button. */
    fun title(title: String?): CustomViewDialog = apply { confirmTitle = title }

    fun description(description: String?): CustomViewDialog = apply { confirmDescription = description }

    fun cancelText(text: String?): CustomViewDialog = apply { cancelLabel = text }

    fun confirmText(text: String?): CustomViewDialog = apply { confirmLabel = text }

    fun setOnConfirmClickListener(listener: () -> Unit): CustomViewDialog = apply { onConfirmClick = listener }

    fun setOnCancelClickListener(listener: () -> Unit): CustomViewDialog = apply { onCancelClick = listener }

    private fun confirmView(): View {
        val binding = DialogCommonSoulBinding.inflate(layoutInflater)
        binding.title.text = confirmTitle
        binding.message.setText(confirmDescription)
        binding.cancel.text = cancelLabel
        binding.ok.text = confirmLabel
        // Neither button dismisses the dialog; if the dialog should close, the callbacks must do
        // it.
        binding.cancel.setOnClickListener { onCancelClick?.invoke() }
        binding.ok.setOnClickListener { onConfirmClick?.invoke() }
        return binding.root
    }

    private fun applyWindow() {
        // Nothing is changed if the dialog has no window.
        val window = window ?: return
        if (transparentBackground) window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Builder never changes hasShadowBg, so dimming is cleared only for dialogs made with the
        // view constructor and hasShadowBg set to false.
        if (!hasShadowBg) window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // With this flag, touches outside the dialog reach the windows behind it.
        if (noTouch) window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        if (animStyle != 0) window.setWindowAnimations(animStyle)
        val attrs = window.attributes
        if (dimAmount >= 0f) attrs.dimAmount = dimAmount
        if (gravity != -1) attrs.gravity = gravity
        if (widthPercent > 0f) {
            attrs.width = (context.resources.displayMetrics.widthPixels * widthPercent).toInt()
        }
        // The attributes are assigned back because changes to the object that was read do not take
        // effect until then.
        window.attributes = attrs
    }

    /**
     * Collects settings and copies them onto a new dialog in build. Its sentinel defaults match
     * the dialog's own.
     */
    class Builder(private val context: Context) {
        private var view: View? = null
        private var layoutRes = 0
        private var cancelable = true
        private var cancelableOutside = true
        private var transparent = false
        private var dimAmount = -1f
        private var widthPercent = 0f
        private var gravity = -1
        private var noTouch = false
        private var animStyle = 0
        private var listener: OnViewClickListener? = null
        private var clickIds: IntArray = IntArray(0)
        private var autoDismiss = false

        fun setView(view: View): Builder = apply { this.view = view }

        fun setContentView(view: View): Builder = apply { this.view = view }

        fun layout(@LayoutRes layoutRes: Int): Builder = apply { this.layoutRes = layoutRes }

        /** With no argument the dialog can't be cancelled by back or an outside touch. */
        @JvmOverloads
        fun setCancelable(cancelable: Boolean = false): Builder = apply {
            this.cancelable = cancelable
            this.cancelableOutside = cancelable
        }

        fun cancelable(cancelable: Boolean): Builder = apply { this.cancelable = cancelable }

        fun isCancelable(cancelable: Boolean): Builder = apply { this.cancelable = cancelable }

        fun canceledOnTouchOutside(cancel: Boolean): Builder = apply { cancelableOutside = cancel }

        fun isCancelableOutside(cancel: Boolean): Builder = apply { cancelableOutside = cancel }

        fun setTransparentBackground(): Builder = apply { transparent = true }

        fun animStyle(@StyleRes style: Int): Builder = apply { animStyle = style }

        fun setDimAmount(amount: Float): Builder = apply { dimAmount = amount }

        fun setWidthPercent(percent: Float): Builder = apply { widthPercent = percent }

        fun setGravity(gravity: Int): Builder = apply { this.gravity = gravity }

        fun setNoTouch(noTouch: Boolean): Builder = apply { this.noTouch = noTouch }

        /** The layout to inflate and the ids of its views whose clicks go to [listener]. */
        fun setCustomLayout(@LayoutRes layoutRes: Int, listener: OnViewClickListener?, vararg ids: Int): Builder = apply {
            this.layoutRes = layoutRes
            this.listener = listener
            this.clickIds = ids
        }

        /** Whether a click on one of the custom layout's views also dismisses the dialog. */
        fun setOnClickListenerAutoDismiss(autoDismiss: Boolean): Builder = apply { this.autoDismiss = autoDismiss }

        fun build(): CustomViewDialog {
            val dialog = CustomViewDialog(context)
            // A view set on the builder wins over layoutRes. The layout is inflated without a
            // parent, so its root's layout parameters are not applied.
            val content = view ?: if (layoutRes != 0) LayoutInflater.from(context).inflate(layoutRes, null) else null
            dialog.contentView = content
            dialog.transparentBackground = transparent
            dialog.dimAmount = dimAmount
            dialog.widthPercent = widthPercent
            dialog.gravity = gravity
            dialog.noTouch = noTouch
            dialog.animStyle = animStyle
            dialog.setCancelable(cancelable)
            // An outside touch cancels only when both flags are true, so setting cancelable to
            // false also blocks outside cancelling.
            dialog.setCanceledOnTouchOutside(cancelable && cancelableOutside)
            if (content != null) {
                for (id in clickIds) {
                    // Ids that are not found in the content are skipped without an error.
                    content.findViewById<View>(id)?.setOnClickListener { v ->
                        if (autoDismiss) dialog.dismiss()
                        listener?.onClick(v, dialog)
                    }
                }
                // The content view is set now so callers can look its views up before showing.
                (content.parent as? ViewGroup)?.removeView(content)
                dialog.setContentView(content)
                // Cleared so that onCreate does not set the content a second time. If a title or
                // description is set later, however, onCreate replaces this content with the
                // confirm layout.
                dialog.contentView = null
            }
            return dialog
        }

        fun create(): CustomViewDialog = build()

        /**
         * Builds the dialog and shows it straight away; create only builds it.
         */
        fun show(): CustomViewDialog = build().also { it.show() }
    }

    /**
     * Inflates the frame binding with the dialog's own layout inflater.
     */
    companion object {
        /** The dialog's frame binding (the lazy binding's initializer). */
        @JvmStatic
        fun `binding_delegate$lambda$0`(dialog: CustomViewDialog): DialogCustomViewBinding =
            DialogCustomViewBinding.inflate(dialog.layoutInflater)
    }
}
