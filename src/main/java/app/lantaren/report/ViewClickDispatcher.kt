package app.lantaren.report

import android.os.Bundle
import android.view.View
import app.router.ServiceRouter

/**
 * The explore list's clicks that kind selects (FollowingUsersViewHolder's import names it under a made-up package,
 * com.facebook). No trace names its lambda: kind 8, the following users row's image, opens the list of the rooms
 * the user follows, as the lives row's image opens the live list.
 */
class ViewClickDispatcher(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            8 -> {
                ServiceRouter.jumpFragment("/LantaRen/RoomListFragment", Bundle().apply { putString("type", "following") })
            }
            else -> throw IllegalStateException("unknown kind $kind")
        }
    }
}
