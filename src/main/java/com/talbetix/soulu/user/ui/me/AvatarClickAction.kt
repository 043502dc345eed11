package com.talbetix.soulu.user.ui.me

/** What a tap on the profile avatar does. */
enum class AvatarClickAction {
    /** No honors and no animated avatar: nothing. */
    NONE,
    /** Opens the user's honors. */
    OPEN_HONOR,
    /** Opens the user's gift wall. */
    OPEN_GIFT_WALL,
    /** Switches between the animated and the still avatar. */
    TOGGLE_GIF
}
