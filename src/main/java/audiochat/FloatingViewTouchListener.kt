/*
 * Makes the floating card draggable and tappable, keeping gesture state on the fragment in
 * lastRawX, lastRawY, lastTouchTime and isClickCandidate. DOWN seeds that state, each MOVE shifts
 * the card's margins by the distance since the previous event, and UP reads the click flag. DOWN
 * has to come first because MOVE measures its deltas from the coordinates DOWN stores.
 */
package audiochat

import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.talbetix.func.match.chat.AudioChatFragment
import util.TimeUtils
import app.util.LanguageHelper
import util.ScreenUtils

// 悬浮窗拖拽处理: DOWN 时记录起始 rawX/rawY 和时间, MOVE 时按位移调整 marginEnd (RTL 取反) 和 topMargin
// marginEnd 限制在 0 ~ (屏幕宽度 - 悬浮窗宽度), topMargin 限制在 0 ~ (屏幕高度 - 悬浮窗高度)
// 按下超过 200ms 后移动不再视为点击; UP 时若仍视为点击, 则切换 floatingToggle
class FloatingViewTouchListener(
    val fragment: AudioChatFragment
) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        val action = event?.action
        // The nested ifs dispatch on action: DOWN takes the outer else, MOVE the inner else and UP
        // the innermost check, while any other action does nothing.
        if (action == null || action != MotionEvent.ACTION_DOWN) {
            if (action == null || action != MotionEvent.ACTION_MOVE) {
                if (action != null && action == MotionEvent.ACTION_UP && fragment.isClickCandidate) {
                    if (!TimeUtils.isClickTooFast()) {
                        val toggle = fragment.audioChatState?.floatingToggle
                        if (toggle != null) {
                            // The toggle becomes true only when its value is exactly false; a
                            // value of true or null both give false.
                            toggle.setValue(
                                fragment.audioChatState?.floatingToggle?.getValue() == false)
                        }
                    }
                }
            } else {
                val x = event!!.rawX.toInt()
                val y = event.rawY.toInt()
                val dx = x - fragment.lastRawX
                val dy = y - fragment.lastRawY
                fragment.lastRawX = x
                fragment.lastRawY = y
                val params = fragment.binding.cardView.layoutParams
                    as ConstraintLayout.LayoutParams
                // The card is anchored by its end margin, so dragging 10px right in LTR shrinks
                // marginEnd by 10, while in RTL the sign flips and it grows by 10.
                params.marginEnd = params.marginEnd - (if (LanguageHelper.isRtl()) -dx else dx)
                params.topMargin += dy
                if (params.topMargin < 0) params.topMargin = 0
                val maxTop = ScreenUtils.getScreenHeight(fragment.requireContext()) -
                        fragment.binding.cardView.height
                // For example, a 2000px screen with a 300px card caps topMargin at 1700.
                if (params.topMargin > maxTop) params.topMargin = maxTop
                if (params.marginEnd < 0) params.marginEnd = 0
                val maxEnd = ScreenUtils.getScreenWidth(fragment.requireContext()) -
                        fragment.binding.cardView.width
                if (params.marginEnd > maxEnd) params.marginEnd = maxEnd
                fragment.binding.cardView.layoutParams = params
                // Movement that comes more than 200ms after DOWN ends the tap, so a quick jitter
                // still toggles on UP.
                if (System.currentTimeMillis() - fragment.lastTouchTime > 200) {
                    fragment.isClickCandidate = false
                }
            }
        } else {
            fragment.lastRawX = event!!.rawX.toInt()
            fragment.lastRawY = event.rawY.toInt()
            fragment.lastTouchTime = System.currentTimeMillis()
            fragment.isClickCandidate = true
        }
        // Returning true consumes every event, so the view's own click handling never runs.
        return true
    }
}
