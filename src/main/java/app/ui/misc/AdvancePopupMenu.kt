/*
 * A focusable popup around a LinearLayout that closes on outside touches. It sets its width and
 * height to the content's own measured size.
 */
package app.ui.misc

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow

class AdvancePopupMenu(context: Context, view: LinearLayout) :
    PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true) {

    init {
        isOutsideTouchable = true
        isSplitTouchEnabled = true

        // Mode 0 is UNSPECIFIED, so the content measures to its desired size.
        this.contentView.measure(
            makeDropDownMeasureSpec(this.contentView.width),
            makeDropDownMeasureSpec(this.contentView.height)
        )
        // These measured sizes replace the WRAP_CONTENT values passed to the constructor.
        width = this.contentView.measuredWidth
        height = this.contentView.measuredHeight
    }


    private fun makeDropDownMeasureSpec(measureSpec: Int): Int {
        return View.MeasureSpec.makeMeasureSpec(
            View.MeasureSpec.getSize(measureSpec),
            0
        )
    }
}
