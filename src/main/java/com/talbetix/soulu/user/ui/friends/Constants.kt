package com.talbetix.soulu.user.ui.friends

import com.talbetix.soulu.user.ui.RouteKey

/** Argument keys of the friend pages. */
object Constants {
    object Key {
        /** Where the friend list comes from: "facebook" or "contact". */
        const val KEY_FRIEND_FROM = RouteKey.FROM

        /** The Facebook code a "facebook" list is loaded with. */
        const val KEY_FRIEND_FB_CODE = "fbCode"
    }
}
