/*
 * Builds a styled alert dialog with a title, a message, an optional custom view and positive and
 * negative buttons. Callers chain setters on Builder, which fill one AlertParams object, and
 * create() hands that same object to a new dialog. Nothing is drawn until onCreate inflates the
 * binding and setupView copies the params into the views. Each button exists twice in the layout
 * (ok/ok1, cancel/cancel1), both wired alike, and orientation picks between a horizontal and a
 * vertical action row. Negative and dismiss-event clicks close the dialog, while positive clicks
 * leave closing to their listener.
 */
package com.talbetix.soulu.common.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.talbetix.soulu.R
import com.talbetix.soulu.common.databinding.DialogCommonSoulBinding
import app.image.DensityUtils

/**
 * The constructor is protected, so instances come from Builder.create() or from a subclass's
 * newDialog override.
 */
open class CommonDialog protected constructor(context: Context) : AlertDialog(context, R.style.dialog_common), View.OnClickListener {

    /**
     * The first access inflates the layout. Calling getPositiveButton() before show() therefore
     * creates the same binding that onCreate later sets as content.
     */
    private val binding by lazy { DialogCommonSoulBinding.inflate(layoutInflater) }

    /**
     * 存储来自[Builder]参数的临时变量
     */
    private var alertParams: AlertParams? = null

    /**
     * 初始化数据
     */
    private fun setBuilder(tempParams: AlertParams) {
        // Keeps a reference, not a copy, so Builder setters called after create() still reach
        // setupView as long as they run before onCreate.
        alertParams = tempParams
    }

    /**
     * 初始化View
     */
    private fun setupView() {
        // Text starts as dark #333333 and switches to white only when a background tint is applied
        // below.
        var whiteColor = Color.parseColor("#333333")
        val binding = binding
        val hideSoftInput = alertParams?.hideSoftInput == true
        if (hideSoftInput) {
            // Keeps the keyboard closed when the window opens, even if the custom view holds a
            // focused text field.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
        // A colorBackground of 0 means no tint. For example, setBlackBackground() stores
        // Color.BLACK, which is non-zero, so the content frame is tinted black, the close icon is
        // tinted white and title and message turn white.
        if (alertParams != null && alertParams?.colorBackground != 0) {
            alertParams?.colorBackground?.let {
                binding.flContent.backgroundTintList = ColorStateList.valueOf(it)
                binding.ivClose.imageTintList = ColorStateList.valueOf(Color.WHITE)
            }
            whiteColor = Color.WHITE
        }
        // Runs after the tint step, so a containerBgResId replaces the frame's drawable whether or
        // not a tint was set.
        alertParams?.containerBgResId?.let { binding.flContent.setBackgroundResource(it) }
        val titleTv = binding.title
        val verticalActions = binding.llActionsVertical
        val horizontalActions = binding.llActionsHorizontal
        val divider = binding.vDivider
        val customPanel = binding.customPanel
        val messageTv = binding.message
        val altCancelBtn = binding.cancel1
        val negativeButton = binding.cancel
        val altOkBtn = binding.ok1
        val positiveButton = binding.ok

        //标题的处理
        DensityUtils.setTextOrGone(titleTv, alertParams?.title)
        titleTv.setTextColor(whiteColor)

        //消息的处理
        DensityUtils.setTextOrGone(messageTv, alertParams?.message)
        messageTv.setTextColor(whiteColor)


        alertParams?.messageGravity?.let { messageGravity ->
            messageTv.gravity = messageGravity
        }

        // Only a null text hides the positive buttons. setPositiveButton(listener) alone leaves
        // the text null, so both copies stay GONE.
        positiveButton.visibility = if (alertParams?.positiveButtonText == null) View.GONE else View.VISIBLE
        altOkBtn.visibility = if (alertParams?.positiveButtonText == null) View.GONE else View.VISIBLE
        positiveButton.text = alertParams?.positiveButtonText
        altOkBtn.text = alertParams?.positiveButtonText

        alertParams?.positiveButtonBackgroundRes?.let { positiveButtonBackgroundRes ->
            positiveButton.setBackgroundResource(positiveButtonBackgroundRes)
            altOkBtn.setBackgroundResource(positiveButtonBackgroundRes)
        }
        alertParams?.positiveButtonTextColor?.let { positiveButtonTextColor ->
            positiveButton.setTextColor(positiveButtonTextColor)
            altOkBtn.setTextColor(positiveButtonTextColor)
        }

        alertParams?.negativeButtonBackgroundRes?.let { negativeButtonBackgroundRes ->
            negativeButton.setBackgroundResource(negativeButtonBackgroundRes)
            altCancelBtn.setBackgroundResource(negativeButtonBackgroundRes)
        }

        alertParams?.negativeButtonTextColor?.let { negativeButtonTextColor ->
            negativeButton.setTextColor(negativeButtonTextColor)
            altCancelBtn.setTextColor(negativeButtonTextColor)
        }

        // Positive clicks do not dismiss; the listener must call dismiss() itself if the dialog
        // should close. It receives the clicked view's id as the which argument.
        positiveButton.setOnClickListener {
            alertParams?.positiveButtonListener?.onClick(this@CommonDialog, it.id)
        }
        altOkBtn.setOnClickListener {
            alertParams?.positiveButtonListener?.onClick(this@CommonDialog, it.id)
        }
        DensityUtils.setTextOrGone(negativeButton, alertParams?.negativeButtonText)
        // Dismisses first, then calls the listener, so the listener already sees a closing dialog.
        negativeButton.setOnClickListener {
            dismiss()
            alertParams?.negativeButtonListener?.onClick(this@CommonDialog, it.id)
        }
        DensityUtils.setTextOrGone(altCancelBtn, alertParams?.negativeButtonText)
        // Both null and empty negative text hide vDivider1; otherwise it keeps the layout's
        // visibility.
        if (alertParams?.negativeButtonText.isNullOrEmpty()) {
            binding.vDivider1.visibility = View.GONE
        }
        altCancelBtn.setOnClickListener {
            dismiss()
            alertParams?.negativeButtonListener?.onClick(this@CommonDialog, it.id)
        }

        //处理按钮之间的分隔线
        if (alertParams?.negativeButtonText.isNullOrEmpty()) {
            divider.visibility = View.GONE
        } else if(alertParams?.positiveButtonText.isNullOrEmpty()) {
            divider.visibility = View.GONE
        } else {
            divider.visibility = View.VISIBLE
        }

        //自定义View的处理
        if (null != alertParams?.view || null != alertParams?.viewLayoutResId) {
            customPanel.visibility = View.VISIBLE
        } else {
            customPanel.visibility = View.GONE
        }

        if (null != alertParams?.view) {
            val custom = alertParams?.view
            customPanel.addView(custom, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT))
        }
        if (null != alertParams?.viewLayoutResId) {
            // The elvis only satisfies the nullable read of a mutable property. If it ever took
            // the return branch, setupView would skip the dismiss events and orientation below.
            // Inflating with a null root drops the XML root's layout params, so explicit ones are
            // given here.
            val view = LayoutInflater.from(context).inflate(alertParams?.viewLayoutResId?: return, null)
            customPanel.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT))

        }
        // Each dismiss-event view tells the listener (with its place in the list) and closes.
        alertParams?.dismissEventIds?.forEachIndexed { index, id ->
            customPanel.findViewById<View>(id)?.setOnClickListener { v ->
                alertParams?.dialogListener?.invoke(this, v, index)
                // Dismisses after the listener runs. For example, with addDismissEvent(a, b), a
                // click on b reports index 1. Ids not found in the custom panel are skipped.
                dismiss()
            }
        }
        if (alertParams?.showCloseView == true) {
        }
        // The close icon is hidden every time setupView runs.
        binding.ivClose.visibility = View.GONE

        // Only LinearLayout.HORIZONTAL shows the horizontal row; null (the default) or any other
        // value shows the vertical one.
        if (alertParams?.orientation?.equals(LinearLayout.HORIZONTAL) == true) {
            horizontalActions.visibility = View.VISIBLE
            verticalActions.visibility = View.GONE
        } else {
            horizontalActions.visibility = View.GONE
            verticalActions.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the keyboard first when the focused view is a TextView, which includes EditText, using
     * that view's window token.
     */
    override fun dismiss() {
        val inputManager = currentFocus
        if (inputManager is TextView) { //强制隐藏键盘
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(inputManager.windowToken, 0)
        }
        try {
            // Any exception from super.dismiss() is dropped, so dismiss() never throws to its
            // caller.
            super.dismiss()
        } catch (_: Exception) {
        }
    }

    /**
     * Returns only the cancel copy, not cancel1, and forces inflation if it has not happened yet.
     */
    fun getNegativeButton(): View = binding.cancel

    /**
     * Returns only the ok copy, not ok1.
     */
    fun getPositiveButton(): View = binding.ok

    override fun onClick(v: View) {
    }

    /** The click handlers and binding factory that the merged lambda dispatchers call. */
    companion object {
        /**
         * Creates a fresh binding, separate from the dialog's own lazy binding.
         */
        @JvmStatic
        fun inflateBinding(dialog: CommonDialog): DialogCommonSoulBinding =
            DialogCommonSoulBinding.inflate(dialog.layoutInflater)

        /**
         * Same result as inflateBinding, another new binding on each call.
         */
        @JvmStatic
        fun createBinding(dialog: CommonDialog): DialogCommonSoulBinding = inflateBinding(dialog)


        /** A positive button click; the listener decides whether the dialog closes. */
        @JvmStatic
        fun onPositiveButtonClicked(dialog: CommonDialog, v: View) {
            // Does not dismiss; the listener gets the view's id as its which argument.
            dialog.alertParams?.positiveButtonListener?.onClick(dialog, v.id)
        }

        /**
         * Calls onPositiveButtonClicked with the same arguments, so the dialog stays open.
         */
        @JvmStatic
        fun `onPositiveButtonClickedNoDismiss$lambda-4`(dialog: CommonDialog, v: View) =
            onPositiveButtonClicked(dialog, v)

        /**
         * Dismisses before the positive listener runs, unlike onPositiveButtonClicked.
         */
        @JvmStatic
        fun onPositiveButtonClickedDismiss(dialog: CommonDialog, v: View) {
            dialog.dismiss()
            onPositiveButtonClicked(dialog, v)
        }

        /** A negative button click: the dialog closes, then the listener runs. */
        @JvmStatic
        fun onCancelClick(dialog: CommonDialog, v: View) {
            dialog.dismiss()
            dialog.alertParams?.negativeButtonListener?.onClick(dialog, v.id)
        }

        /**
         * Same behaviour as onCancelClick.
         */
        @JvmStatic
        fun onCancel1Click(dialog: CommonDialog, v: View) = onCancelClick(dialog, v)

        /** The close icon: the dialog closes. */
        @JvmStatic
        fun `onViewCreated$lambda$4`(dialog: CommonDialog, v: View) = dialog.dismiss()
    }

    /**
     * The order matters: setContentView must put the binding on screen before setupView fills it.
     * Clearing FLAG_ALT_FOCUSABLE_IM lets the focusable window interact with the input method, so
     * text fields in a custom view can raise the keyboard.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupView()
        window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        }
    }

    /**
     * Builder for constructing [CommonDialog] instances.
     */
    open class Builder(context: Context?) {
        /**
         * 存储各种参数的实例，在调用create()方法时,
         * 把数据应用给新创建的Dialog
         */
        val params = AlertParams().apply { cancelable = true }.also {
            // create() needs this context; with a null context it returns null. The
            // string-resource setters also read it, and with no context they store null text.
            it.context = context
        }

        /**
         * 创建Dialog
         */
        /** The dialog the builder fills; [CommonSoulDialog.Builder] makes its own kind. */
        protected open fun newDialog(context: Context): CommonDialog = CommonDialog(context)

        /**
         * newDialog lets subclasses return their own dialog type, while the same params wiring
         * applies to it. Calling create() twice gives two dialogs sharing one params object.
         */
        open fun create(): CommonDialog? {
            val tempParams = params
            tempParams.context?.let { context ->
                val dialog = newDialog(context)
                dialog.setBuilder(tempParams)

                //是否允许取消以及点击外部取消
                dialog.setCancelable(tempParams.cancelable)
                // A single flag drives both back-press cancelling and outside-touch cancelling.
                dialog.setCanceledOnTouchOutside(tempParams.cancelable)

                //取消回调
                dialog.setOnCancelListener(tempParams.onCancelListener)
                //结束回调
                dialog.setOnDismissListener(tempParams.onDismissListener)

                //增加Show监听
                tempParams.onShowListener?.let { listener ->
                    dialog.setOnShowListener(listener)
                }
                return dialog
            }
            return null
        }

        /**
         * Color.BLACK is non-zero, so it passes the colorBackground check in setupView.
         */
        fun setBlackBackground(): Builder {
            params.colorBackground = Color.BLACK
            return this
        }

        /**
         * Expects a LinearLayout orientation constant; see setupView for how the value is read.
         */
        fun setButtonOrientation(i: Int): Builder {
            params.orientation = i
            return this
        }

        /**
         * Set whether the dialog is cancelable or not.  Default is true.
         */
        fun setCancelable(cancelable: Boolean): Builder {
            // The Builder starts with true, although AlertParams itself defaults to false.
            params.cancelable = cancelable
            return this
        }

        /**
         * Set a listener to be invoked when the dialog is dismissed.
         */
        fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener?): Builder {
            params.onDismissListener = onDismissListener
            return this
        }

        fun setOnShowListener(onShowListener: DialogInterface.OnShowListener?): Builder {
            params.onShowListener = onShowListener
            return this
        }

        /**
         * 设置消息
         */
        fun setMessage(message: String?): Builder {
            params.message = message
            return this
        }

        fun setMessage(@StringRes message: Int): Builder {
            // Resolves the resource immediately with the builder's context, so a later context
            // change does not affect it.
            params.message = params.context?.getText(message)
            return this
        }

        /**
         * Null keeps the gravity from the layout.
         */
        fun setMessageGravity(messageGravity: Int?) = apply {
            params.messageGravity = messageGravity
        }

        /**
         * 设置negative按钮内容及监听器
         */
        fun setNegativeButton(
            text: String?,
            listener: DialogInterface.OnClickListener?,
        ): Builder {
            params.negativeButtonText = text
            params.negativeButtonListener = listener
            return this
        }

        /**
         * 设置negative按钮内容及监听器
         */
        fun setNegativeButton(
            @StringRes textId: Int,
            listener: DialogInterface.OnClickListener? = null,
        ): Builder {
            // The listener defaults to null; the button still dismisses on click.
            params.negativeButtonText = params.context?.getText(textId)
            params.negativeButtonListener = listener
            return this
        }

        /**
         * 设置positive按钮内容及监听器
         */
        fun setPositiveButton(
            text: CharSequence?,
            listener: DialogInterface.OnClickListener?,
        ): Builder {
            params.positiveButtonText = text
            params.positiveButtonListener = listener
            return this
        }

        /**
         * 设置positive按钮内容及监听器
         */
        fun setPositiveButton(
            @StringRes textId: Int,
            listener: DialogInterface.OnClickListener?,
        ): Builder {
            params.positiveButtonText = params.context?.getText(textId)
            params.positiveButtonListener = listener
            return this
        }

        /**
         * Alias of setPositiveButton(text, listener).
         */
        fun setPositiveButtonText(text: CharSequence?, listener: DialogInterface.OnClickListener?): Builder =
            setPositiveButton(text, listener)

        /**
         * Alias of setNegativeButton(textId, listener).
         */
        fun setNegativeButtonRes(@StringRes textId: Int, listener: DialogInterface.OnClickListener?): Builder =
            setNegativeButton(textId, listener)

        fun setNegativeButtonBackground(@DrawableRes resId: Int): Builder {
            params.negativeButtonBackgroundRes = resId
            return this
        }

        fun setNegativeButtonTextColor(@ColorInt color: Int): Builder {
            params.negativeButtonTextColor = color
            return this
        }

        /** The positive button keeps its text and runs [listener]. */
        fun setPositiveButton(listener: DialogInterface.OnClickListener?): Builder {
            // Leaves positiveButtonText untouched. Unless a text was set earlier, the positive
            // button stays hidden.
            params.positiveButtonListener = listener
            return this
        }

        /**
         * Wraps the lambda so it ignores the dialog and which arguments.
         */
        fun setPositiveButton(@StringRes textId: Int, onClick: () -> Unit): Builder =
            setPositiveButton(textId, DialogInterface.OnClickListener { _, _ -> onClick() })

        fun setPositiveButton(text: CharSequence?, onClick: () -> Unit): Builder =
            setPositiveButton(text, DialogInterface.OnClickListener { _, _ -> onClick() })

        fun setNegativeButton(@StringRes textId: Int, onClick: () -> Unit): Builder =
            setNegativeButton(textId, DialogInterface.OnClickListener { _, _ -> onClick() })

        fun setNegativeButton(text: String?, onClick: () -> Unit): Builder =
            setNegativeButton(text, DialogInterface.OnClickListener { _, _ -> onClick() })

        /**
         * 设置positive按钮的背景样式
         */
        fun setPositiveButtonBackground(@DrawableRes resId: Int): Builder {
            params.positiveButtonBackgroundRes = resId
            return this
        }

        /**
         * 设置positive按钮的文字颜色
         */
        fun setPositiveButtonTextColor(@ColorInt colorId: Int): Builder {
            params.positiveButtonTextColor = colorId
            return this
        }

        /**
         * 设置标题
         */
        fun setTitle(title: String?): Builder {
            params.title = title
            return this
        }

        fun setTitle(@StringRes titleId: Int): Builder {
            params.title = params.context?.getText(titleId)
            return this
        }

        /**
         * 自定义View
         */
        fun setView(viewGroup: View?): Builder {
            // Clears the layout id, so the last setView call wins.
            params.view = viewGroup
            params.viewLayoutResId = null
            return this
        }

        fun setView(layoutResId: Int): Builder {
            params.view = null
            // Clears any View set before, so only this layout is inflated.
            params.viewLayoutResId = layoutResId
            return this
        }

        /** Clicks on these views of the custom view go to the dialog listener and close the dialog. */
        fun addDismissEvent(vararg viewIds: Int): Builder {
            // Replaces, not appends. A second call keeps only its own ids, and their indexes
            // restart at 0.
            params.dismissEventIds = viewIds
            return this
        }

        /**
         * The event argument is the clicked id's index in the addDismissEvent list.
         */
        fun setDialogListener(listener: (dialog: CommonDialog?, view: View?, event: Int) -> Unit): Builder {
            params.dialogListener = listener
            return this
        }

        /**
         * 创建Dialog并显示
         */
        open fun show(): CommonDialog? {
            // Returns the dialog even when show() threw, and returns null when there is no
            // context.
            val dialog = create()
            try {
                dialog?.show()
            } catch (_: Exception) {
            }
            return dialog
        }
    }

    /**
     * AlertDialog的参数，用于初始化一些属性、数据
     */
    class AlertParams {
        var context: Context? = null
        var title: CharSequence? = null
        var message: CharSequence? = null
        /**
         * Null keeps the message gravity from the layout.
         */
        var messageGravity: Int? = null

        var hideSoftInput = false
        var showCloseView = false
        var positiveButtonText: CharSequence? = null
        /**
         * Null keeps the layout's button background; the same holds for the text color.
         */
        var positiveButtonBackgroundRes: Int? = null
        @ColorInt
        var positiveButtonTextColor: Int? = null
        var positiveButtonListener: DialogInterface.OnClickListener? = null
        var negativeButtonText: CharSequence? = null
        var negativeButtonBackgroundRes: Int? = null
        @ColorInt
        var negativeButtonTextColor: Int? = null
        var negativeButtonListener: DialogInterface.OnClickListener? = null
        /**
         * Builder overrides this default with true.
         */
        var cancelable = false
        var onDismissListener: DialogInterface.OnDismissListener? = null
        var onShowListener: DialogInterface.OnShowListener? = null
        var onCancelListener: DialogInterface.OnCancelListener? = null
        /** Background drawable of the content frame, instead of the layout's. */
        var containerBgResId: Int? = null

        /**
         * 自定义View
         */
        var view: View? = null
        /**
         * Inflated into the custom panel with MATCH_PARENT width and WRAP_CONTENT height.
         */
        var viewLayoutResId: Int? = null
        /** Views of the custom view whose clicks go to [dialogListener] and close the dialog. */
        var dismissEventIds: IntArray? = null
        /**
         * Receives the dialog, the clicked view and its index in dismissEventIds.
         */
        var dialogListener: ((dialog: CommonDialog?, view: View?, event: Int) -> Unit)? = null

        /**
         * Null means vertical buttons.
         */
        var orientation: Int? = null

        /**
         * 0 means no tint, so a fully transparent tint cannot be chosen through this field.
         */
        @ColorInt
        var colorBackground = 0
    }
}
