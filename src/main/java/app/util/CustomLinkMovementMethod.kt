/*
 * Handles taps on a TextView so that a ClickableSpan fires only when the finger lifts over the
 * span's own text, inside the drawn extent of its line. On release it maps the touch point to a
 * line and a character offset in the text layout. Other actions, a missing layout, and offsets at
 * a span's edge go to LinkMovementMethod. A release outside any span or past the line's ends
 * returns false.
 */
package app.util

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView
import app.trace.TraceLog

class CustomLinkMovementMethod : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        TraceLog.beginTrace("onTouchEvent", "com/talbetix/soulu/common/utils/CustomLinkMovementMethod")
        if (event.action == MotionEvent.ACTION_UP) {
            val x = event.x.toInt()
            val y = event.y.toInt()

            var line: Int
            var off: Int

            val layout = widget.layout ?: run {
                val result = super.onTouchEvent(widget, buffer, event)
                TraceLog.endTrace("onTouchEvent", "com/talbetix/soulu/common/utils/CustomLinkMovementMethod")
                return result
            }

            // Touch coordinates are relative to the view, so padding is subtracted and scroll
            // added to reach layout coordinates.
            line = layout.getLineForVertical(y - widget.totalPaddingTop + widget.scrollY)
            off = layout.getOffsetForHorizontal(line, (x - widget.totalPaddingLeft + widget.scrollX).toFloat())

            // A tap to the right of a short line still maps to that line's last offset. Checking x
            // against the line's left and right bounds rejects such taps.
            val left: Float = widget.paddingStart + layout.getLineLeft(line)
            val right: Float = widget.paddingStart + layout.getLineRight(line)

            val infos = buffer.getSpans(off, off + 1, ClickableSpan::class.java)
            // Returning false instead of delegating leaves the event unconsumed, with no link
            // handling at all.
            if (infos.isEmpty() || !(x >= left && x <= right)) {
                TraceLog.endTrace("onTouchEvent", "com/talbetix/soulu/common/utils/CustomLinkMovementMethod")
                return false
            }
            val span = infos[0]
            val start = buffer.getSpanStart(span)
            val end = buffer.getSpanEnd(span)
            // getSpans can also return a span that only touches off, for example one ending
            // exactly at off. Such a span is delegated instead of clicked.
            if (off < start || off >= end) {
                val result = super.onTouchEvent(widget, buffer, event)
                TraceLog.endTrace("onTouchEvent", "com/talbetix/soulu/common/utils/CustomLinkMovementMethod")
                return result
            }
            span.onClick(widget)
            TraceLog.endTrace("onTouchEvent", "com/talbetix/soulu/common/utils/CustomLinkMovementMethod")
            return true
        }
        val result = super.onTouchEvent(widget, buffer, event)
        TraceLog.endTrace("onTouchEvent", "com/talbetix/soulu/common/utils/CustomLinkMovementMethod")
        return result
    }
}
