package app.helper

import com.talbetix.soulu.common.data.UserInfo

/** The user read at start, before the user info service has refreshed. */
object CachedUserInfo {
    @JvmStatic
    var user: UserInfo? = null
}
