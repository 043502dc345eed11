/*
 * Full-screen, title-less preview dialog that loads a picture URL from its arguments into a
 * circular image view. onCreate reads the URL before onCreateDialog builds the dialog from a
 * layout resource, so initView can use it; a tap on the root view or on the close icon dismisses
 * it.
 */
package com.talbetix.soulu.common.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import app.image.ImageLoader
import com.talbetix.soulu.R
import com.talbetix.ui_component.widget.CircleImageView

class PicPreviewDialogFragment : AppCompatDialogFragment() {

    private var picUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // Left null when the arguments are absent; a null or empty URL skips loading in
            // initView.
            picUrl = args.getString("EXTRA_PIC_URL")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestWindowFeature has to come before setContentView, which would otherwise reject it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_pic_preview)


        val window = dialog.window
        window?.let {
            dialog.setCanceledOnTouchOutside(true)
            val colorDrawable = ColorDrawable(android.graphics.Color.TRANSPARENT)
            // A transparent background with MATCH_PARENT size makes the window span the whole
            // screen with no background of its own.
            window.setBackgroundDrawable(colorDrawable)
            val layoutParams = window.attributes
            layoutParams.gravity = Gravity.CENTER
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = layoutParams
        }

        initView(dialog)

        return dialog
    }

    private fun initView(dialog: Dialog) {

        dialog.findViewById<View>(R.id.view_root).setOnClickListener {
            dismissAllowingStateLoss()
        }

        dialog.findViewById<View>(R.id.ic_close).setOnClickListener {
            dismissAllowingStateLoss()
        }

        // The cast throws ClassCastException if iv_pic is not a CircleImageView in that layout.
        val picView = dialog.findViewById<View>(R.id.iv_pic) as CircleImageView

        if (!TextUtils.isEmpty(picUrl)) {
            ImageLoader.loadImageWithPlaceholder(
                picView.context, picUrl, picView,
                R.drawable.ic_default, R.drawable.ic_default
            )
        }
    }


}
