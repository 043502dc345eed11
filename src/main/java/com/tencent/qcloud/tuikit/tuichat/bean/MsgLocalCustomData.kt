/*
 * Holds a message's local extra data, the translated text and AI tips, and converts it to and from
 * JSON. It can also read that data for a message, taking the message's own local data first and
 * then a per-sender copy in user key-value storage.
 */
package com.tencent.qcloud.tuikit.tuichat.bean

import android.text.TextUtils
import app.image.JsonUtils
import app.util.UserInfoKVUtils
import com.google.gson.annotations.SerializedName
import com.tencent.imsdk.v2.V2TIMMessage

data class MsgLocalCustomData(
    @SerializedName("translateText") var translateText: String? = null,
    @SerializedName("aiTips") var aiTips: String? = null
) {
    companion object {
        @JvmStatic
        fun fromJson(json: String?): MsgLocalCustomData? {
            // A null string returns null without reaching the JSON parser.
            if (json == null) {
                return null
            }
            return JsonUtils.fromJson(json, MsgLocalCustomData::class.java)
        }

        @JvmStatic
        fun toJson(data: MsgLocalCustomData?): String? {
            // Null data gives a null string rather than a serialized null.
            return data?.let { JsonUtils.toJson(it) }
        }

        /** Reads the message's own local data, falling back to the per-sender copy kept in user storage. */
        @JvmStatic
        fun getMsgLocalCustomData(message: V2TIMMessage?): MsgLocalCustomData {
            // A null message gets a fresh empty instance.
            if (message == null) {
                return MsgLocalCustomData()
            }
            // The per-sender copy is used only when its msgId equals this message's ID. If neither
            // source yields data, the method returns an empty instance, so callers never receive
            // null.
            return fromJson(message.localCustomData)
                ?: UserInfoKVUtils.userInfoKvNoClear.getString("msg_local_custom_data_${message.sender}")?.let { json ->
                    JsonUtils.fromJson(json, UserMsgLocalCustomData::class.java)?.let {
                        if (TextUtils.equals(it.msgId, message.msgID)) {
                            it.customData
                        } else null
                    }
                }
                ?: MsgLocalCustomData()
        }
    }
}
