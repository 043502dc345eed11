/*
 * Gives unsupported message types a row with no content view, so the base bind hides the row.
 */
package com.talbetix.func.match.chat.adapter.vh

import android.view.View
import android.view.ViewGroup

class EmptyAudioChatMsgViewHolder(parent: ViewGroup)
    : BaseAudioChatMsgViewHolder(parent) {

    override fun createContentView(): View? {
        return null
    }

}
