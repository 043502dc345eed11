/*
 * Lays out a grid whose last row, when it is not full, is shifted right so it sits centred.
 * onLayoutChildren does the normal grid layout first and then moves the last row's views sideways.
 * scrollVerticallyBy applies the same shift when scrolling brings the last row in. Both use
 * getLastRowStartPosition to find where the last row begins.
 */
package com.talbetix.soulu.user.ui.me

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 自定义GridLayoutManager，实现最后一行的子项在RecyclerView中水平居中显示
 * 当子项少于列数时，它们会在最后一行居中
 */
class CenterGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    /**
     * Example: with spanCount 4 and 10 items, the last row starts at 8 and holds 2 items. If the
     * width is 400 after padding, childWidth is 100 and lastRowWidth is 200, so each of those
     * views moves right by 100.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // 首先调用父类方法进行常规布局
        super.onLayoutChildren(recycler, state)

        // 如果没有子项，直接返回
        if (itemCount <= 0) return

        // 获取最后一行的起始位置
        val lastRowStartPosition = getLastRowStartPosition()
        // 获取最后一行的子项数量
        val childCount = itemCount - lastRowStartPosition

        // 如果最后一行不是满行，需要居中处理
        if (childCount < spanCount && childCount > 0) {
            // 计算RecyclerView的可用宽度
            val availableWidth = width - paddingLeft - paddingRight

            // 计算每个子项的宽度
            val childWidth = availableWidth / spanCount

            // 计算最后一行应有的总宽度
            val lastRowWidth = childWidth * childCount

            // 计算左侧需要偏移的距离，使最后一行居中
            val offset = (availableWidth - lastRowWidth) / 2

            // 对最后一行的每个子项应用偏移
            for (i in lastRowStartPosition until itemCount) {
                // Views in the last row that are not on screen have no view yet, so they are
                // skipped.
                val view = findViewByPosition(i) ?: continue

                // 获取原始left位置
                val originalLeft = view.left

                // 计算新的left位置（原始位置 + 偏移量）
                val newLeft = originalLeft + offset

                // 计算right偏移量
                val rightOffset = newLeft - originalLeft

                // 应用偏移
                view.offsetLeftAndRight(rightOffset)
            }
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // 滚动时新填充出的最后一行不经过onLayoutChildren，同样需要居中偏移
        val lastRowStartPosition = getLastRowStartPosition()
        // A last row that was already laid out has already been shifted, so only a row that
        // appears during this scroll is shifted, and nothing moves twice.
        val wasLaidOut = findViewByPosition(lastRowStartPosition) != null
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        // With zero items the start is -spanCount and childCount equals spanCount, so the check
        // below skips the shift.
        val childCount = itemCount - lastRowStartPosition
        if (!wasLaidOut && childCount < spanCount && childCount > 0) {
            val availableWidth = width - paddingLeft - paddingRight
            // This is the same offset as in onLayoutChildren, using integer division, with the
            // width per child folded into one expression.
            val offset = (availableWidth - availableWidth / spanCount * childCount) / 2
            for (i in lastRowStartPosition until itemCount) findViewByPosition(i)?.offsetLeftAndRight(offset)
        }
        return scrolled
    }

    /**
     * 获取最后一行的起始位置
     */
    private fun getLastRowStartPosition(): Int {
        // 总行数 = 向上取整(总项数 / 每行列数)
        val totalRows = (itemCount + spanCount - 1) / spanCount
        // 最后一行的索引是总行数 - 1
        val lastRowIndex = totalRows - 1
        // 最后一行的第一个项目的位置 = 最后一行索引 * 每行列数
        return lastRowIndex * spanCount
    }
}
