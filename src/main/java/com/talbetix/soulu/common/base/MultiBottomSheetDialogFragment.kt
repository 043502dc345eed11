/*
 * Shows its content as a bottom sheet sized from the screen height, opened expanded and anchored
 * to the window bottom. onCreate marks the first show. onStart then swaps in an exit window
 * animation on later starts and finds the sheet's container. It also clears the background behind
 * the view captured in onViewCreated and sets the container and peek heights.
 */
package com.talbetix.soulu.common.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talbetix.soulu.R
import app.util.UiUtils

open class MultiBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    private var sheetContainer: FrameLayout? = null
    private var sheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    private var contentView: View? = null
    /**
     * Set true in onCreate and cleared on the first onStart, so any later start, such as after
     * returning from the background, counts as a repeat show.
     */
    private var isFirstShow = false

    final override fun getTheme(): Int {
        return R.style.base_dialog_anim_style
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFirstShow = true
    }

    final override fun onStart() {
        val dialog = dialog
        if (dialog !is BottomSheetDialog) {
            return
        }
        // Only the first show keeps the theme's window animation
        if (!isFirstShow) {
            dialog.window?.setWindowAnimations(R.style.outAnimation)
        }
        isFirstShow = false
        super.onStart()
        sheetContainer = dialog.delegate.findViewById(R.id.design_bottom_sheet)

        dialog.show()
        sheetContainer?.run {
            val params = layoutParams as CoordinatorLayout.LayoutParams
            layoutParams = params
            sheetBehavior = BottomSheetBehavior.from(requireNotNull(sheetContainer))
            if (contentView?.parent != null) {
                (contentView?.parent as View).background = ColorDrawable(Color.TRANSPARENT)
            }
            // If height equals WRAP_CONTENT, the sizing waits until after layout via post, where
            // height is read again and applied only if it has changed.
            if (this@MultiBottomSheetDialogFragment.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                post {
                    this@MultiBottomSheetDialogFragment.height.takeIf { it != ViewGroup.LayoutParams.WRAP_CONTENT }
                        ?.let { params.height = this@MultiBottomSheetDialogFragment.height }
                    sheetBehavior!!.peekHeight = this@MultiBottomSheetDialogFragment.height
                }
            } else {
                params.height = this@MultiBottomSheetDialogFragment.height
                sheetBehavior!!.peekHeight = this@MultiBottomSheetDialogFragment.height
            }
            sheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
        }
        dialog.window!!.setGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Stored before super so that onStart can reach this view's parent and make it
        // transparent.
        contentView = view
        super.onViewCreated(view, savedInstanceState)
    }

    val height: Int
        get() {
            // Recomputed on each access, so it follows the current screen height.
            return UiUtils.getScreenHeight(context)
        }
}
