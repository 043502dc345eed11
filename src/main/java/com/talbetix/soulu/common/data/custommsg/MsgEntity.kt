/*
 * MsgEntity holds one chat-room row for display, such as a chat line, interaction, gift, entry
 * greeting or notice. Two companion factories build it from an incoming room message: each copies
 * the sender's profile from userSimpleInfo, copies the message's own fields, then maps the
 * message's string type to one of the Int type codes below. The translation fields start in the
 * not-translated state, and their state codes are also kept in the companion. Every field is
 * mutable, and id defaults to the creation time in milliseconds, so entries made in the same
 * millisecond share an id.
 */
package com.talbetix.soulu.common.data.custommsg

import android.view.View
import app.custommsg.LordeNiaData
import com.talbetix.soulu.common.data.EmojiInfo
import com.talbetix.soulu.common.data.IKeep
import com.talbetix.soulu.common.widget.CustomTagConfig
import com.talbetix.soulu.common.widget.LightTextConfig
import seat.SeatInfo

/**
 * 房间消息实体（聊天 / 礼物 / 系统提示）
 *
 * 所有字段均为 var。
 */
data class MsgEntity(

    /* ====================================================================
     * 基础元数据
     * ==================================================================== */
    var id: Long = System.currentTimeMillis(),

    /* ====================================================================
     * 用户信息
     * ==================================================================== */
    var userId: String? = null,

    var userName: String? = null,

    var userAvatar: String? = null,

    var content: String? = null,

    var textColor: String? = null,

    var hudong: HudongInfo? = null,

    var emojiInfo: EmojiInfo? = null,

    /* ====================================================================
     * 消息类型 & 装饰 URL
     * ==================================================================== */
    var type: Int = 0,

    var subType: String? = null,

    var bubbleUrl: String? = "",

    var programId: String? = "",

    var effectsUrl: String? = "",

    var levelUrl: String? = "",

    var aristocratUrl: String? = "",

    var vipUrl: String? = "",

    var sVipUrl: String? = "",

    var age: Int? = null,

    var gender: String? = "",

    var userNewUrl: String? = "",

    var roleTag: String? = "",

    var deeplink: String? = "",

    /* 家族标签 + 标签集合 ------------------------------------------------ */
    var familyTag: CustomTagConfig? = null,

    var tagList: List<SeatInfo>? = null,

    /* 辅助属性 ------------------------------------------------------------ */
    var customMsg: TTCustomRoomMessage? = null,

    var colorName: LightTextConfig? = null,

    var onClickListener: View.OnClickListener? = null,

    var redPacketData: LordeNiaData? = null,

    var isFreeMaterGift: Boolean = false,

    /* 翻译状态 ------------------------------------------------------------ */
    var translateStatue: Int = STATUE_NOT_TRANSLATED,  // 是否翻译，0:未翻译 1:翻译中 2:已翻译 3:翻译失败

    var translateText: String? = null,

    var showTranslateIcon: Boolean = false,

    var familyId: String? = null,

    var hideInfo: Boolean = false,

    var roomId: String? = null,

    var giftId: String? = null,

    var toUserId: String? = null,

    var langTextMap: Map<String, String>? = null,

    var price: String? = null,

    var isOfficialUser: Int? = null
) : IKeep {

    /* 通知消息（红包/系统推送）的附加显示 ------------------------------------ */
    var auth: String? = null

    // These fields sit in the class body rather than the constructor, like auth above. Kotlin
    // therefore leaves them out of the generated equals, hashCode, toString and copy, so a copied
    // entry starts with these fields at their defaults.
    var maskType: Int? = null

    var msgIcon: String? = null

    var replaceInfo: String? = null

    var prefix: String? = null

    var customTag: String? = null

    /** The notice the entry was made from. */
    var extra: Any? = null

    /* ============ 常量区 ============ */

    companion object {
        /* 基础消息类型 */
        const val TYPE_NORMAL_TEXT = 1001
        /**
         * The type codes run consecutively from 1001 to 1014. Neither factory in this class sets
         * TYPE_NORMAL_TEXT, TYPE_CHAT_TEXT, TYPE_RED_PACKET or TYPE_FAMILY_JOIN, so an entry only
         * gets those types if other code assigns them.
         */
        const val TYPE_CHAT_TEXT = 1002
        const val TYPE_CHAT_PIC = 1003
        const val TYPE_CHAT_LUCY_NUMBER = 1004
        const val TYPE_CHAT_ROSHAMBO = 1005
        const val TYPE_CHAT_DICE = 1006
        const val TYPE_CHAT_AT = 1007
        const val TYPE_CHAT_GIFT = 1008
        const val TYPE_EMOJI_MSG = 1009
        const val TYPE_RED_PACKET = 1010

        const val TYPE_FAMILY_JOIN = 1011

        /**
         * 欢迎xxx加入直播间
         */
        const val TYPE_ENTER_ROOM = 1012

        /**
         * 礼物反馈
         */
        const val ROOM_REBATE_GIFT_MSG = 1013

        /**
         * 房间引导送礼消息
         */
        const val ROOM_GUIDE_GIFT_MSG = 1014

        /* 翻译状态 */
        const val STATUE_NOT_TRANSLATED = 0
        /**
         * These are the values stored in translateStatue; STATUE_NOT_TRANSLATED (0) is its
         * default.
         */
        const val STATUE_TRANSLATING = 1
        const val STATUE_TRANSLATED = 2
        const val STATUE_TRANSLATE_ERROR = 3

        /* ==== 静态工厂 ==== */

        fun createMsgFromCustomMsg(customMsg: TTCustomRoomMessage): MsgEntity {
            // A fresh entry starts from the constructor defaults, so it gets its id from the
            // current time and type 0 until the when block below changes it.
            val msg = MsgEntity()

            // With the safe calls, a null userSimpleInfo sets every profile field to null. That
            // includes fields whose default is an empty string, such as bubbleUrl and vipUrl.
            msg.userId = customMsg.userSimpleInfo?.userId
            msg.sVipUrl = customMsg.userSimpleInfo?.sVipUrl
            msg.userName = customMsg.userSimpleInfo?.nickName
            msg.userAvatar = customMsg.userSimpleInfo?.headAvatar
            msg.bubbleUrl = customMsg.userSimpleInfo?.chatBubbleUrl
            msg.effectsUrl = customMsg.userSimpleInfo?.effectsUrl
            msg.colorName = customMsg.userSimpleInfo?.colorName
            msg.vipUrl = customMsg.userSimpleInfo?.vipUrl
            msg.levelUrl = customMsg.userSimpleInfo?.levelUrl
            msg.aristocratUrl = customMsg.userSimpleInfo?.aristocratUrl
            msg.userNewUrl = customMsg.userSimpleInfo?.userNewUrl
            msg.familyTag = customMsg.userSimpleInfo?.familyTag
            msg.age = customMsg.userSimpleInfo?.age
            // The gender value is stored as its string form; a null gender or profile stays null
            // instead of becoming "null".
            msg.gender = customMsg.userSimpleInfo?.gender?.toString()
            msg.hudong = customMsg.hudong
            msg.emojiInfo = customMsg.emojiInfo
            msg.tagList = customMsg.tagList
            msg.content = customMsg.content
            msg.roleTag = customMsg.userSimpleInfo?.identityTagName
            msg.deeplink = customMsg.userSimpleInfo?.deepLinkUrl
            // Anonymity is on only when anonymStatus is exactly 1. A null profile, a null status
            // or any other value leaves hideInfo false.
            msg.hideInfo = (customMsg.userSimpleInfo?.anonymStatus == 1)
            msg.isOfficialUser = customMsg.userSimpleInfo?.isOfficialUser
            msg.programId = customMsg.programId
            msg.roomId = customMsg.roomId.toString()
            msg.toUserId = customMsg.toUserId
            msg.giftId = customMsg.giftId
            msg.price = customMsg.price.toString()
            msg.langTextMap = customMsg.langTextMap

            // The source message is kept on the entry, so any of its fields not copied above can
            // still be read later.
            msg.customMsg = customMsg

            // The when block has no else branch, so an unlisted or null type string leaves type at
            // 0, which matches none of the constants. For example, "ROOM_USER_ENTER" gives 1012
            // and "ROOM_USER_SEND_GIFT" gives 1008.
            when (customMsg.type) {
                "ROOM_HUDONG_DICE" -> msg.type = TYPE_CHAT_DICE
                "ROOM_HUDONG_ROSHAMBO" -> msg.type = TYPE_CHAT_ROSHAMBO
                "ROOM_HUDONG_LUCKY_NUMBER" -> msg.type = TYPE_CHAT_LUCY_NUMBER
                "ROOM_HUDONG_PIC" -> msg.type = TYPE_CHAT_PIC
                "EMOJI_MSG" -> msg.type = TYPE_EMOJI_MSG
                "ROOM_USER_SEND_GIFT" -> msg.type = TYPE_CHAT_GIFT
                "ROOM_MSG_TEXT_WITH_AT" -> msg.type = TYPE_CHAT_AT
                "ROOM_USER_ENTER" -> msg.type = TYPE_ENTER_ROOM
                "ROOM_GUIDE_GIFT_MSG" -> msg.type = ROOM_GUIDE_GIFT_MSG
                "ROOM_REBATE_GIFT_MSG" -> msg.type = ROOM_REBATE_GIFT_MSG
            }

            return msg
        }

        /**
         * This factory builds the same entry from a CustomRoomMessage, with the same profile copy
         * and type mapping. Unlike createMsgFromCustomMsg, it sets neither programId nor
         * customMsg, so those stay at their defaults of "" and null.
         */
        fun createMsgFromCustomRoomMsg(message: CustomRoomMessage): MsgEntity {
            val msg = MsgEntity()
            msg.userId = message.userSimpleInfo?.userId
            msg.userName = message.userSimpleInfo?.nickName
            msg.userAvatar = message.userSimpleInfo?.headAvatar
            msg.bubbleUrl = message.userSimpleInfo?.chatBubbleUrl
            msg.effectsUrl = message.userSimpleInfo?.effectsUrl
            msg.colorName = message.userSimpleInfo?.colorName
            msg.vipUrl = message.userSimpleInfo?.vipUrl
            msg.sVipUrl = message.userSimpleInfo?.sVipUrl
            msg.levelUrl = message.userSimpleInfo?.levelUrl
            msg.aristocratUrl = message.userSimpleInfo?.aristocratUrl
            msg.userNewUrl = message.userSimpleInfo?.userNewUrl
            msg.familyTag = message.userSimpleInfo?.familyTag
            msg.age = message.userSimpleInfo?.age
            msg.gender = message.userSimpleInfo?.gender?.toString()
            msg.hudong = message.hudong
            msg.emojiInfo = message.emojiInfo
            msg.tagList = message.tagList
            msg.content = message.content
            msg.langTextMap = message.langTextMap
            msg.roomId = message.roomId.toString()
            msg.toUserId = message.toUserId
            msg.giftId = message.giftId
            msg.price = message.price.toString()
            msg.roleTag = message.userSimpleInfo?.identityTagName
            msg.deeplink = message.userSimpleInfo?.deepLinkUrl
            // The same rule applies here: hideInfo is true only for an anonymStatus of 1.
            msg.hideInfo = message.userSimpleInfo?.anonymStatus == 1
            msg.isOfficialUser = message.userSimpleInfo?.isOfficialUser

            // This mapping table duplicates the one in createMsgFromCustomMsg. A new string type
            // must be added to both tables, or one source will leave it at type 0.
            when (message.type) {
                "ROOM_HUDONG_DICE" -> msg.type = TYPE_CHAT_DICE
                "ROOM_HUDONG_ROSHAMBO" -> msg.type = TYPE_CHAT_ROSHAMBO
                "ROOM_HUDONG_LUCKY_NUMBER" -> msg.type = TYPE_CHAT_LUCY_NUMBER
                "ROOM_HUDONG_PIC" -> msg.type = TYPE_CHAT_PIC
                "EMOJI_MSG" -> msg.type = TYPE_EMOJI_MSG
                "ROOM_USER_SEND_GIFT" -> msg.type = TYPE_CHAT_GIFT
                "ROOM_MSG_TEXT_WITH_AT" -> msg.type = TYPE_CHAT_AT
                "ROOM_USER_ENTER" -> msg.type = TYPE_ENTER_ROOM
                "ROOM_GUIDE_GIFT_MSG" -> msg.type = ROOM_GUIDE_GIFT_MSG
                "ROOM_REBATE_GIFT_MSG" -> msg.type = ROOM_REBATE_GIFT_MSG
            }

            // The returned entry keeps the default translation state, with no translated text and
            // the translate icon hidden.
            return msg
        }

    }
}
