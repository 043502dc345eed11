/*
 * Arranges items in rows of `columns` inside a vertical LinearLayout. Each single-argument addView
 * is deferred with post, then appended to the last horizontal row, or to a new row once that row
 * holds four items. A divider of yGap height spaces the rows, and each item gets xGap right
 * padding. On a size change, every item in every row is resized to an equal share of the width.
 */
package com.talbetix.func.lantaren.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import app.image.DensityUtils

/**
 * 类似于 flex 布局效果
 */
class SweetFlexLayout : LinearLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // 设置为垂直布局
        orientation = VERTICAL
        // 设置分割线
        val gradientDrawable = GradientDrawable().apply {
            // Only the height matters for a vertical divider. yGap is already set here because
            // property initialisers run before the constructor body.
            setSize(0, yGap)  // 分割线的高度和宽度
        }
        dividerDrawable = gradientDrawable
        showDividers = SHOW_DIVIDER_MIDDLE
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    // 每行view数量4个
    val columns = 4

    var w = 0

    var xGap = DensityUtils.dpToPx(10)
    var yGap = DensityUtils.dpToPx(10)

    /**
     * Only this overload is intercepted. Calls with an index or LayoutParams go straight to
     * LinearLayout and bypass the row logic.
     */
    override fun addView(child: View?) {
        // 延迟加到后面
        post {
            var currentRow: LinearLayout? = null
            var currentRowWidth = 0

            if (childCount == 0) {
                currentRow = LinearLayout(context).apply {
                    layoutParams = LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                    )
                    orientation = HORIZONTAL
                    showDividers = SHOW_DIVIDER_MIDDLE
                }
                super.addView(currentRow)
            } else {
                // 寻找最后一个LinearLayout和它的宽度
                for (i in childCount - 1 downTo 0) {
                    val childView = getChildAt(i)
                    if (childView is LinearLayout) {
                        currentRow = childView
                        // Counts the items in the last row, not a pixel width, and is compared
                        // with columns below.
                        currentRowWidth = childView.childCount
                        break
                    }
                }
            }

            // A null child returns here, possibly after an empty first row has already been added.
            val childView = child ?: return@post
            childView.setPadding(0, 0, xGap, 0)
            // 判当前行是否能容纳新的子View
            val layoutParams = childView.layoutParams
                ?: LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // A row holds at most `columns` items; a full row makes the item start a new row.
            if (currentRowWidth < columns) {
                // 添加到当前行
                currentRow?.addView(childView, layoutParams)
            } else {
                // 创建新的行
                currentRow = LinearLayout(context).apply {
                    this.layoutParams = LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                    )
                    orientation = HORIZONTAL
                    showDividers = SHOW_DIVIDER_MIDDLE
                }
                currentRow.addView(childView, layoutParams)
                super.addView(currentRow)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        this.w = w
        // 更改宽度
        children.forEach { parentChild ->
            if (parentChild is LinearLayout) {
                parentChild.children.forEach { child ->
                    val layoutParams = child.layoutParams as ViewGroup.LayoutParams
                    // Equal share after the gaps between columns. For example, 1080 px wide with a
                    // 30 px gap gives (1080 - 90) / 4 = 247 px.
                    layoutParams.width = (w - (xGap * (columns - 1))) / columns
                    child.layoutParams = layoutParams
                }
            }
        }
    }
}
