package com.talbetix.soulu.home.milestone

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** The waiting panel shown while a share is being prepared: a spinner over a line of text. */
class SharePopupWindowLayout(context: Context) : LinearLayout(context) {

    private val stateText = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val pad = (16 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        setBackgroundColor(Color.parseColor("#CC000000"))
        addView(ProgressBar(context))
        stateText.setTextColor(Color.WHITE)
        stateText.gravity = Gravity.CENTER
        addView(stateText)
    }

    fun setShareState(text: CharSequence?) {
        stateText.text = text
    }
}
