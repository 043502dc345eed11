/*
 * Keeps an AppBarLayout draggable by always answering true to the behavior's drag check.
 */
package app.ui4

import com.google.android.material.appbar.AppBarLayout

/**
 * 自定义DragCallback，防止AppBarLayout禁止拖动
 */
class AppBarDragCallback : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return true
    }
}
