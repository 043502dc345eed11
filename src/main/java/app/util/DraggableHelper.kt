/*
 * Makes a view draggable inside its parent while keeping it within the parent's bounds.
 * setupDragListener attaches a DragTouchListener to a delegate view, so touching one view can move
 * another. It then posts a kind-0 UiRunnable that registers a layout listener on the parent after
 * layout. The listener writes the touch fields here and calls moveViewWithinBounds, which clamps
 * each move.
 */
package app.util

import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import app.BaseApplication
import app.image.StatusBarUtils
import app.trace.TraceLog
import kotlin.math.max
import kotlin.math.min

class DraggableHelper(val draggedView: View, val margin: Int) {
    /**
     * Last raw screen point of the gesture; the listener sets it on DOWN and after every applied
     * move.
     */
    var lastRawX: Float = 0f
    var lastRawY: Float = 0f
    var isDragging: Boolean = false

    /**
     * The parent is read on every access, so this is null once the view is detached or when its
     * parent is not a ViewGroup.
     */
    val parentView: ViewGroup?
        get() {
            TraceLog.beginTrace("getParentView", "com/talbetix/soulu/common/utils/DraggableHelper")
            val group = draggedView.parent as? ViewGroup
            TraceLog.endTrace("getParentView", "com/talbetix/soulu/common/utils/DraggableHelper")
            return group
        }

    /**
     * By default the dragged view handles its own touches.
     */
    fun setupDragListener(delegateDragView: View = draggedView) {
        TraceLog.beginTrace("setupDragListener", "com/talbetix/soulu/common/utils/DraggableHelper")
        delegateDragView.setOnTouchListener(DragTouchListener(this, delegateDragView))
        // 在视图完成布局后再监听父布局的变化
        draggedView.post(UiRunnable(this, 0))
        TraceLog.endTrace("setupDragListener", "com/talbetix/soulu/common/utils/DraggableHelper")
    }

    /**
     * Example: parent 1000x2000, view 200x100, status bar 60. An x of 900 plus 50 is capped to
     * 800, and a y of 20 minus 30 is raised to 60. The view therefore never sits under the status
     * bar height.
     */
    fun moveViewWithinBounds(deltaX: Float, deltaY: Float) {
        TraceLog.beginTrace("moveViewWithinBounds", "com/talbetix/soulu/common/utils/DraggableHelper")
        if (parentView == null) {
            TraceLog.endTrace("moveViewWithinBounds", "com/talbetix/soulu/common/utils/DraggableHelper")
            return
        }
        val newX = draggedView.x + deltaX
        val newY = draggedView.y + deltaY
        val topbarHeight = StatusBarUtils.getStatusBarHeight(draggedView.context)
        draggedView.x = max(0f, min(newX, (parentView!!.width - draggedView.width).toFloat()))
        draggedView.y = max(
            topbarHeight.toFloat(),
            min(newY, (parentView!!.height - draggedView.height).toFloat())
        )
        TraceLog.endTrace("moveViewWithinBounds", "com/talbetix/soulu/common/utils/DraggableHelper")
    }

    /**
     * Read once, when the companion is first used, from the application context, and shared by all
     * helpers.
     */
    companion object {

        // 系统的触摸阈值，用于区分拖动和点击
        val touchSlop = ViewConfiguration.get(BaseApplication.context).scaledTouchSlop
    }
}
