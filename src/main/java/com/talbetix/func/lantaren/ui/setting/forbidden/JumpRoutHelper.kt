package com.talbetix.func.lantaren.ui.setting.forbidden

import android.content.Context
import app.config.RemoteConfig
import com.alibaba.android.arouter.launcher.ARouter

/** Opens a user's page from a list row, unless the user is one of the system's accounts. */
object JumpRoutHelper {

    fun checkAndJump(context: Context?, userId: String?) {
        if (userId.isNullOrEmpty() || RemoteConfig.isSystemServerId(userId)) return
        ARouter.getInstance().build("/user/UserCenterActivity").withString("userId", userId).navigation(context)
    }
}
