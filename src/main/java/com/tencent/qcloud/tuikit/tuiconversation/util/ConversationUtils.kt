package com.tencent.qcloud.tuikit.tuiconversation.util

import app.image.JsonUtils
import com.talbetix.soulu.common.data.ConversationCustomData
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo

/** Turns the IM SDK's conversations into the list's rows. */
object ConversationUtils {

    /** One row for each conversation, in the given order; a null list or entry gives no row. */
    @JvmStatic
    fun convertV2TIMConversationList(list: List<V2TIMConversation?>?): List<ConversationInfo> {
        val result = ArrayList<ConversationInfo>()
        list?.forEach { conversation ->
            if (conversation != null) {
                result.add(ConversationInfo.from(conversation))
            }
        }
        return result
    }
}

/** The app's data stored on a conversation (its custom data, JSON); null when there is none or it can't be read. */
fun ConversationCustomData.Companion.create(conversation: V2TIMConversation?): ConversationCustomData? {
    val json = conversation?.customData
    if (json.isNullOrEmpty()) return null
    return try {
        JsonUtils.fromJson(json, ConversationCustomData::class.java)
    } catch (e: Exception) {
        null
    }
}
