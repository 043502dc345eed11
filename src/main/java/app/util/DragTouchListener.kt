/*
 * Tells a tap from a drag on the touched view and moves the helper's view to follow the finger. On
 * DOWN it records the raw screen point in the shared DraggableHelper and clears its dragging flag.
 * On MOVE, once either axis passes the system touch slop, it marks a drag and passes each step's
 * delta to moveViewWithinBounds. On UP or CANCEL, a gesture that never became a drag is turned
 * into a click, and a drag ends with the view animating sideways to the nearer edge.
 */
package app.util

import android.view.MotionEvent
import android.view.View
import app.trace.TraceLog
import kotlin.math.abs

class DragTouchListener(
    val dragHelper: DraggableHelper,
    val dragView: View
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        TraceLog.beginTrace("setupDragListener\$lambda\$0", "com/talbetix/soulu/common/utils/DraggableHelper")
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Raw coordinates are screen-relative, so the deltas stay correct while the view
                // moves under the finger; view-relative coordinates would shift with each move.
                dragHelper.lastRawX = event.rawX
                dragHelper.lastRawY = event.rawY
                dragHelper.isDragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX = event.rawX - dragHelper.lastRawX
                val deltaY = event.rawY - dragHelper.lastRawY

                // Until a drag starts the reference point is not updated, so the distance builds
                // up from the DOWN point. For example, with a slop of 8 and steps of 3 px the
                // deltas are 3, 6 and 9, and the drag starts on the third event with the full 9
                // px.
                if (!dragHelper.isDragging &&
                    (abs(deltaX) > DraggableHelper.touchSlop || abs(deltaY) > DraggableHelper.touchSlop)
                ) {
                    dragHelper.isDragging = true
                }

                if (dragHelper.isDragging) {
                    dragHelper.moveViewWithinBounds(deltaX, deltaY)
                    dragHelper.lastRawX = event.rawX
                    dragHelper.lastRawY = event.rawY
                }
            }

            // CANCEL is handled like UP, so a cancelled gesture that never moved past the slop
            // still calls performClick.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!dragHelper.isDragging) {
                    dragView.performClick()
                } else {
                    val margin = dragHelper.margin
                    val draggedView = dragHelper.draggedView
                    // Snap the dragged view to the nearer horizontal edge of its parent
                    TraceLog.beginTrace("snapToEdge", "com/talbetix/soulu/common/utils/DraggableHelper")
                    if (dragHelper.parentView == null) {
                        TraceLog.endTrace("snapToEdge", "com/talbetix/soulu/common/utils/DraggableHelper")
                    } else {
                        // With a parent width of 1000, a view width of 200, a margin of 16 and x =
                        // 500, the center is 600, which is more than 500, so targetX = 1000 - 200
                        // - 16 = 784.
                        val viewCenterX = draggedView.x + draggedView.width / 2
                        val targetX = if (viewCenterX > dragHelper.parentView!!.width / 2) {
                            (dragHelper.parentView!!.width - draggedView.width - margin).toFloat()
                        } else {
                            margin.toFloat()
                        }

                        // Only x is animated; y keeps the value the drag left it at.
                        draggedView.animate()
                            .x(targetX)
                            .setDuration(150)
                            .start()
                        TraceLog.endTrace("snapToEdge", "com/talbetix/soulu/common/utils/DraggableHelper")
                    }
                }
            }
        }
        TraceLog.endTrace("setupDragListener\$lambda\$0", "com/talbetix/soulu/common/utils/DraggableHelper")
        // Returning true on DOWN is what makes Android deliver the later MOVE and UP events to
        // this listener.
        return true
    }
}
