package com.talbetix.func.lantaren.ui.room

import com.talbetix.soulu.common.data.custommsg.TTCustomRoomMessage
import kotlin.jvm.internal.Lambda
import usercard.UserCardLauncher

class LantaRenActivity20(
    private val message: TTCustomRoomMessage,
    private val activity: LantaRenActivity
) : Lambda<Unit>(0), () -> Unit {
    /**
     * userSimpleInfo may be null, so id, avatar and name can all be passed as null.
     */
    override fun invoke() {
        UserCardLauncher.show(
            message.userSimpleInfo?.userId,
            message.userSimpleInfo?.headAvatar,
            message.userSimpleInfo?.nickName,
            activity.supportFragmentManager,
            false,
            false,
            true,
            photoManager = activity.photoManager
        )
    }
}
