package app.event5

import com.talbetix.soulu.common.data.custommsg.LuckyStarInviteInfo

/** A free-bet invite for the current room; the room screen shows the invite dialog for [inviteInfo]. */
class FreeBetEvent(@JvmField val inviteInfo: LuckyStarInviteInfo?)
