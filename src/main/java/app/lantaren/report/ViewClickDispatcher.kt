package app.lantaren.report

import android.view.View
import com.talbetix.func.lantaren.ui.roomlist.FollowingUsersViewHolder
import router.Router

/**
 * The explore list's clicks that kind selects (FollowingUsersViewHolder's import names it under a made-up package,
 * com.facebook). No trace names its lambda: kind 8, the following users row's image, opens the list of the rooms
 * the user follows, as the lives row's image opens the live list.
 */
class ViewClickDispatcher(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            8 -> {
                val holder = target as FollowingUsersViewHolder
                Router.getInstance().build("/user/EmptyHolderActivity").withString("routerStr", "/LantaRen/RoomListFragment")
                    .withString("type", "following").navigation(holder.itemView.context)
            }
            else -> throw IllegalStateException("unknown kind $kind")
        }
    }
}
