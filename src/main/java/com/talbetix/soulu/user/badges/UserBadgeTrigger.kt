package com.talbetix.soulu.user.badges

/** Actions the badge dialog hands to its view model. */
sealed class UserBadgeTrigger {
    /** Puts on badge [badgeId]. */
    data class UseBadge(val badgeId: String) : UserBadgeTrigger()
}
