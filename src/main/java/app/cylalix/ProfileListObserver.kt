/*
 * Observer function for two profile lists, chosen by kind. With kind 0 it copies a list of
 * AnswerItems, appends AnswerItem.ADD when there are fewer than three, and submits the copy to
 * questionItemAdapter. Any other kind submits the list unchanged to infoItemAdapter.
 */
package app.cylalix

import androidx.recyclerview.widget.ListAdapter
import app.trace.TraceLog
import com.talbetix.soulu.user.model.AnswerItem
import com.talbetix.soulu.user.ui.me.ProfileEditActivity

class ProfileListObserver(
    private val activity: ProfileEditActivity,
    private val kind: Int
) : Function1<List<*>?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: List<*>?) {
        when (kind) {
            0 -> {
                TraceLog.beginTrace("onCreate\$lambda\$61", "com/talbetix/soulu/user/ui/me/ProfileEditActivity")
                // The !! throws on a null list. Copying means the appended marker never changes
                // the observed list.
                val list = (p1 as List<AnswerItem>?)!!.toMutableList()
                // With two answers the result has three items, the last being ADD; with three or
                // more, nothing is added.
                if (list.size < 3) {
                    list.add(AnswerItem.ADD)
                }
                activity.questionItemAdapter.submitList(list)
                TraceLog.endTrace("onCreate\$lambda\$61", "com/talbetix/soulu/user/ui/me/ProfileEditActivity")
            }
            else -> {
                TraceLog.beginTrace("onCreate\$lambda\$60", "com/talbetix/soulu/user/ui/me/ProfileEditActivity")
                (activity.infoItemAdapter as ListAdapter<Any?, *>).submitList(p1)
                TraceLog.endTrace("onCreate\$lambda\$60", "com/talbetix/soulu/user/ui/me/ProfileEditActivity")
            }
        }
    }
}
