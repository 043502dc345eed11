package app.util

import android.view.View

/**
 * Watches the dragged view's parent: when the parent's layout changes (e.g. it shrinks), the view
 * is moved back inside its bounds.
 */
class ParentLayoutChangeListener(private val helper: DraggableHelper) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        helper.moveViewWithinBounds(0f, 0f)
    }
}
