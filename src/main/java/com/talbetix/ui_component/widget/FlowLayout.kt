/*
 * onMeasure and onLayout walk the visible children with the same line-breaking rule. A child moves
 * to a new line when the line already holds something and the spacing plus the child's
 * margin-inclusive width would pass the width inside the padding. onMeasure sums the line heights
 * and takes the widest line to size the view. onLayout repeats the walk with the measured sizes to
 * place each child, and past maxLines it gives the rest a zero-size frame. The LayoutParams
 * overrides make children carry MarginLayoutParams, which both passes cast to.
 */
package com.talbetix.ui_component.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Lays its children out left to right (right to left in RTL), starting a new line when one is
 * full. With [maxLines] set, children that would need a further line are not shown.
 */
open class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /** Space between two children of a line, in pixels. */
    var horizontalSpacing = (4 * resources.displayMetrics.density).toInt()
        set(value) { field = value; requestLayout() }

    /** Space between two lines, in pixels. */
    var verticalSpacing = (4 * resources.displayMetrics.density).toInt()
        set(value) { field = value; requestLayout() }

    /** The most lines shown; 0 for no limit. */
    var maxLines = 0
        set(value) { field = value; requestLayout() }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // An unspecified width sets no wrapping limit, so every child stays on one line.
        val maxWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var usedWidth = 0
        var height = 0
        var lines = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            // The zero used sizes measure each child against the whole view, not against the space
            // left on its line.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            if (lineWidth > 0 && lineWidth + horizontalSpacing + w > maxWidth) {
                lines++
                if (maxLines in 1..lines) break
                height += lineHeight + verticalSpacing
                usedWidth = maxOf(usedWidth, lineWidth)
                lineWidth = w
                lineHeight = h
            } else {
                lineWidth += if (lineWidth > 0) horizontalSpacing + w else w
                lineHeight = maxOf(lineHeight, h)
            }
        }
        // The last line is added after the loop. With no visible children both sums stay 0 and
        // only the padding is measured.
        height += lineHeight
        usedWidth = maxOf(usedWidth, lineWidth)
        setMeasuredDimension(
            resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = r - l
        val rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
        val maxWidth = width - paddingLeft - paddingRight
        var x = 0
        var y = paddingTop
        var lineHeight = 0
        var lines = 0
        var hidden = false
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            if (!hidden && x > 0 && x + horizontalSpacing + w > maxWidth) {
                lines++
                if (maxLines in 1..lines) {
                    hidden = true
                } else {
                    y += lineHeight + verticalSpacing
                    x = 0
                    lineHeight = 0
                }
            }
            if (hidden) {
                child.layout(0, 0, 0, 0)
                continue
            }
            if (x > 0) x += horizontalSpacing
            // x is the distance from the start edge, so in RTL it is counted inward from the right
            // padding.
            val left = if (rtl) width - paddingRight - x - w + lp.leftMargin else paddingLeft + x + lp.leftMargin
            val top = y + lp.topMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x += w
            lineHeight = maxOf(lineHeight, h)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}
