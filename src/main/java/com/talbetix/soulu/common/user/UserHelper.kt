package com.talbetix.soulu.common.user

import com.talbetix.soulu.common.utils.SpUtils

/** Remembers how the user last signed in (Google, Facebook, phone...). */
object UserHelper {
    private const val LOGIN_WAY_KEY = "last_LOGINKEY"

    @JvmStatic
    fun getLoginWay(): String? = SpUtils.getKVSp().getString(LOGIN_WAY_KEY)

    val loginWay: String?
        @JvmName("loginWayValue") get() = getLoginWay()

    @JvmStatic
    fun storeLoginWay(way: String?) {
        SpUtils.getKVSp().prefs.edit().putString(LOGIN_WAY_KEY, way).apply()
    }
}
