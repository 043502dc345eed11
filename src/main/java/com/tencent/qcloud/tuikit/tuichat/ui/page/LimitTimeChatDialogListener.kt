/*
 * Cancelling the limited-time chat dialog closes the chat page; confirming does nothing here.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

class LimitTimeChatDialogListener(private val fragment: TUIC2CChatFragment) : LimitTimeChatDialog.LimitTimeDialogListener {
    override fun onCancelClick() {
        fragment.finish()
    }

    override fun onConfirmClick() {
    }
}
