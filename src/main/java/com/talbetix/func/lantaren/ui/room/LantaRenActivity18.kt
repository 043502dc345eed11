package com.talbetix.func.lantaren.ui.room

import com.talbetix.soulu.common.data.custommsg.VipLevelInfo
import kotlin.jvm.internal.Lambda
import usercard.UserCardLauncher

class LantaRenActivity18(
    private val userInfo: VipLevelInfo,
    private val activity: LantaRenActivity
) : Lambda<Unit>(0), () -> Unit {
    /**
     * Opens the user card for this VIP entry using the activity's fragment manager and photo
     * manager.
     */
    override fun invoke() {
        UserCardLauncher.show(userInfo.userId, userInfo.headAvatar, userInfo.nickName, activity.supportFragmentManager, false, false, true, photoManager = activity.photoManager)
    }
}
