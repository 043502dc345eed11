/*
 * Holds one user's profile, session, social-count and display-decoration data in a single data
 * class, filled from JSON by Gson through the @SerializedName keys. Three properties read keys
 * with different names: vipUrl from newVipUrl, vipLevel from newVipLevel and nickNameStyle from
 * colorName. Properties without an annotation, such as cacheTime, registerTimestamp and price, are
 * matched by their own names under Gson's default naming. Most properties are private and get no
 * getter here; the public ones are cacheTime, gender, showIncome, userViewId, bio, countryUrl,
 * userLine, bagdesLine, activateStatus, deepLinkUrl and deviceFingerId.
 */
package com.talbetix.soulu.common.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.widget.CustomTagConfig
import com.talbetix.soulu.common.widget.LightTextConfig
import java.io.Serializable

/**
 * Every property sits in the primary constructor, so the generated equals, hashCode, copy and
 * toString cover all of them, cacheTime included: two instances whose fields match except for
 * cacheTime 1000 and 2000 compare unequal. No parameter has a default value, so there is no
 * no-argument constructor, and Gson builds the object without running this constructor. Any key
 * missing from the JSON then leaves its field at the JVM default, which is 0 for Int and Long,
 * false for Boolean, and null for references.
 */
data class UserInfo(
    var cacheTime: Long,
    @SerializedName("userId")
    private var userId: String?,
    @SerializedName("area")
    private var area: String?,
    @SerializedName("phone")
    private var phone: String?,
    @SerializedName("headAvatar")
    private var headAvatar: String?,
    @SerializedName("headAvatarImgVO")
    private var headAvatarImgVO: HeadAvatarImgVO?,
    @SerializedName("nickName")
    private var nickName: String?,
    @SerializedName("voiceIntroduction")
    private var voiceIntroduction: String?,
    @SerializedName("birthday")
    private var birthday: Long?,
    @SerializedName("gender")
    var gender: Int,
    @SerializedName("showIncome")
    var showIncome: Int,
    @SerializedName("userViewId")
    var userViewId: String?,
    @SerializedName("bio")
    var bio: String?,
    @SerializedName("countryUrl")
    var countryUrl: String?,
    @SerializedName("country")
    private var country: String?,
    @SerializedName("countryPhoneCode")
    private var countryPhoneCode: String?,
    @SerializedName("lang")
    private var lang: String?,
    @SerializedName("token")
    private var token: String?,
    @SerializedName("tokenForH5")
    private var tokenForH5: String?,
    @SerializedName("aesKeyForH5")
    private var aesKeyForH5: String?,
    @SerializedName("followersNum")
    private var followersNum: Int,
    @SerializedName("followingNum")
    private var followingNum: Int,
    @SerializedName("visitorsNum")
    private var visitorsNum: Int,
    @SerializedName("friendsNum")
    private var friendsNum: Int,
    @SerializedName("joinRoomNum")
    private var joinRoomNum: Int,
    @SerializedName("level")
    private var level: Int,
    @SerializedName("userAnchor")
    private var userAnchor: Int,
    @SerializedName("incomePop")
    private var incomePop: Int,
    @SerializedName("aristocratStatus")
    private var aristocratStatus: String?,
    @SerializedName("friendStatus")
    private var friendStatus: Int,
    @SerializedName("followStatus")
    private var followStatus: Int,
    @SerializedName("addFriendsNum")
    private var addFriendsNum: Int,
    @SerializedName("addFollowNum")
    private var addFollowNum: Int,
    @SerializedName("levelUrl")
    private var levelUrl: String?,
    @SerializedName("userActionTime")
    private var userActionTime: String?,
    @SerializedName("userTitleList")
    private var userTitleList: List<String>?,
    @SerializedName("userLine")
    var userLine: List<Any>?,
    @SerializedName("bagdesLine")
    var bagdesLine: List<Any>?,
    @SerializedName("age")
    private var age: Int,
    @SerializedName("photoNum")
    private var photoNum: Int,
    @SerializedName("deviceId")
    private var deviceId: String?,
    @SerializedName("newVipUrl")
    private var vipUrl: String?,
    @SerializedName("sVipUrl")
    private var sVipUrl: String?,
    @SerializedName("newVipLevel")
    private var vipLevel: Int,
    @SerializedName("sVipLevel")
    private var sVipLevel: Int,
    @SerializedName("aristocratUrl")
    private var aristocratUrl: String?,
    @SerializedName("effectsUrl")
    private var effectsUrl: String?,
    @SerializedName("waveUrl")
    private var waveUrl: String?,
    @SerializedName("chatBubbleUrl")
    private var chatBubbleUrl: String?,
    @SerializedName("charmLevelUrl")
    private var charmLevelUrl: String?,
    @SerializedName("toBind")
    private var toBind: Boolean,
    @SerializedName("coinUserUrl")
    private var coinUserUrl: String?,
    @SerializedName("administratorType")
    private var administratorType: Int,
    @SerializedName("displayCountry")
    private var displayCountry: String?,
    @SerializedName("distance")
    private var distance: String?,
    @SerializedName("isBlack")
    private var isBlack: Int,
    @SerializedName("badgeList")
    private var badgeList: List<String>?,
    @SerializedName("coverUrl")
    private var coverUrl: String?,
    @SerializedName("colorName")
    private var nickNameStyle: LightTextConfig?,
    @SerializedName("register")
    private var register: Boolean,
    @SerializedName("restored")
    private var restored: Boolean,
    @SerializedName("guildManagerType")
    private var guildManagerType: Int,
    @SerializedName("score")
    private var score: Long,
    @SerializedName("guildId")
    private var guildId: String?,
    @SerializedName("userCarUrl")
    private var userCarUrl: String?,
    @SerializedName("guildLink")
    private var guildLink: String?,
    @SerializedName("familyTag")
    private var familyTag: CustomTagConfig?,
    @SerializedName("familyUserRole")
    private var familyUserRole: Int?,
    private var userNewUrl: String?,
    private var is1v1New: Boolean?,
    @SerializedName("familyId")
    private var familyId: String?,
    private var registerTimestamp: Long,
    private var voiceDuration: Long,
    private var userType: String?,
    private var coinBalance: Long,
    private var price: Long,
    private var isMater: Int,
    private var certificationStatus: Int,
    private var matchId: String?,
    private var viVi: Int?,
    private var userLogoutTime: Long?,
    val activateStatus: String,
    private var identityTagName: String?,
    val deepLinkUrl: String,
    private var taskCenterShow: Int,
    private var isHotUser: Int?,
    private var canTakeScreenshot: Boolean,
    private var config: SchemaConfig?,
    private var initiativeHueTag : Int?,
    private var passiveHueTag : Int?,
    private var anonymStatus: Int,
    val deviceFingerId: String,
    private val isOfficialUser: Int?,
    private val officialInfo: OfficialInfo?,
    private var accountBindTypeList: List<BindTypeInfo>?,
    private val nameplateUrl: String,
    private var relationType: Int?,
    private var profileDecorationUrl: String?
) : IKeep, Serializable, Parcelable {
}
