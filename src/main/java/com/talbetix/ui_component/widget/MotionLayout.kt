/*
 * Drives a MotionLayout transition from the scroll offset of its parent AppBarLayout. It registers
 * itself as the offset listener when attached, except in the editor preview.
 */
package com.talbetix.ui_component.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout

class MotionLayout(context: Context?, attrs: AttributeSet?) :
    androidx.constraintlayout.motion.widget.MotionLayout(context!!, attrs),
    AppBarLayout.OnOffsetChangedListener {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) {
            return
        }
        if (parent != null) {
            (parent as AppBarLayout).addOnOffsetChangedListener(this)
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The offset runs from 0 down to minus the scroll range, so an offset of -150 with range
        // 300 gives progress 0.5.
        progress = -verticalOffset.toFloat() / appBarLayout.totalScrollRange
    }
}
