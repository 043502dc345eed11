/*
 * A frame layout that returns false for every touch event, so neither it nor its children receive
 * touches.
 */
package com.talbetix.ui_component.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class NoTouchFrameLayout(context: Context?, attrs: AttributeSet?) : FrameLayout(context!!, attrs, 0) {

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }
}
