/*
 * Builds a chat MsgEntity of type 1002 from text and an optional room user, copying the user's
 * profile, badge and decoration fields.
 */
package view

import android.text.TextUtils
import app.image.JsonUtils
import com.talbetix.soulu.common.data.custommsg.MsgEntity
import com.talbetix.soulu.common.widget.CustomTagConfig
import com.talbetix.soulu.common.widget.LightTextConfig
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomDef

object TextMessageFactory {
    @JvmStatic
    fun create(content: String?, userInfo: TRTCVoiceRoomDef.UserInfo?): MsgEntity {
        val customMsg = MsgEntity()
        // Without a user, only content and type are set, and all sender fields keep MsgEntity's
        // defaults.
        if (userInfo == null) {
            customMsg.content = content
            customMsg.type = 1002
            return customMsg
        }
        customMsg.userId = userInfo.userId
        customMsg.userName = userInfo.userName
        customMsg.userAvatar = userInfo.userAvatar
        customMsg.content = content

        customMsg.type = 1002
        customMsg.bubbleUrl = userInfo.bubbleUrl
        customMsg.levelUrl = userInfo.levelUrl
        customMsg.aristocratUrl = userInfo.aristocratUrl
        customMsg.vipUrl = userInfo.vipUrl
        customMsg.sVipUrl = userInfo.sVipUrl
        customMsg.userNewUrl = userInfo.userNewUrl
        customMsg.deeplink = userInfo.deeplink

        customMsg.roleTag = userInfo.roleTag
        // An empty or null familyTag yields null instead of being passed to the JSON parser.
        customMsg.familyTag = if (TextUtils.isEmpty(userInfo.familyTag)) {
            null
        } else {
            JsonUtils.fromJson(userInfo.familyTag, CustomTagConfig::class.java)
        }

        // A non-numeric age, or any other exception from the conversion, is printed and leaves age
        // at its default, so message creation still succeeds.
        try {
            customMsg.age = userInfo.age.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        customMsg.gender = userInfo.gender
        customMsg.effectsUrl = userInfo.effectURL
        customMsg.colorName = JsonUtils.fromJson(userInfo.colorName, LightTextConfig::class.java)
        return customMsg
    }
}
