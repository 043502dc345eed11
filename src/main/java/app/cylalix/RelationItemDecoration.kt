package app.cylalix

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 三列等间距
 *
 * 左侧 item, 右边距间距5
 * 居中 item, 左右间距5
 * 右侧 item, 左边距间距5
 * 第一行, 顶部间距 0
 * 其余行, 顶部间距15
 * */
class RelationItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * Three columns, 5px gaps between neighbours and 15px between rows; e.g. position 4 is row 1,
     * column 1: left 5, right 5, top 15.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views being removed or not yet bound have no position and get no offsets.
        if (position == RecyclerView.NO_POSITION) return

        val column = position % 3 // 当前列（0,1,2）
        val row = position / 3    // 当前行

        outRect.left = if (column == 0) 0 else 5
        outRect.right = if (column == 2) 0 else 5
        outRect.top = if (row == 0) 0 else 15
        outRect.bottom = 0
    }
}
