package app.helper

import com.talbetix.soulu.common.data.UserInfo

/** The user the login observer last saw; null before the first login and after logout. */
object CurrentUserHelper {
    @JvmStatic
    var code: UserInfo? = null
}
