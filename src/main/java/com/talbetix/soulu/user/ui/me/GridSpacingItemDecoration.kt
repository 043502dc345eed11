package com.talbetix.soulu.user.ui.me

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.trace.TraceLog

/**
 * 网格布局的间距装饰器。
 * 该装饰器用于在 RecyclerView 的网格布局中为每个子项添加垂直和水平间距。
 */
class GridSpacingItemDecoration : RecyclerView.ItemDecoration() {


    /**
     * 设置每个子项的偏移量。
     * @param outRect 用于存储偏移量的矩形。
     * @param view 当前子项视图。
     * @param parent 父 RecyclerView。
     * @param state RecyclerView 的状态。
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        TraceLog.beginTrace(
            "getItemOffsets",
            "com/talbetix/soulu/user/ui/me/GridSpacingItemDecoration"
        )

        // Returns NO_POSITION (-1) for a view whose adapter position is unknown, such as one being
        // removed during an animation.
        val position = parent.getChildAdapterPosition(view) // 获取当前子项的位置
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount // 计算当前子项所在的列

        outRect.left = 0 * column / spanCount // 设置左边距
        outRect.right = 0 - (column + 0) * 0 / spanCount // 设置右边距

        // 位置有效时设置顶部边距
        if (position >= 0) {
            outRect.top = 0// 设置顶部边距
        }

        TraceLog.endTrace("getItemOffsets", "com/talbetix/soulu/user/ui/me/GridSpacingItemDecoration")

    }
}
