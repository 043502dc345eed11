package com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit

import android.content.DialogInterface

/**
 * Only action type 0 has special handling; every other value, including negatives, falls through
 * to a plain dismiss, so an unknown type never leaves the dialog open.
 */
class DialogClickListener(private val actionType: Int) : DialogInterface.OnClickListener {

    /*
     * Handles a click on a dialog button.
     * Action type 0 is delegated to CustomChatVoiceEditViewHolder;
     * every other action type simply dismisses the dialog.
     *
     * @param dialog The dialog interface that was clicked.
     * @param which The button clicked.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (actionType) {
            // Handle different action types
            0 -> CustomChatVoiceEditViewHolder.onDeleteCancel(dialog, which)
            else -> {
                // All other action types dismiss the dialog
                dialog.dismiss()
            }
        }
    }

}
