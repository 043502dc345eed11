/*
 * Gives the text view a rounded-rectangle background from bgColor and bgRadius. Both are read from
 * styled attributes, and setting either one rebuilds the background.
 */
package com.talbetix.ui_component.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import styleable.StyleableAttrs

class BgTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {
    var bgRadius = 999f
        set(value) {
            field = value
            updateBackground()
        }
    /**
     * A color of 0 is fully transparent, so without the attribute the background shape is
     * invisible.
     */
    var bgColor = 0
        set(value) {
            field = value
            updateBackground()
        }

    init {
        // Each default is kept only when the styled attribute at that index is absent, and each
        // assignment goes through a setter that rebuilds the background.
        val a = context.obtainStyledAttributes(attrs, StyleableAttrs.BgTextView, 0, 0)
        bgColor = a.getColor(0, bgColor)
        bgRadius = a.getDimension(1, bgRadius)
        a.recycle()
        updateBackground()
    }

    fun updateBackground() {
        var drawable: GradientDrawable? = null
        try {
            drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.setColor(bgColor)
            drawable.cornerRadius = bgRadius
        } catch (ignore: Exception) {
            drawable = null
        }
        // This replaces any background set in XML, and null clears it.
        this.background=drawable
    }

}
