package com.talbetix.soulu.common.utils

import app.image.SpKvStore
import app.session.UserInfoService

/** The key-value store of one user: "<userId>_USER_INFO_SP". */
object UserSpUtils {

    /** The store name of the signed-in user; with none the prefix is empty. */
    @JvmStatic
    fun getUserSpName(): String = spName(UserInfoService.getUserInfo()?.userId?.toString())

    @JvmStatic
    fun getInstance(): SpKvStore = SpKvStore.getInstance(getUserSpName())

    @JvmStatic
    fun getInstance(userId: Any?): SpKvStore = SpKvStore.getInstance(spName(userId?.toString()))

    private fun spName(userId: String?): String = (userId ?: "") + "_USER_INFO_SP"
}
