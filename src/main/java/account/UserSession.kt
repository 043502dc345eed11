package account

import app.session.UserInfoService
import com.talbetix.soulu.common.data.UserInfo

/** The signed-in user's session: its id and info (UserInfoService). */
object UserSession {

    @JvmField
    val instance: UserSession = this

    val userInfo: UserInfo?
        get() = UserInfoService.getUserInfo()

    fun userId(): String? = UserInfoService.getUserId()

    /** Whether the photo crop may keep a GIF as it is: for VIP users (vip level above 0). */
    @JvmStatic
    fun cropConfig(): Boolean = (UserInfoService.getUserInfo()?.vipLevel ?: 0) > 0
}
