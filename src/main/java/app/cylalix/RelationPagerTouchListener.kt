/*
 * Restarts the relation pager's auto scroll through the home fragment on each down, move, up or
 * cancel event and ignores all other actions. It returns false, so the touch is never consumed
 * here and the view's own touch handling still runs.
 */
package app.cylalix

import android.view.MotionEvent
import android.view.View
import app.trace.TraceLog
import com.talbetix.soulu.user.databinding.HomepageMeRelationFamilyBinding
import com.talbetix.soulu.user.ui.me.HomePageMeV2Fragment

// 带 TraceLog 标签: HomePageMeV2Fragment.setupRelationAndFamilyModule$lambda$52
class RelationPagerTouchListener(private val fragment: HomePageMeV2Fragment, private val binding: HomepageMeRelationFamilyBinding) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        TraceLog.beginTrace("setupRelationAndFamilyModule\$lambda\$52", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
        val action = event.actionMasked
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_MOVE) {
            fragment.restartRelationAutoScroll(binding.pager)
        }
        TraceLog.endTrace("setupRelationAndFamilyModule\$lambda\$52", "com/haflla/soulu/user/ui/me/HomePageMeV2Fragment")
        return false
    }
}
