package app.helper

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

/**
 * Lets the user push an in-app message popup away: dragging it up moves it with the finger, and
 * letting go after more than the touch slop dismisses it at once; a shorter drag puts it back.
 * Taps go on to the popup's own click listener.
 */
class MsgTouchListener(private val helper: BaseMsgHelper) : View.OnTouchListener {

    private var downY = 0f

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val dy = event.rawY - downY
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = event.rawY
            MotionEvent.ACTION_MOVE -> if (dy < 0) helper.targetView?.translationY = dy
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (-dy > ViewConfiguration.get(v.context).scaledTouchSlop) {
                    helper.dismiss(0L)
                    // A swipe is not a tap, so the popup's click listener is not told.
                    return true
                }
                helper.targetView?.translationY = 0f
            }
        }
        return false
    }
}
