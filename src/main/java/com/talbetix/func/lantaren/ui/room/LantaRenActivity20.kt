package com.talbetix.func.lantaren.ui.room

import com.talbetix.soulu.common.data.custommsg.TTCustomRoomMessage
import kotlin.jvm.internal.Lambda
import view.UserCardDialog

class LantaRenActivity20(
    private val message: TTCustomRoomMessage,
    private val activity: LantaRenActivity
) : Lambda<Unit>(0), () -> Unit {
    /**
     * userSimpleInfo may be null; its id then becomes empty and no card is shown.
     */
    override fun invoke() {
        UserCardDialog.showMiniUserCard(
            message.userSimpleInfo?.userId ?: "",
            message.userSimpleInfo?.headAvatar,
            message.userSimpleInfo?.nickName,
            activity.supportFragmentManager,
            false,
            false,
            true
        )
    }
}
