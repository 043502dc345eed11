package com.talbetix.soulu.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.toColorInt

class NumTextView : AppCompatTextView {
    private val startColor = "#FCFFE500".toColorInt()
    private val endColor = "#FFFFE500".toColorInt()

    /**
     * Only the XML-inflation constructor is declared, so this view cannot be created from code
     * with a context alone.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setTextColor(Color.WHITE)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient spans the view's full height, from 0 to h, so it must be rebuilt whenever
        // the size changes or the gradient would stretch wrongly.
        paint.shader = LinearGradient(0f, 0f, 0f, h.toFloat(), startColor, endColor, Shader.TileMode.CLAMP)
    }
}
