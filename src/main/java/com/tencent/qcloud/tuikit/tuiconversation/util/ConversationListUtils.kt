/*
 * Loads the most recent IM conversations and returns up to count ids of single-chat conversations.
 * Shown, non-system ones that are not team accounts pass the filter. The work runs asynchronously,
 * and the outcome arrives through whichever of success or fail is non-null.
 */
package com.tencent.qcloud.tuikit.tuiconversation.util

import app.config.RemoteConfig
import app.login.google.RoomCallbacks
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.util.TUICoreUtils

object ConversationListUtils: RoomCallbacks {
    override fun getLatestConversation(
        count: Int,
        success: RoomCallbacks.ConversationListCallback<List<String>>?,
        fail: RoomCallbacks.RoomCallbackListener?
    ) {
        // Asks for count + 10 starting at offset 0, leaving room for filtered-out entries. With
        // count 5 it fetches 15. If more than 10 of those are dropped, fewer than 5 ids come back.
        V2TIMManager.getConversationManager()
            .getConversationList(
                0, count + 10,
                object : V2TIMValueCallback<V2TIMConversationResult?> {
                    override fun onError(errorCode: Int, errorMessage: String?) {
                        // SDK errors pass through unchanged. With a null fail they are dropped.
                        fail?.onError(errorCode, errorMessage)
                    }

                    override fun onSuccess(t: V2TIMConversationResult?) {
                        val result = t?.conversationList
                        val allList = ConversationUtils.convertV2TIMConversationList(result)
                        // Keep ids of visible single chats, skipping system and team accounts
                        val filterList = mutableListOf<String>().apply {
                            allList.forEach {
                                if (it.conversation.type == V2TIMConversation.V2TIM_C2C
                                    && TUICoreUtils.shouldShow(it.conversation)
                                    && !RemoteConfig.isSystemServerId(it.id) &&
                                    !it.id.contains("soulU_team")
                                ) {
                                    add(it.id)
                                }
                            }
                        }.run {
                            // Keeps the first count ids in SDK order. For example, 12 kept with
                            // count 10 gives the first 10 as a subList view.
                            if (size > count) {
                                subList(0, count)
                            } else {
                                this
                            }
                        }
                        // If success is null, the result is discarded.
                        success?.onSuccess(filterList)
                    }
                })
    }
}
