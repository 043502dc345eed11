/*
 * A RecyclerView whose own touch handling can be switched off. While disabled it neither
 * intercepts nor consumes touches, so the list does not scroll, but its children still receive
 * events.
 */
package com.talbetix.func.lantaren.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class UserInputRecyclerView : RecyclerView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var inputEnabled = true

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        return inputEnabled && super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        return inputEnabled && super.onTouchEvent(e)
    }

    fun setUserInputEnable(enable: Boolean) {
        inputEnabled = enable
    }
}
