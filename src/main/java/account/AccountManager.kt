package account

import app.redpoint.IMCallback
import app.session.UserInfoService
import com.talbetix.soulu.common.data.UserInfo

/** The signed-in account: its user info (UserInfoService) and its circle user. */
object AccountManager {

    @JvmField
    val instance: AccountManager = this

    @JvmStatic
    fun getInstance(): AccountManager = this

    /** The circle user of the signed-in account. */
    val currentUser
        get() = IMCallback.getInstance().buildCirCleUserInfo()

    @JvmStatic
    fun getUserInfo(): UserInfo? = UserInfoService.getUserInfo()

    @JvmStatic
    fun currentUser(): UserInfo? = UserInfoService.getUserInfo()

    @JvmStatic
    fun getUserId(): String? = UserInfoService.getUserId()
}
