package listener

import com.talbetix.soulu.common.data.UserBadgeList

/** Click on a badge of the badge list; the item views report it through onItemClick. */
interface ClickListener {

    fun onBadgeClick(badge: UserBadgeList?)

    fun onItemClick(badge: UserBadgeList?) = onBadgeClick(badge)
}
