/*
 * Holds one user's profile, parsed from a payload keyed by the @SerializedName strings, and
 * exposes each value through a read-only getter. Every field is a private constructor property and
 * no setters exist, so outside code can only read values, and they stay as constructed unless
 * reflection writes them. Each getter opens a TraceLog trace under its own name and the class
 * path, reads the field, and closes that trace inside also before returning, so begin and end
 * calls always come in matched pairs. Three getters derive their result instead of returning a
 * field as stored: the free duration is scaled, and the two image getters fall back to the plain
 * avatar.
 */
package com.talbetix.soulu.common.data

import android.os.Parcelable
import app.trace.TraceLog
import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.widget.CustomTagConfig
import com.talbetix.soulu.common.widget.LightTextConfig
import java.io.Serializable

/**
 * Every constructor parameter has a default, so the JVM class also gets a no-argument constructor
 * and a reflective parser can leave absent keys at these defaults: "" for most strings, 0 for
 * numbers, false for flags, and null for nested objects and a few strings. The JSON key binds a
 * field, not its name. nickNameStyle is read from "colorName", so renaming a field is harmless but
 * editing an annotation changes what is parsed. equals, hashCode and copy cover every listed
 * field, so two users who differ only in distance are unequal.
 */
data class UserInfo(
    @SerializedName("freeDuration")
    private var freeDuration: Long = 0L,
    @SerializedName("phone")
    private var phone: String? = "",
    @SerializedName("headAvatar")
    private var headAvatar: String? = "",
    @SerializedName("headAvatarImgVO")
    private var headAvatarImgVO: HeadAvatarImgVO? = null,


    @SerializedName("nickName")
    private var nickName: String? = "",
    @SerializedName("gender")
    private var gender: Int = 0,
    @SerializedName("lang")
    private var lang: String? = "",

    @SerializedName("followersNum")
    private var followersNum: Int = 0,
    @SerializedName("followingNum")
    private var followingNum: Int = 0,
    @SerializedName("friendsNum")
    private var friendsNum: Int = 0,
    @SerializedName("joinRoomNum")
    private var joinRoomNum: Int = 0,
    @SerializedName("level")
    private var level: Int = 0,
    @SerializedName("incomePop")
    private var incomePop: Int = 0,

    @SerializedName("friendStatus")
    private var friendStatus: Int = 0,
    @SerializedName("followStatus")
    private var followStatus: Int = 0,
    @SerializedName("levelUrl")
    private var levelUrl: String? = "",

    @SerializedName("photoNum")
    private var photoNum: Int = 0,


    @SerializedName("deviceId")
    private var deviceId: String? = "",
    @SerializedName("sVipUrl")
    private var sVipUrl: String? = "",
    @SerializedName("sVipLevel")
    private var sVipLevel: Int = 0,
    @SerializedName("effectsUrl")
    /**
     * 镭射头像框
     */
    private var effectsUrl: String? = "",

    /**
     * 国家
     */
    @SerializedName("displayCountry")
    private var displayCountry: String? = "",

    @SerializedName("distance")
    private var distance: String? = "",

    @SerializedName("colorName")
    private var nickNameStyle: LightTextConfig? = null,

    @SerializedName("register")
    private var register: Boolean = false,

    @SerializedName("restored")
    private var restored: Boolean = false,

    /**
     * 用户管理身份
     */
    @SerializedName("guildManagerType")
    private var guildManagerType: Int = 0,

    @SerializedName("score")
    private var score: Long = 0,

    @SerializedName("guildId")
    private var guildId: String? = "",

    @SerializedName("guildLink")
    private var guildLink: String? = "",

    @SerializedName("familyTag")
    private var familyTag: CustomTagConfig? = null,

    @SerializedName("familyUserRole")
    private var familyUserRole: Int? = 0,

    @SerializedName("familyId")
    private var familyId: String? = "",

    @SerializedName("registerTimestamp")
    private var registerTimestamp: Long = 0L,


    @SerializedName("price")
    private var price: Long = 0,

    @SerializedName("matchId")
    private var matchId: String? = "",

    @SerializedName("identityTagName")
    private var identityTagName: String? = "",

    @SerializedName("initiativeHueTag")
    private var initiativeHueTag: Int? = 0,

    @SerializedName("passiveHueTag")
    private var passiveHueTag: Int? = 0,

    @SerializedName("deviceFingerId")
    private val deviceFingerId: String? = null,

    @SerializedName("officialInfo")
    private val officialInfo: OfficialInfo? = null,

    @SerializedName("nameplateUrl")
    private val nameplateUrl: String? = null,

    @SerializedName("relationType")
    private var relationType: Int? = null,

    @SerializedName("profileDecorationUrl")
    private var profileDecorationUrl: String? = null,

) : IKeep, Serializable,Parcelable {
    // deviceFingerId is a val that defaults to null, unlike deviceId's "". A missing key therefore
    // gives null here but an empty string from getDeviceId, so code comparing the two ids has to
    // handle both forms.
    fun getDeviceFingerId(): String? {
        // The name and class path passed here must match the endTrace call below exactly. Every
        // getter repeats this pairing, so adding a getter for a new field means changing both
        // strings together.
        TraceLog.beginTrace("getDeviceFingerId", "com/talbetix/soulu/common/data/UserInfo")
        // The also block runs after the field is read but before the value is returned. The trace
        // therefore spans the read, and the caller receives the value that was read, unchanged by
        // the block.
        return deviceFingerId.also {
            TraceLog.endTrace("getDeviceFingerId", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    // This getter reads the "deviceId" key, which is separate from deviceFingerId; no getter falls
    // back from one id to the other.
    fun getDeviceId(): String? {
        TraceLog.beginTrace("getDeviceId", "com/talbetix/soulu/common/data/UserInfo")
        return deviceId.also {
            TraceLog.endTrace("getDeviceId", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    fun getDisplayCountry(): String? {
        TraceLog.beginTrace("getDisplayCountry", "com/talbetix/soulu/common/data/UserInfo")
        return displayCountry.also {
            TraceLog.endTrace("getDisplayCountry", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    // distance is kept as a string, so its format and unit are whatever the payload sent; nothing
    // here parses or converts it.
    fun getDistance(): String? {
        TraceLog.beginTrace("getDistance", "com/talbetix/soulu/common/data/UserInfo")
        return distance.also {
            TraceLog.endTrace("getDistance", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    fun getEffectsUrl(): String? {
        TraceLog.beginTrace("getEffectsUrl", "com/talbetix/soulu/common/data/UserInfo")
        return effectsUrl.also {
            TraceLog.endTrace("getEffectsUrl", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    fun getFamilyId(): String? {
        TraceLog.beginTrace("getFamilyId", "com/talbetix/soulu/common/data/UserInfo")
        return familyId.also {
            TraceLog.endTrace("getFamilyId", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    fun getFamilyTag(): CustomTagConfig? {
        TraceLog.beginTrace("getFamilyTag", "com/talbetix/soulu/common/data/UserInfo")
        return familyTag.also {
            TraceLog.endTrace("getFamilyTag", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    // This field is declared Int? with a default of 0. An absent key gives 0, while an explicit
    // null in a payload can give null, so callers need to handle both.
    fun getFamilyUserRole(): Int? {
        TraceLog.beginTrace("getFamilyUserRole", "com/talbetix/soulu/common/data/UserInfo")
        return familyUserRole.also {
            TraceLog.endTrace("getFamilyUserRole", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    // followStatus and friendStatus are raw ints returned as stored; this class maps neither of
    // them to named states.
    fun getFollowStatus(): Int {
        TraceLog.beginTrace("getFollowStatus", "com/talbetix/soulu/common/data/UserInfo")
        return followStatus.also {
            TraceLog.endTrace("getFollowStatus", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    fun getFollowersNum(): Int {
        TraceLog.beginTrace("getFollowersNum", "com/talbetix/soulu/common/data/UserInfo")
        return followersNum.also {
            TraceLog.endTrace("getFollowersNum", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    fun getFollowingNum(): Int {
        TraceLog.beginTrace("getFollowingNum", "com/talbetix/soulu/common/data/UserInfo")
        return followingNum.also {
            TraceLog.endTrace("getFollowingNum", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    // Returns the stored value multiplied by 60.
    fun getFreeDuration(): Long {
        TraceLog.beginTrace("getFreeDuration", "com/talbetix/soulu/common/data/UserInfo")
        // A stored 5 returns 300. The field itself is never updated, so repeated calls return the
        // same value instead of compounding.
        return (freeDuration * 60).also {
            TraceLog.endTrace("getFreeDuration", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    fun getFriendStatus(): Int {
        TraceLog.beginTrace("getFriendStatus", "com/talbetix/soulu/common/data/UserInfo")
        return friendStatus.also {
            TraceLog.endTrace("getFriendStatus", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    fun getFriendsNum(): Int {
        TraceLog.beginTrace("getFriendsNum", "com/talbetix/soulu/common/data/UserInfo")
        return friendsNum.also {
            TraceLog.endTrace("getFriendsNum", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    fun getGender(): Int {
        TraceLog.beginTrace("getGender", "com/talbetix/soulu/common/data/UserInfo")
        return gender.also {
            TraceLog.endTrace("getGender", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    fun getGuildId(): String? {
        TraceLog.beginTrace("getGuildId", "com/talbetix/soulu/common/data/UserInfo")
        return guildId.also {
            TraceLog.endTrace("getGuildId", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    fun getGuildLink(): String? {
        TraceLog.beginTrace("getGuildLink", "com/talbetix/soulu/common/data/UserInfo")
        return guildLink.also {
            TraceLog.endTrace("getGuildLink", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    fun getGuildManagerType(): Int {
        TraceLog.beginTrace("getGuildManagerType", "com/talbetix/soulu/common/data/UserInfo")
        return guildManagerType.also {
            TraceLog.endTrace("getGuildManagerType", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    fun getHeadAvatar(): String? {
        TraceLog.beginTrace("getHeadAvatar", "com/talbetix/soulu/common/data/UserInfo")
        return headAvatar.also {
            TraceLog.endTrace("getHeadAvatar", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    // Returns the nested object itself, which is null when the payload had no such object; the two
    // image getters below handle that case by falling back.
    fun getHeadAvatarImgVO(): HeadAvatarImgVO? {
        TraceLog.beginTrace("getHeadAvatarImgVO", "com/talbetix/soulu/common/data/UserInfo")
        return headAvatarImgVO.also {
            TraceLog.endTrace("getHeadAvatarImgVO", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    // Falls back to headAvatar when no high quality image is set.
    fun getHighQualityImg(): String? {
        TraceLog.beginTrace("getHighQualityImg", "com/talbetix/soulu/common/data/UserInfo")
        // The fallback triggers only on null: a highQualityImg of "" is returned as "" and does
        // not fall back. If headAvatarImgVO is null and no avatar key was sent, the result is
        // headAvatar's default of "".
        return (headAvatarImgVO?.highQualityImg ?: headAvatar).also {
            TraceLog.endTrace("getHighQualityImg", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    fun getIdentityTagName(): String? {
        TraceLog.beginTrace("getIdentityTagName", "com/talbetix/soulu/common/data/UserInfo")
        return identityTagName.also {
            TraceLog.endTrace("getIdentityTagName", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    fun getIncomePop(): Int {
        TraceLog.beginTrace("getIncomePop", "com/talbetix/soulu/common/data/UserInfo")
        return incomePop.also {
            TraceLog.endTrace("getIncomePop", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    // Like familyUserRole, this Int? field can be 0 by default or null from an explicit null
    // value, so a null check is needed before using it as a number.
    fun getInitiativeHueTag(): Int? {
        TraceLog.beginTrace("getInitiativeHueTag", "com/talbetix/soulu/common/data/UserInfo")
        return initiativeHueTag.also {
            TraceLog.endTrace("getInitiativeHueTag", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    fun getJoinRoomNum(): Int {
        TraceLog.beginTrace("getJoinRoomNum", "com/talbetix/soulu/common/data/UserInfo")
        return joinRoomNum.also {
            TraceLog.endTrace("getJoinRoomNum", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    fun getLang(): String? {
        TraceLog.beginTrace("getLang", "com/talbetix/soulu/common/data/UserInfo")
        return lang.also {
            TraceLog.endTrace("getLang", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    fun getLevel(): Int {
        TraceLog.beginTrace("getLevel", "com/talbetix/soulu/common/data/UserInfo")
        return level.also {
            TraceLog.endTrace("getLevel", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    fun getLevelUrl(): String? {
        TraceLog.beginTrace("getLevelUrl", "com/talbetix/soulu/common/data/UserInfo")
        return levelUrl.also {
            TraceLog.endTrace("getLevelUrl", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    // Falls back to headAvatar when no low quality image is set.
    fun getLowQualityImg(): String? {
        TraceLog.beginTrace("getLowQualityImg", "com/talbetix/soulu/common/data/UserInfo")
        // Follows the same null-only rule as the high quality getter. With headAvatarImgVO present
        // and lowQualityImg null, headAvatar is returned; with lowQualityImg set to "", the empty
        // string is returned.
        return (headAvatarImgVO?.lowQualityImg ?: headAvatar).also {
            TraceLog.endTrace("getLowQualityImg", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    fun getMatchId(): String? {
        TraceLog.beginTrace("getMatchId", "com/talbetix/soulu/common/data/UserInfo")
        return matchId.also {
            TraceLog.endTrace("getMatchId", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    fun getNameplateUrl(): String? {
        TraceLog.beginTrace("getNameplateUrl", "com/talbetix/soulu/common/data/UserInfo")
        return nameplateUrl.also {
            TraceLog.endTrace("getNameplateUrl", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    fun getNickName(): String? {
        TraceLog.beginTrace("getNickName", "com/talbetix/soulu/common/data/UserInfo")
        return nickName.also {
            TraceLog.endTrace("getNickName", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    // The style object behind this getter is parsed from the "colorName" key, not from a key named
    // after the field.
    fun getNickNameStyle(): LightTextConfig? {
        TraceLog.beginTrace("getNickNameStyle", "com/talbetix/soulu/common/data/UserInfo")
        return nickNameStyle.also {
            TraceLog.endTrace("getNickNameStyle", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    // officialInfo, nameplateUrl and deviceFingerId are vals that default to null. Once built, an
    // instance cannot change them except through copy, which creates a new instance.
    fun getOfficialInfo(): OfficialInfo? {
        TraceLog.beginTrace("getOfficialInfo", "com/talbetix/soulu/common/data/UserInfo")
        return officialInfo.also {
            TraceLog.endTrace("getOfficialInfo", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    fun getPassiveHueTag(): Int? {
        TraceLog.beginTrace("getPassiveHueTag", "com/talbetix/soulu/common/data/UserInfo")
        return passiveHueTag.also {
            TraceLog.endTrace("getPassiveHueTag", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    fun getPhone(): String? {
        TraceLog.beginTrace("getPhone", "com/talbetix/soulu/common/data/UserInfo")
        return phone.also {
            TraceLog.endTrace("getPhone", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    fun getPhotoNum(): Int {
        TraceLog.beginTrace("getPhotoNum", "com/talbetix/soulu/common/data/UserInfo")
        return photoNum.also {
            TraceLog.endTrace("getPhotoNum", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    // price, score, registerTimestamp and freeDuration are Long while the counters are Int, so
    // values above the Int range are kept only in these four.
    fun getPrice(): Long {
        TraceLog.beginTrace("getPrice", "com/talbetix/soulu/common/data/UserInfo")
        return price.also {
            TraceLog.endTrace("getPrice", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    // profileDecorationUrl and nameplateUrl default to null while sVipUrl, levelUrl and effectsUrl
    // default to "", so an emptiness check written for one url getter may not suit another.
    fun getProfileDecorationUrl(): String? {
        TraceLog.beginTrace("getProfileDecorationUrl", "com/talbetix/soulu/common/data/UserInfo")
        return profileDecorationUrl.also {
            TraceLog.endTrace("getProfileDecorationUrl", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    // register and restored are plain booleans defaulting to false, so an absent key reads the
    // same as an explicit false.
    fun getRegister(): Boolean {
        TraceLog.beginTrace("getRegister", "com/talbetix/soulu/common/data/UserInfo")
        return register.also {
            TraceLog.endTrace("getRegister", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    fun getRegisterTimestamp(): Long {
        TraceLog.beginTrace("getRegisterTimestamp", "com/talbetix/soulu/common/data/UserInfo")
        return registerTimestamp.also {
            TraceLog.endTrace("getRegisterTimestamp", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    // Among the Int? fields, only relationType defaults to null, so a missing key returns null
    // here instead of 0.
    fun getRelationType(): Int? {
        TraceLog.beginTrace("getRelationType", "com/talbetix/soulu/common/data/UserInfo")
        return relationType.also {
            TraceLog.endTrace("getRelationType", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    fun getRestored(): Boolean {
        TraceLog.beginTrace("getRestored", "com/talbetix/soulu/common/data/UserInfo")
        return restored.also {
            TraceLog.endTrace("getRestored", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    // sVipLevel is a plain Int defaulting to 0, so a user with no such key reads as level 0, not
    // as unknown.
    fun getSVipLevel(): Int {
        TraceLog.beginTrace("getSVipLevel", "com/talbetix/soulu/common/data/UserInfo")
        return sVipLevel.also {
            TraceLog.endTrace("getSVipLevel", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    fun getSVipUrl(): String? {
        TraceLog.beginTrace("getSVipUrl", "com/talbetix/soulu/common/data/UserInfo")
        return sVipUrl.also {
            TraceLog.endTrace("getSVipUrl", "com/talbetix/soulu/common/data/UserInfo")
        }
    }
    // Like every getter here, this one returns the field as stored inside a matched begin and end
    // trace; only getFreeDuration and the two image getters alter or replace the value.
    fun getScore(): Long {
        TraceLog.beginTrace("getScore", "com/talbetix/soulu/common/data/UserInfo")
        return score.also {
            TraceLog.endTrace("getScore", "com/talbetix/soulu/common/data/UserInfo")
        }
    }

}
