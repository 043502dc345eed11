package com.talbetix.soulu.common.service

/** The third-party accounts a user can sign in with, as [LoginService.login] takes them. */
class ApiLoginType {
    companion object {
        const val google = 1
        const val facebook = 2
        const val tiktok = 3
    }
}
