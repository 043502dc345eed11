/*
 * Runs one of two click actions, chosen by kind, against a target object. With kind 0 the target
 * must be a ProfileEditActivity: it sends a "PhotoEditActivity_show" report, then starts
 * PhotoEditActivity, and both arguments are ignored. With any other kind the target must be a
 * GiftPlayerFragment: p1 must be a List and p2 a no-argument function, and both go to the
 * fragment's submitAdapter. The casts throw ClassCastException if kind and target or arguments do
 * not match.
 */
package app.cylalix

import android.content.Intent
import app.trace.TraceLog
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.gift.fragment.GiftPlayerFragment
import com.talbetix.soulu.user.ui.activity.PhotoEditActivity
import com.talbetix.soulu.user.ui.me.ProfileEditActivity

/**
 * Only 0 selects the profile branch; every other value selects the gift branch.
 */
class ActivityClickHandler(
    private val target: Any,
    private val kind: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                TraceLog.beginTrace("photoListAdapter_delegate\$lambda\$3\$lambda\$2", "com/talbetix/soulu/user/ui/me/ProfileEditActivity")
                val activity = target as ProfileEditActivity
                with(activity) {
                    // This inner trace pair opens after the outer one and closes before it, so the
                    // two spans nest.
                    TraceLog.beginTrace("start", "com/talbetix/soulu/user/ui/activity/PhotoEditActivity\$Companion")
                    ReportBuilder()
                        .eventName("PhotoEditActivity_show")
                        .send()
                    startActivity(Intent(this, PhotoEditActivity::class.java))
                    TraceLog.endTrace("start", "com/talbetix/soulu/user/ui/activity/PhotoEditActivity\$Companion")
                }
                TraceLog.endTrace("photoListAdapter_delegate\$lambda\$3\$lambda\$2", "com/talbetix/soulu/user/ui/me/ProfileEditActivity")
                return
            }
            else -> {
                TraceLog.beginTrace("giftQueue_delegate\$lambda\$9\$lambda\$8", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
                val fragment = target as GiftPlayerFragment
                val gifts = p1 as List<*>
                val afterAdd = p2 as Function0<*>
                // Wrapping afterAdd in a lambda lets submitAdapter call it later, and its result
                // is thrown away.
                fragment.submitAdapter(fragment.giftAdapter, gifts) { afterAdd() }
                TraceLog.endTrace("giftQueue_delegate\$lambda\$9\$lambda\$8", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
                return
            }
        }
    }
}
