/*
 * On confirmation of the free-chat dialog, resends the event's failed message through the
 * fragment's chat layout, passing the event's product type.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import com.tencent.qcloud.tuikit.tuichat.event.ShowFreeChatDialogEvent

/**
 * Free chat confirm listener
 */
class FreeChatConfirmListener(
    private val fragment: TUIC2CChatFragment,
    private val event: ShowFreeChatDialogEvent
) : FreeChatDialog.FreeChatDialogListener {
    override fun onConfirmClick() {
        fragment.binding.chatLayout.resendFailedMessage(event.msg, event.productType, null)
    }
}
