package account

import app.session.UserInfoService
import com.talbetix.soulu.common.data.UserInfo

/** The signed-in user, and the admin powers it holds in the current room. */
object CurrentUserHolder {

    @JvmStatic
    val user: UserInfo?
        get() = UserInfoService.getUserInfo()

    @JvmStatic
    val roleList: List<Int>?
        get() = UserInfoService.myAdminPower
}
