/*
 * Wraps one Tencent IM V2TIMMessage together with UI state such as sender details, send and
 * download status, translation state and image size, and maps the SDK element type to this class's
 * own type codes. Custom messages flow from the SDK message's custom element bytes through
 * getCustomMessage, which parses them as JSON into a CustomRoomMessage, into a private cache
 * filled on first read. getExtraFromCustomMsg then chooses display text from that parsed message
 * according to msgType. Local custom ints and deletion from local storage act directly on the
 * wrapped SDK message, so they do nothing without one.
 */
package com.talbetix.soulu.common.data

import app.BaseApplication
import android.net.Uri
import android.text.TextUtils
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.custommsg.CustomRoomMessage
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import java.io.Serializable
import java.util.UUID
import app.image.JsonUtils

/**
 * The properties extra and faceUrl rename their accessors for the JVM because the hand-written
 * getExtra/setExtra and getFaceUrl/setFaceUrl below would otherwise clash with the generated ones.
 * Java callers therefore see extraValue() and faceUrlValue() for the raw fields. equals and
 * hashCode cover every constructor property, including timMessage and updateTime.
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
    @JvmField var inPartyRoomId: Long? = null,
    var msgId: String? = null,
    @JvmField var myFaceUrl: String? = null,
    @JvmField var otherFaceUrl: String? = null,
    @JvmField var translateStatus: Int = -1,
    var isFold: Boolean = false,
    @JvmField var text: String? = null,
    @JvmField @ColorInt var textColor: Int = 0,
    @JvmField var bgGroundRes:Int = 0,
    @JvmField var otherOSLanguage:String? = "",
    var isAutoTranslate : Boolean = false ,  //用户手动翻译结果
    @JvmField var groupAtUserList : List<String>?=null ,  //@的userid 列表
    var isShowAiGuide : Boolean = false,
    var isLoading : Boolean = false,
    @JvmField var miniDataCard : MiniDataCard?=null ,
    @get:JvmName("extraValue") @set:JvmName("extraValue") var extra:Any?=null,
    @get:JvmName("faceUrlValue") @set:JvmName("faceUrlValue") var faceUrl:String?=null ,
    var updateTime: Long?=null ,
    var clientType:String? =null ,
    var clientExtra:String?=null ,
    var truthData: CustomChatText? = null
): IKeep, Serializable {
    // Filled by getCustomRoomMessage on first read. A null parse result is not remembered, so a
    // message with no custom element, or with JSON that fails to parse, is parsed again on every
    // call. Nothing clears the cache if timMessage is replaced later.
    private var roomMessageCache: CustomRoomMessage? = null

    // Exposed to Java as customRoomMessage(). It shares the same cache as getCustomRoomMessage.
    val customRoomMessage: CustomRoomMessage?
        @JvmName("customRoomMessage") get() = getCustomRoomMessage()

    private val TAG = "MessageInfo"

    // 将 TIM 消息类型转换为 UIKIT 消息类型
    private fun convertTIMElemType2MessageInfoType(type: Int): Int {
        // Any SDK element type not listed here maps to -1, so callers must treat -1 as an unknown
        // type.
        when (type) {
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> return MSG_TYPE_TEXT
            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> return MSG_TYPE_IMAGE
            V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> return MSG_TYPE_AUDIO
            V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO -> return MSG_TYPE_VIDEO
            V2TIMMessage.V2TIM_ELEM_TYPE_FILE -> return MSG_TYPE_FILE
            V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION -> return MSG_TYPE_LOCATION
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> return MSG_TYPE_CUSTOM
            V2TIMMessage.V2TIM_ELEM_TYPE_FACE -> return MSG_TYPE_CUSTOM_FACE
            V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS -> return MSG_TYPE_TIPS
            V2TIMMessage.V2TIM_ELEM_TYPE_MERGER -> return MSG_TYPE_MERGE
            else -> return -1
        }
    }

    // A null uri leaves the previous dataUri in place rather than clearing it.
    fun setDataUri(uri: Uri?) {
        if (uri != null) {
            dataUri = uri.toString()
        }
    }

    // Parsed again on each read. It is null when dataUri is null or empty.
    val dataUriObj: Uri?
        get() = if (!TextUtils.isEmpty(dataUri)) {
            Uri.parse(dataUri)
        } else null

    // Gives 0 when there is no SDK message, so the derived type depends only on timMessage and
    // never on the msgType field.
    val elemType: Int
        get() = timMessage?.elemType ?: 0

    val messageInfoElemType: Int
        get() = convertTIMElemType2MessageInfoType(elemType)

    // The local faceUrl wins when it is non-empty. Otherwise the SDK message's faceUrl is used,
    // and with no SDK message the empty or null local value is returned as it is.
    fun getFaceUrl(): String? {
        return if (TextUtils.isEmpty(faceUrl)) {
            if (null != timMessage) timMessage!!.faceUrl else faceUrl
        } else {
            faceUrl
        }
    }

    fun setFaceUrl(faceUrl: String?) {
        this.faceUrl = faceUrl
    }

    // Never returns null. An unset extra reads as "", the same as an extra explicitly set to "".
    fun getExtra(): Any? {
        return extra ?: ""
    }

    fun setExtra(extra: Any?) {
        this.extra = extra
    }

    // Gives an empty array instead of null when there is no message or no custom element.
    val customElemData: ByteArray
        get() = timMessage?.customElem?.data ?: ByteArray(0)

    // Because updateTime is a constructor property, the copy is not equal to the original even
    // though both keep the same id.
    fun copyAndUpdateTime(): MessageInfo {
        // The data-class copy is shallow: timMessage, fromUserInfo and the lists are shared with
        // the original. The private roomMessageCache is not a constructor property, so the
        // copy starts without it and parses again on first use.
        return this.copy().apply { updateTime = System.currentTimeMillis() }
    }


    companion object {
        /** 消息类型  */
        const val MSG_TYPE_TEXT = 0
        const val MSG_TYPE_MIME = 1
        const val MSG_TYPE_IMAGE = 32
        const val MSG_TYPE_VIDEO = 64
        const val MSG_TYPE_AUDIO = 48
        const val MSG_TYPE_FILE = 80
        const val MSG_TYPE_LOCATION = 96
        const val MSG_TYPE_CUSTOM = 128
        const val MSG_TYPE_CUSTOM_FACE = 112
        const val MSG_TYPE_MERGE = 129

        // 群组相关
        const val MSG_TYPE_TIPS = 256
        const val MSG_TYPE_GROUP_CREATE = 257
        const val MSG_TYPE_GROUP_DELETE = 258
        const val MSG_TYPE_GROUP_JOIN = 259
        const val MSG_TYPE_GROUP_QUITE = 260
        const val MSG_TYPE_GROUP_KICK = 261
        const val MSG_TYPE_GROUP_MODIFY_NAME = 262
        const val MSG_TYPE_GROUP_MODIFY_NOTICE = 263


        /** 系统消息  */
        const val MSG_TYPE_EMOJI = 277  //表情消息
        const val MSG_TYPE_TIP_MSG = 278 //飘PP
        const val MSG_TYPE_GIFT = 276 // 礼物消息
        const val MSG_TYPE_FAMILY_INVITE = 281//家族邀请


        /**
         * These codes sit in a 0x00FFF1xx band, well above the 0x000001xx codes used further down,
         * so the two groups cannot collide.
         */
        const val MSG_TYPE_SYSTEM_CUSTOM = 0x00FFF127
        const val MSG_TYPE_VIDEO_CHAT_CALL_NOW = 0x00FFF128
        const val MSG_TYPE_LUCK_PACKAGE = 0x00FFF129
        const val MSG_TYPE_ROOM_SHARE_GAME = 0x00FFF12B

        const val MSG_TYPE_GROUP_GIFT = 0x00FFF12A
        /****  回执消息部分开始 */
        /*** 公会 */
        //公会邀请类型
        const val MSG_TYPE_GUILD_INVITE = 0x00000117
        //公会 type==1接受 2 此类推
        const val MSG_TYPE_GUILD_REPLY = 0x00000118

        const val MSG_TYPE_PIC_TEXT_LINK = 0x00000120 // 图文链接
        const val MSG_TYPE_SYSTEM_NOTICE = 0x00000126 // 系统消息
        const val MSG_TYPE_PAPER_SLIP = 0x00000125 // 省气速递
        const val MSG_TYPE_CALL_RESULT = 0x00000124 // 通话结果
        const val MSG_TYPE_ACCOST = 0x00000122 // 搭讪提示语
        const val MSG_TYPE_SAIL = 0x00000121 // 开黑结果
        const val MSG_TYPE_BUY_COIN = 0x00000128 // 火钻充值
        const val MSG_TYPE_MINI_DATA_CARD= 0x00000127 //数据活动卡片



        const val MSG_TYPE_TRUTH = 0x0000012b  //真心话
        const val MSG_TYPE_ROOM_SHARE = 0x00000129
        const val MSG_TYPE_PAY_SHARE = 0x0000012a  //火钻分享到动态
        const val MSG_TYPE_TOPIC_PUSH = 0x0000012c  //话题push

        const val MSG_TYPE_SYS_SEND_GIFT = 0x0000012d  //系统赠送礼物
        const val MSG_TYPE_SYS_SEND_MOMENT_POST = 0x0000012e  //系统发动态

       const val MSG_TYPE_FLASH_PHOTO = 0x0000012f  //闪照


        const val MSG_TYPE_SYSTEM_EXT_NOTICE= 0x00000130  //系统公告

        /**
         * The extra leading zero does not change the value: this is 0x131, or 305, the code right
         * after MSG_TYPE_SYSTEM_EXT_NOTICE.
         */
        const val WISHLIST_CARD_MSG=0x000000131

        /****  回执消息部分结束 */
        const val MSG_STATUS_NORMAL = 0
        const val MSG_STATUS_SENDING = 1 // 正在发送中
        const val MSG_STATUS_SEND_SUCCESS = 2 // 发送成功
        const val MSG_STATUS_SEND_FAIL = 3 // 发送失败
        const val MSG_STATUS_DOWNLOADING = 4 // 正在下载中
        const val MSG_STATUS_UN_DOWNLOAD = 5 // 未下载（没有开始下载）
        const val MSG_STATUS_DOWNLOADED = 6 // 已下载
        /**
         * translateStatus starts at -1, which is outside these three values.
         */
        const val TRANSLATE_LOADING = 0  // 翻译中
        const val TRANSLATE_ERROR = 1  // 翻译失败
        const val TRANSLATE_COMPLETE = 2  // 翻译完成

        /** 消息状态  */
        const val MSG_STATUS_READ = 273
        /**
         * These reuse the same number range as the group message types, 273 to 275, but are meant
         * for the status field, not msgType.
         */
        const val MSG_STATUS_DELETE = 274
        const val MSG_STATUS_REVOKE = 275

        // 获取自定义消息：把自定义元素的数据按 JSON 解析
        @JvmStatic
        fun getCustomMessage(info: V2TIMMessage?): CustomRoomMessage? {
            // Stays null when there is no message or custom element, or when parsing throws. Parse
            // errors are only printed, never rethrown.
            var customRoomMessage: CustomRoomMessage? = null
            val customElem = info?.customElem
            if (customElem != null) {
                val data = customElem.data
                // Kotlin's String(ByteArray) decodes the bytes as UTF-8 before the JSON parse.
                val jsonData = String(data)

                try {
                    customRoomMessage = JsonUtils.fromJson(jsonData, CustomRoomMessage::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            return customRoomMessage
        }
    }


    // 获取文本消息真正的文字内容 ， “设置”的文字消息
    fun getExtraFromCustomMsg(): String? {
        // Uses the cached parse and branches on the msgType field, not on the SDK element type.
        // With no parsed custom message the result is "", not null.
        val msgData = this.getCustomRoomMessage()
        var result: String?
        result = if (msgData != null) {
            when (this.msgType) {
                MSG_TYPE_PIC_TEXT_LINK -> {
                    msgData.msgStr
                }
                MSG_TYPE_SAIL -> {
                    // Prefers the sail info's own content and falls back to msgStr only when
                    // sailInfo is absent.
                    if (msgData.sailInfo != null) msgData.sailInfo!!.getContent()
                    else msgData.msgStr
                }
                MSG_TYPE_GUILD_REPLY -> {
                    //会长、会员邀请消息
                    val info = msgData.replyInfo
                    if (info != null && info.reply != null) {
                        // For example, reply 1 returns the Angency_master_invite5 string and reply
                        // 2 returns invite4. Any other value, or a null reply, falls through to
                        // msgStr.
                        if (1 == info.reply) {
                            val context = BaseApplication.context
                            return context.getString(R.string.Angency_master_invite5)
                        }
                        if (2 == info.reply) {
                            val context = BaseApplication.context
                            return context.getString(R.string.Angency_master_invite4)
                        }
                    }
                    msgData.msgStr
                }
                MSG_TYPE_GUILD_INVITE -> {
                    //会长、会员邀请消息
                    val context = BaseApplication.context
                    // Always a fixed string, ignoring the parsed content, but it is still reached
                    // only when parsing succeeded.
                    context.getString(R.string.Angency_master_invite3)
                }
                else -> {
                    msgData.msgStr
                }
            }
        } else {
            ""
        }
        return result
    }

    fun getCustomRoomMessage(): CustomRoomMessage? {
        // 首次访问时解析并缓存
        if (this.roomMessageCache == null) {
            this.roomMessageCache = getCustomMessage(timMessage)
        }
        return this.roomMessageCache

    }

    // Reads the SDK message's local custom int. It gives 0 when there is no message, which callers
    // cannot tell apart from a stored 0.
    fun  getCustomInt():Int{
        var customInt = 0
        if (timMessage != null) {
            customInt = timMessage!!.localCustomInt
        }
        return customInt

    }

    // Does nothing when there is no SDK message, so the value is silently dropped.
    fun  setCustomInt(value:Int){
        timMessage?.localCustomInt =value

    }

    /**
     * 从本地存储中删除对应的 IM 消息
     */
    fun remove(): Boolean {
        if (timMessage == null) {
            return false
        }
        // Deletion runs asynchronously and both callbacks are empty, so success or failure is
        // never reported back.
        V2TIMManager.getMessageManager()
            .deleteMessageFromLocalStorage(timMessage, object : V2TIMCallback {
                override fun onSuccess() {
                }

                override fun onError(code: Int, desc: String?) {
                }
            })
        // true means only that the delete request was issued, not that the message was removed.
        return true
    }


    fun  isStraMsg():Boolean{
        // Parses the custom element again instead of using the cache. Calling equals on the
        // literal keeps a null type from throwing, and a null type gives false.
        val customRoomMessage = getCustomMessage(timMessage)
        return customRoomMessage !=null && ("stra_txt".equals(customRoomMessage.type) || "stra_img".equals(customRoomMessage.type))
    }
}
