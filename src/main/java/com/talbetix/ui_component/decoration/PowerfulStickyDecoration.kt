/*
 * Draws group headers for a RecyclerView from a ViewLookup that names each position's group and
 * supplies its header view. getItemOffsets leaves headerHeight plus paddingTop above each group's
 * first row and dividerHeight above other grouped rows. onDraw fills the divider gaps above the
 * rows, and onDrawOver paints the headers on top of them. drawHeader measures, lays out and draws
 * the header views onto the canvas on each pass rather than adding them to the list. All settings
 * are mutable fields read at layout or draw time.
 */
package com.talbetix.ui_component.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.image.DensityUtils

/**
 * Puts a header above the first row of each group of a list and keeps the current group's header
 * pinned at the top while its rows scroll; rows of one group are split by a [paint] line of
 * [dividerHeight], inset by the paddings.
 */
class PowerfulStickyDecoration private constructor(private val lookup: ViewLookup) :
    RecyclerView.ItemDecoration() {

    /** The divider line's paint. */
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.TRANSPARENT }
    var dividerHeight = 0
    var leftPadding = 0
    var rightPadding = 0
    var paddingStart = 0
    var paddingEnd = 0
    var paddingTop = 0
    var headerHeight = DensityUtils.dpToPx(32)
    var groupBackground = Color.TRANSPARENT

    /**
     * Two null names compare equal, so a run of ungrouped rows does not start a new group at each
     * row.
     */
    private fun isFirstInGroup(position: Int): Boolean {
        if (position == 0) return true
        return lookup.getGroupName(position) != lookup.getGroupName(position - 1)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || lookup.getGroupName(position) == null) return
        outRect.top = if (isFirstInGroup(position)) headerHeight + paddingTop else dividerHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (dividerHeight <= 0) return
        val rtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // In RTL the start and end paddings swap sides: paddingEnd insets the left edge and
        // paddingStart the right.
        val left = parent.paddingLeft + leftPadding + if (rtl) paddingEnd else paddingStart
        val right = parent.width - parent.paddingRight - rightPadding - if (rtl) paddingStart else paddingEnd
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || isFirstInGroup(position)) continue
            c.drawRect(left.toFloat(), (child.top - dividerHeight).toFloat(), right.toFloat(), child.top.toFloat(), paint)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val width = parent.width - parent.paddingLeft - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || lookup.getGroupName(position) == null) continue
            // The first visible row always shows its header; later rows only at a group start.
            if (i != 0 && !isFirstInGroup(position)) continue
            // The header sits just above its row but never above the top edge, so the first
            // visible row's header stays pinned. For example, with headerHeight 96 and child.top
            // -40, bottom is 96 and the header is drawn from 0.
            var bottom = maxOf(headerHeight, child.top)
            // The pinned header is pushed up by the next group's header.
            if (i == 0 && position + 1 < (parent.adapter?.itemCount ?: 0) && isFirstInGroup(position + 1)) {
                // When the next row opens a new group, the pinned header cannot pass below this
                // row's bottom, so it slides up as the row leaves. For example, child.bottom 60
                // gives bottom 60 and a header drawn from -36.
                bottom = minOf(bottom, child.bottom)
            }
            drawHeader(c, lookup.getGroupView(position), parent.paddingLeft, bottom - headerHeight, width)
        }
    }

    private fun drawHeader(c: Canvas, header: View, left: Int, top: Int, width: Int) {
        // Exact specs force the header to the list's inner width and to headerHeight. Layout at
        // 0,0 then lets the canvas translation place it.
        header.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(headerHeight, View.MeasureSpec.EXACTLY)
        )
        header.layout(0, 0, width, headerHeight)
        c.save()
        c.translate(left.toFloat(), top.toFloat())
        c.clipRect(0, 0, width, headerHeight)
        if (groupBackground != Color.TRANSPARENT) c.drawColor(groupBackground)
        header.draw(c)
        c.restore()
    }

    /**
     * Only headerHeight and groupBackground have setters here; other fields are set on the built
     * decoration. init and of do the same, and build returns the same instance the setters
     * changed.
     */
    class Builder private constructor(lookup: ViewLookup) {
        val decoration = PowerfulStickyDecoration(lookup)

        fun setHeaderHeight(height: Int): Builder = apply { decoration.headerHeight = height }

        fun setGroupBackground(color: Int): Builder = apply { decoration.groupBackground = color }

        fun build(): PowerfulStickyDecoration = decoration

        companion object {
            @JvmStatic
            fun init(lookup: ViewLookup): Builder = Builder(lookup)

            @JvmStatic
            fun of(lookup: ViewLookup): Builder = Builder(lookup)
        }
    }
}
