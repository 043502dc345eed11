/*
 * Builds a message of type 295 that carries an optional mini data card under one fixed ID.
 */
package com.tencent.qcloud.tuikit.tuichat.bean

import com.talbetix.soulu.common.data.MessageInfo
import com.talbetix.soulu.common.data.MiniDataCard

object MiniCardMessageInfo {
    private const val MSG_MINI_DATA_CARD_ID = "MSG_MINI_DATA_CARD_ID"

    fun createMiniCardMessageInfo(miniDataCard: MiniDataCard?): MessageInfo {
        return MessageInfo().apply {
            this.msgType = 295
            // Every card message gets this same constant ID, so any two of them share it.
            this.id = MSG_MINI_DATA_CARD_ID
            this.miniDataCard = miniDataCard
        }
    }
}
