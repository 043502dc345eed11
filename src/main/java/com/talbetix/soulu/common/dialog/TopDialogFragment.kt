/*
 * Base for dialogs pinned to the top of the screen at full width and content height. A subclass
 * supplies the content view, which onCreateDialog installs before giving the window a transparent
 * background, a fade animation and top gravity. The dialog cancels on back or on a touch outside
 * it.
 */
package com.talbetix.soulu.common.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseDialogFragment

abstract class TopDialogFragment: BaseDialogFragment()  {

    abstract fun getContentLayout(): ConstraintLayout

    /** Whether the screen on top is the room screen; a dialog shown only in rooms tells. */
    open fun isInLantaRenActivity(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_Dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // Called each time a dialog is created, and the returned layout must not already have a
        // parent.
        dialog.setContentView(getContentLayout())
        initWindow(dialog)
        return dialog
    }

    private fun initWindow(dialog: Dialog){
        val window = dialog.window
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setWindowAnimations(R.style.dialog_common_fade)
            val attributes = it.attributes
            // Assigning replaces any flags already set instead of adding to them. Not-touch-modal
            // lets touches outside the window reach the windows behind it.
            attributes?.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = attributes
            it.setGravity(Gravity.TOP)
        }
    }
}
