/*
 * Sizes the Material bottom sheet that hosts the given view: the view's parent is treated as the
 * sheet, and its CoordinatorLayout params supply the BottomSheetBehavior. The peek height becomes
 * the view's measured height and the collapsed state is skipped. Mode 0 also clears the sheet
 * background and wraps the work in trace marks; any other mode instead turns off dragging.
 */
package app.gift

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.trace.TraceLog
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetPeekRunnable(
    private val view: View,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                TraceLog.beginTrace(
                    "initDialog\$lambda\$121",
                    "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment"
                )
                // The parent must be a View; otherwise the cast throws.
                val bottomSheet = view.parent as View
                // Makes the sheet's own background transparent, so only the view's drawing shows.
                bottomSheet.background = ColorDrawable(Color.TRANSPARENT)
                val p =
                    bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
                // This is a nullable cast: params without a behavior skip the sizing, but a
                // behavior of another type throws.
                val behavior =
                    p.behavior as BottomSheetBehavior<*>?
                if (behavior != null) {
                    // Before a layout pass measuredHeight is 0, which would give a zero peek.
                    behavior.peekHeight = view.measuredHeight
                    behavior.skipCollapsed = true
                }
                TraceLog.endTrace(
                    "initDialog\$lambda\$121",
                    "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment"
                )
            }
            else -> {
                val bottomSheet = view.parent as View
                val p =
                    bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
                val behavior =
                    p.behavior as BottomSheetBehavior<*>?
                if (behavior != null) {
                    behavior.peekHeight = view.measuredHeight
                    // Only this mode locks dragging, so the user cannot drag the sheet.
                    behavior.isDraggable = false
                    behavior.skipCollapsed = true
                }
            }
        }
    }
}
