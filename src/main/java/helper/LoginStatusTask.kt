package helper

import app.helper.UserInfoLiveData
import app.session.UserInfoService

/** Starts following the signed-in user (UserLoginStatusHelper): binds or unbinds per user. */
class LoginStatusTask(private val kind: Int) : Runnable {
    override fun run() {
        UserInfoService.userInfoLiveData.observeForever(UserInfoLiveData())
    }
}
