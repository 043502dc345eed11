/*
 * Styles a text view in code as a small white chip on a translucent background; setData sets its
 * text.
 */
package com.talbetix.func.match.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * One tag of the matched user in the call screen: the tag's text on a rounded translucent chip.
 */
class ChatTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        // Padding and corner radius are given in dp and scaled by the screen density; at density 3
        // the padding is 30 by 12 px and the radius 36 px.
        val density = resources.displayMetrics.density
        val padH = (10 * density).toInt()
        val padV = (4 * density).toInt()
        setPadding(padH, padV, padH, padV)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        setTextColor(Color.WHITE)
        background = GradientDrawable().apply {
            cornerRadius = 12 * density
            // Alpha 64 of 255 gives a white about a quarter opaque.
            setColor(Color.argb(64, 255, 255, 255))
        }
    }

    fun setData(tag: String?) {
        text = tag
    }
}
