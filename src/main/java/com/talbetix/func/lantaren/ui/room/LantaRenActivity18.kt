/*
 * A zero-argument callback that opens the mini user card for the captured VIP info's user in the
 * activity's fragment manager.
 */
package com.talbetix.func.lantaren.ui.room

import com.talbetix.soulu.common.data.custommsg.VipLevelInfo
import kotlin.jvm.internal.Lambda
import view.UserCardDialog

class LantaRenActivity18(
    private val userInfo: VipLevelInfo,
    private val activity: LantaRenActivity
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // A null userId is passed on as an empty string.
        UserCardDialog.showMiniUserCard(userInfo.userId ?: "", userInfo.headAvatar, userInfo.nickName, activity.supportFragmentManager, false, false, true)
    }
}
