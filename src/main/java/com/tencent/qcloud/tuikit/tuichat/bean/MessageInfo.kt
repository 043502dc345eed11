/*
 * Holds one chat message: the IM SDK message it wraps (timMessage) plus the sender, send/download
 * status, translation state and display fields used when showing it. Custom messages carry JSON in
 * the SDK message's custom element; customRoomMessage parses it lazily through getCustomMessage
 * and caches it, and getExtraFromCustomMsg chooses preview text from it by msgType. Most accessors
 * read or write through timMessage and return a default when it is null. The companion constants
 * set the numeric codes stored in msgType, status and translateStatus.
 */
package com.tencent.qcloud.tuikit.tuichat.bean

import android.net.Uri
import android.text.TextUtils
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import appcontext.AppContextHolder
import com.talbetix.soulu.common.data.CustomChatText
import com.talbetix.soulu.common.data.IKeep
import com.talbetix.soulu.common.data.MiniDataCard
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.data.custommsg.CustomRoomMessage
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageInfoUtil
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog
import app.image.JsonUtils
import java.io.Serializable
import java.util.UUID

/**
 * As a data class, equals, hashCode and copy cover only the constructor properties, so the body
 * property customRoomMessage is not compared, and a copy starts with it unset and parses it again
 * on first read.
 */
@Keep
data class MessageInfo(
    var id: String = UUID.randomUUID().toString(),
    var msgType: Int = 0,
    @JvmField var fromUser: String? = null,
    @JvmField var fromUserInfo: UserInfo? = null,
    @JvmField var groupNameCard: String? = null,
    @JvmField var status: Int = 0,
    var isSelf: Boolean = false,
    var isRead: Boolean = false,
    var isGroup: Boolean = false,
    var dataUri: String? = null,
    @JvmField var dataPath: String? = null,
    @JvmField var msgTime: Long = 0,
    @JvmField var imgWidth: Int = 0,
    @JvmField var imgHeight: Int = 0,
    var isPeerRead: Boolean = false,
    var isIgnoreShow: Boolean = false,
    @JvmField var timMessage: V2TIMMessage? = null,
    @JvmField var nameCard: String? = null,
    @JvmField var friendRemark: String? = null,
    @JvmField var nickName: String? = null,
    @JvmField var userId: String? = null,
    @JvmField var groupId: String? = null,
    @JvmField var downloadStatus: Int = 0,
    @JvmField var isPlayed: Boolean = true,
    var msgId: String? = null,
    @JvmField var myFaceUrl: String? = null,
    @JvmField var otherFaceUrl: String? = null,
    @JvmField var translateStatus: Int = -1,
    var isFold: Boolean = false,
    @JvmField var text:String?=null,
    @ColorInt
    @JvmField var textColor: Int = 0,
    @JvmField var bgGroundRes: Int = 0,
    @JvmField var otherOSLanguage: String? = "",
    var isAutoTranslate: Boolean = false,
    @JvmField var groupAtUserList: List<String>? = null,
    var isShowAiGuide: Boolean = false,
    var isLoading: Boolean = false,
    @JvmField var miniDataCard: MiniDataCard? = null,
    private var extra: Any? = null,
    private var faceUrl: String? = null,//头像
    var updateTime:Long? = null,
    var clientType:String? = null,
    var clientExtra:String? = null,
    var truthData: CustomChatText? = null,
) : IKeep, Serializable {
    private val TAG = "MessageInfo"

    // Cached parse of the custom payload; once it is non-null it is never read again, so replacing
    // timMessage afterwards does not refresh it, while a failed parse (null) is retried on every
    // access.
    var customRoomMessage: CustomRoomMessage? = null
        get() {
            if (field == null) {
                field = getCustomMessage(timMessage)
            }
            return field
        }
        // Only the getter fills the field; outside code cannot set the payload directly.
        private set

    // Kotlin's copy is shallow, so the copy shares timMessage, fromUserInfo and the list
    // references; only updateTime is new, which makes it unequal to the original under data-class
    // equality.
    fun copyAndUpdateTime(): MessageInfo {
        return copy().apply {
            this.updateTime = System.currentTimeMillis()
        }
    }

    fun getCustomElemData(): ByteArray {
        // Returns an empty array when there is no message or no custom element, so callers never
        // get null.
        return timMessage?.customElem?.data ?: byteArrayOf()
    }

    /**
     * set int user data
     * @param data int user data
     */
    fun setCustomInt(data: Int) {
        // Stored on the SDK message itself; does nothing when timMessage is null.
        timMessage?.localCustomInt = data
    }

    /**
     * get int user data
     */
    fun getCustomInt(): Int {
        // Returns 0 when there is no message, which looks the same as a stored 0.
        return timMessage?.localCustomInt ?: 0
    }

    fun getDataUriObj(): Uri? {
        // TextUtils.isEmpty treats both null and "" as empty, so neither is passed to Uri.parse.
        return if (!TextUtils.isEmpty(dataUri)) {
            Uri.parse(dataUri)
        } else {
            null
        }
    }


    fun setDataUri(dataUri: Uri?) {
        // A null argument keeps the old value, so this setter cannot clear dataUri.
        if (dataUri != null) {
            this.dataUri = dataUri.toString()
        }
    }

    fun getExtra(): Any {
        // Never returns null: a missing value comes back as "".
        return extra ?: ""
    }

    fun setExtra(extra: Any?) {
        this.extra = extra
    }

    // Falls back to the avatar carried by the IM message when none was set
    fun getFaceUrl(): String? {
        // The fallback applies to both null and "", but only when a message exists; with no
        // message an empty faceUrl is returned as it is.
        if (TextUtils.isEmpty(faceUrl)) {
            if (timMessage != null) {
                return timMessage!!.faceUrl
            }
        }
        return faceUrl
    }

    fun setFaceUrl(faceUrl: String?) {
        this.faceUrl = faceUrl
    }

    /**
     * Element type of the underlying IM message, or 0 when there is no message.
     */
    fun getElemType(): Int {
        return timMessage?.elemType ?: 0
    }

    fun getMessageInfoElemType(): Int {
        // Maps the SDK element type into this class's MSG_TYPE codes; with no message the mapper
        // receives 0.
        return ChatMessageInfoUtil.convertTIMElemType2MessageInfoType(getElemType())
    }

    fun getExtraFromCustomMsg(): String? {

        // Stays "" when there is no custom payload or it fails to parse.
        var extra = ""
        customRoomMessage?.let { roomMsg ->
            when (msgType) {
                MSG_TYPE_GUILD_INVITE -> {
                    extra = AppContextHolder.context.getString(R.string.Angency_master_invite3)
                }

                MSG_TYPE_GUILD_REPLY -> {
                    // For example, reply 1 gives the Angency_master_invite5 string, reply 2 gives
                    // Angency_master_invite4, and any other value, or a missing one, falls back to
                    // msgStr.
                    if (roomMsg.replyInfo ?.reply != null) {
                        if (1 == roomMsg.replyInfo ?.reply) {
                            extra = AppContextHolder.context.getString(R.string.Angency_master_invite5)
                        } else if (2 == roomMsg.replyInfo ?.reply) {
                            extra = AppContextHolder.context.getString(R.string.Angency_master_invite4)
                        } else {
                            extra = roomMsg.msgStr
                        }
                    } else {
                        extra = roomMsg.msgStr
                    }
                }

                MSG_TYPE_SAIL -> {
                    // Uses the sail content when sailInfo is present and the payload's msgStr
                    // otherwise.
                    roomMsg.sailInfo ?.let {
                        extra = it.content
                    } ?: kotlin.run {
                        extra = roomMsg.msgStr
                    }

                }

                MSG_TYPE_PIC_TEXT_LINK -> {
                    extra = roomMsg.msgStr
                }

                else -> {
                    extra = roomMsg.msgStr
                }
            }
        }
        return extra
    }

    fun isStraMsg(): Boolean {
        // Parses the payload again instead of using the cached customRoomMessage; true only for
        // the types "stra_txt" and "stra_img".
        val roomMessage = getCustomMessage(timMessage)
        return roomMessage != null && ("stra_txt" == roomMessage.type || "stra_img" == roomMessage.type)
    }

    fun remove(): Boolean {
        // Returns false only when there is no SDK message. True means the delete was requested:
        // the SDK reports the result later, and a failure is only logged.
        val message = timMessage ?: return false
        V2TIMManager.getMessageManager().deleteMessageFromLocalStorage(message, object : V2TIMCallback {
            override fun onError(code: Int, desc: String?) {
                TUIChatLog.e(TAG, "deleteMessageFromLocalStorage error code = $code, desc = $desc")
            }

            override fun onSuccess() {
            }
        })
        return true
    }

    companion object {

        @JvmStatic
        fun getCustomMessage(message: V2TIMMessage?): CustomRoomMessage? {
            // Null message, element or data gives null. Otherwise the bytes are decoded as UTF-8
            // JSON, and any parse exception is printed and swallowed, which also gives null.
            message ?.customElem ?.data?.let { data ->
                val json = String(data, Charsets.UTF_8)
                try {
                    return JsonUtils.fromJson(json, CustomRoomMessage::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return null
        }

        /**
         * Codes stored in msgType and matched in getExtraFromCustomMsg; every value in this group
         * is distinct, so each when branch matches one type.
         */
        const val MSG_TYPE_MIME = 0x1
        const val MSG_TYPE_TEXT = 0x0
        const val MSG_TYPE_IMAGE = 0x20
        const val MSG_TYPE_AUDIO = 0x30
        const val MSG_TYPE_VIDEO = 0x40
        const val MSG_TYPE_FILE = 0x50
        const val MSG_TYPE_LOCATION = 0x60
        const val MSG_TYPE_CUSTOM_FACE = 0x70
        const val MSG_TYPE_CUSTOM = 0x80
        const val MSG_TYPE_MERGE = 0x81
        const val MSG_TYPE_TIPS = 0x100
        const val MSG_TYPE_GROUP_CREATE = 0x101
        const val MSG_TYPE_GROUP_DELETE = 0x102
        const val MSG_TYPE_GROUP_JOIN = 0x103
        const val MSG_TYPE_GROUP_QUITE = 0x104
        const val MSG_TYPE_GROUP_KICK = 0x105
        const val MSG_TYPE_GROUP_MODIFY_NAME = 0x106
        const val MSG_TYPE_GROUP_MODIFY_NOTICE = 0x107
        const val MSG_TYPE_FAMILY_INVITE = 0x119
        const val MSG_TYPE_GUILD_INVITE = 0x117
        const val MSG_TYPE_GUILD_REPLY = 0x118
        const val MSG_TYPE_TIP_MSG = 0x116
        const val MSG_TYPE_GIFT = 0x114
        const val MSG_TYPE_EMOJI = 0x115
        const val MSG_TYPE_LUCK_PACKAGE = 0xFFF129
        const val MSG_TYPE_SYSTEM_CUSTOM = 0xFFF127
        const val MSG_TYPE_GROUP_GIFT = 0xFFF12A
        const val MSG_TYPE_ROOM_SHARE = 0x129
        const val MSG_TYPE_ROOM_SHARE_GAME = 0XFFF12B
        const val MSG_TYPE_VIDEO_CHAT_CALL_NOW = 0XFFF128
        const val MSG_TYPE_SAIL = 0x121
        const val MSG_TYPE_PIC_TEXT_LINK = 0x120
        const val MSG_TYPE_CALL_RESULT = 0x124
        const val MSG_TYPE_PAPER_SLIP = 0x125
        const val MSG_TYPE_SYSTEM_NOTICE = 0x126
        const val MSG_TYPE_MINI_DATA_CARD = 0x127
        const val MSG_TYPE_ACCOST = 0x122
        const val MSG_TYPE_TRUTH = 0x12b
        const val MSG_TYPE_BUY_COIN = 0x128
        const val MSG_TYPE_SYS_SEND_GIFT = 0x12D
        const val WISHLIST_CARD_MSG = 0x131
        const val MSG_TYPE_PAY_SHARE = 0x12A
        const val MSG_TYPE_SYSTEM_EXT_NOTICE = 0x130
        const val MSG_TYPE_TOPIC_PUSH = 0x12C

        /**
         * 以下为修改消息发送状态的定义
         */
        const val MSG_STATUS_SEND_SUCCESS = 0x2
        /**
         * Status values stored in the status field; the download states 4 to 6 use the same field
         * as the send states.
         */
        const val MSG_STATUS_SENDING = 0x1
        const val MSG_STATUS_NORMAL = 0x0
        const val MSG_STATUS_SEND_FAIL = 0x3
        const val MSG_STATUS_READ = 0x111
        const val MSG_STATUS_DELETE = 0x112
        const val MSG_STATUS_REVOKE = 0x113
        const val MSG_STATUS_DOWNLOADING = 4
        const val MSG_STATUS_DOWNLOADED = 6
        const val MSG_STATUS_UN_DOWNLOAD = 5

        /**
         * 翻译状态
         */
        const val TRANSLATE_LOADING = 0
        /**
         * translateStatus starts at -1, which matches none of these three states.
         */
        const val TRANSLATE_ERROR = 1
        const val TRANSLATE_COMPLETE = 2
    }
}
