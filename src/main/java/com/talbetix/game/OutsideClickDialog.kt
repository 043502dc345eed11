package com.talbetix.game

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.activity.ComponentDialog
import androidx.activity.addCallback

class OutsideClickDialog : ComponentDialog {
    val isOutsideClickEnabled = true
    var outsideClickListener: (() -> Unit)? = null

    constructor(context: Context, themeResId: Int) : super(
        context, themeResId
    ) {
        onBackPressedDispatcher.addCallback(this) {
            if (isShowing) {
                cancel()
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isOutsideClickEnabled) {
            if (isShowing) {
                if (event.action == MotionEvent.ACTION_UP) {
                    val x = event.x.toInt()
                    val y = event.y.toInt()
                    val configuration = ViewConfiguration.get(context)
                    val slop = configuration.scaledWindowTouchSlop
                    val view = window?.decorView
                    if (!(x >= -slop && y >= -slop && x <= view!!.width + slop && y <= view.height + slop)) {
                        // touches outside the window are left unhandled
                    }
                }
            }
        }
        return super.onTouchEvent(event)
    }
}
