package com.talbetix.soulu.common.utils

/** Facts about this install of the app. */
object AppHelper {
    private const val KEY_INVITE_USER_ID = "invite_user_id"

    /** The user whose invitation brought this install, when known ("" otherwise). */
    @JvmStatic
    var inviteUserId: String
        get() = SpUtils.getInitSp().prefs.getString(KEY_INVITE_USER_ID, "") ?: ""
        set(value) {
            SpUtils.getInitSp().prefs.edit().putString(KEY_INVITE_USER_ID, value).apply()
        }
}
