package com.talbetix.soulu.common.helper

import app.session.UserInfoService

/** Clears the login state on this device (the sign-in page opens clean, a failed login leaves none behind). */
object LogoutHelper {

    @JvmStatic
    fun logoutLogin() {
        UserInfoService.clearSession()
    }
}
