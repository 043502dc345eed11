/*
 * Turns IM SDK messages into MessageInfo items for the chat list, and builds outgoing text
 * messages. convertTIMMessage2MessageInfo maps the element type through
 * convertTIMElemType2MessageInfoType. For custom elements it parses the data as JSON and refines
 * the type by its "type" field. It then copies the sender, group, state and name fields. The list
 * forms convert each message and drop nulls, and the callback form calls back at once on the
 * caller's thread.
 */
package com.tencent.qcloud.tuikit.tuichat.util

import app.image.JsonUtils
import com.talbetix.soulu.common.data.MessageInfo
import com.talbetix.soulu.common.data.custommsg.CustomRoomMessage
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage

/** Makes chat messages: new ones to send, and list items from IM SDK messages. */
object ChatMessageInfoUtil {

    /** A text message of one's own, not sent yet. */
    @JvmStatic
    fun buildTextMessage(text: String?): MessageInfo {
        // A null text becomes an empty message, and the same empty string goes into extra.
        val timMessage = V2TIMManager.getMessageManager().createTextMessage(text ?: "")
        return MessageInfo().apply {
            this.timMessage = timMessage
            msgType = MessageInfo.MSG_TYPE_TEXT
            isSelf = true
            // Seconds, like the SDK timestamps copied below; for example, 12,345 ms becomes 12.
            msgTime = System.currentTimeMillis() / 1000
            setExtra(text ?: "")
        }
    }

    @JvmStatic
    fun convertTIMElemType2MessageInfoType(type: Int): Int = when (type) {
        V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> MessageInfo.MSG_TYPE_TEXT
        V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> MessageInfo.MSG_TYPE_IMAGE
        V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> MessageInfo.MSG_TYPE_AUDIO
        V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO -> MessageInfo.MSG_TYPE_VIDEO
        V2TIMMessage.V2TIM_ELEM_TYPE_FILE -> MessageInfo.MSG_TYPE_FILE
        V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION -> MessageInfo.MSG_TYPE_LOCATION
        V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> MessageInfo.MSG_TYPE_CUSTOM
        V2TIMMessage.V2TIM_ELEM_TYPE_FACE -> MessageInfo.MSG_TYPE_CUSTOM_FACE
        V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS -> MessageInfo.MSG_TYPE_TIPS
        V2TIMMessage.V2TIM_ELEM_TYPE_MERGER -> MessageInfo.MSG_TYPE_MERGE
        else -> -1
    }

    /** The list item of an IM SDK message; custom messages are shown by the "type" of their data. */
    @JvmStatic
    fun convertTIMMessage2MessageInfo(timMessage: V2TIMMessage?): MessageInfo? {
        val msg = timMessage ?: return null
        var type = convertTIMElemType2MessageInfoType(msg.elemType)
        var extra: Any? = null
        when (type) {
            // Other types, such as image or audio, leave extra null.
            MessageInfo.MSG_TYPE_TEXT -> extra = msg.text
            MessageInfo.MSG_TYPE_CUSTOM -> {
                // A missing custom element or missing data gives null. The bytes are decoded with
                // Kotlin's default UTF-8.
                val data = msg.customElem?.data?.let { String(it) }
                // Any parse exception is caught and treated like an unknown type, so the item
                // stays MSG_TYPE_CUSTOM.
                val custom = try {
                    JsonUtils.fromJson(data, CustomRoomMessage::class.java)
                } catch (e: Exception) {
                    null
                }
                // Only these three strings refine the type. For example, {"type":"EMOJI"} becomes
                // MSG_TYPE_EMOJI, while {"type":"GIFT"} stays MSG_TYPE_CUSTOM.
                type = when (custom?.type) {
                    "ACCOST" -> MessageInfo.MSG_TYPE_ACCOST
                    "EMOJI" -> MessageInfo.MSG_TYPE_EMOJI
                    "ROOM_SHARE" -> MessageInfo.MSG_TYPE_ROOM_SHARE
                    else -> type
                }
                // The raw JSON string, not the parsed object, becomes extra for every custom
                // subtype.
                extra = data
            }
        }
        return MessageInfo().apply {
            this.timMessage = msg
            msgType = type
            msgId = msg.msgID
            // A null msgID keeps the id that MessageInfo starts with.
            id = msg.msgID ?: id
            fromUser = msg.sender
            userId = msg.userID
            groupId = msg.groupID
            // A null or empty group id counts as a one-to-one chat.
            isGroup = !msg.groupID.isNullOrEmpty()
            isSelf = msg.isSelf
            isPeerRead = msg.isPeerRead
            status = msg.status
            msgTime = msg.timestamp
            nickName = msg.nickName
            nameCard = msg.nameCard
            friendRemark = msg.friendRemark
            setFaceUrl(msg.faceUrl)
            setExtra(extra)
        }
    }

    @JvmStatic
    fun convertTIMMessages(timMessages: List<V2TIMMessage>?): List<MessageInfo> =
        timMessages.orEmpty().mapNotNull { convertTIMMessage2MessageInfo(it) }

    /** Converts the messages and hands them on; the second argument is not used. */
    @JvmStatic
    fun convertTIMMessages2MessageInfos(
        timMessages: List<V2TIMMessage>?,
        unused: Any?,
        callback: (List<MessageInfo>) -> Unit
    ) {
        // Runs synchronously, before this method returns.
        callback(convertTIMMessages(timMessages))
    }
}
