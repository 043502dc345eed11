/*
 * Holds one user's profile, account and display data as a single mutable record. Gson fills it
 * from JSON, and it can move between Android components as a Parcelable or be written with Java
 * serialization. Each @SerializedName ties a property to its JSON key, so renaming a property
 * keeps the wire format, but editing an annotation string changes it. A few properties read keys
 * that differ from their names: vipUrl reads newVipUrl, vipLevel reads newVipLevel and
 * nickNameStyle reads colorName. cacheTime has no annotation, so Gson reads and writes it under
 * its own name.
 */
package com.talbetix.soulu.common.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.widget.CustomTagConfig
import com.talbetix.soulu.common.widget.LightTextConfig
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; Gson
 * uses it, and keys missing from the JSON keep their defaults. For example, a response without
 * isBlack leaves it at -1, and one without showIncome leaves it at -1, values outside the 0 and 1
 * the comments list. Parcelize writes and reads the primary constructor's properties in
 * declaration order, so adding one there changes the parcel layout. Java serialization needs every
 * non-null nested object, including HeadAvatarImgVO, LightTextConfig and CustomTagConfig values,
 * to be Serializable too, otherwise writing throws NotSerializableException.
 */
@Parcelize
data class UserInfo(
    var cacheTime: Long = 0,
    @SerializedName("userId")
    var userId: String? = null,
    @SerializedName("area")
    var area: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("headAvatar")
    var headAvatar: String? = null,
    @SerializedName("headAvatarImgVO")
    var headAvatarImgVO: HeadAvatarImgVO? = null,
    @SerializedName("nickName")
    var nickName: String? = null,
    @SerializedName("voiceIntroduction")
    var voiceIntroduction: String? = null,
    @SerializedName("birthday")
    var birthday: Long? = null,
    @SerializedName("gender")
    var gender: Int = 0,// 1-男 2-女 -1:没填写过也没登录，临时提交过登录，需要填写性别 -2:完善资料页保存性别用
    @SerializedName("showIncome")
    var showIncome: Int = -1,// 0、隐藏收入 1、显示收入
    @SerializedName("userViewId")
    var userViewId: String? = null,// 靓号/ 唯一id
    @SerializedName("bio")
    var bio: String? = null,
    @SerializedName("countryUrl")
    var countryUrl: String? = null,
    @SerializedName("country")
    var country: String? = null,
    @SerializedName("countryPhoneCode")
    var countryPhoneCode: String? = null,
    @SerializedName("lang")
    var lang: String? = null,
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("tokenForH5")
    var tokenForH5: String? = null,
    @SerializedName("aesKeyForH5")
    var aesKeyForH5: String? = null,
    @SerializedName("followersNum")
    var followersNum: Int = 0,
    @SerializedName("followingNum")
    var followingNum: Int = 0,
    @SerializedName("visitorsNum")
    var visitorsNum: Int = 0,
    @SerializedName("friendsNum")
    var friendsNum: Int = 0,
    @SerializedName("joinRoomNum")
    var joinRoomNum: Int = 0,
    @SerializedName("level")
    var level: Int = 0,
    @SerializedName("userAnchor")
    var userAnchor: Int = 0,
    @SerializedName("incomePop")
    var incomePop: Int = 0,
    @SerializedName("aristocratStatus")
    var aristocratStatus: String? = null,
    @SerializedName("friendStatus")
    var friendStatus: Int = 0,//是否加好友：0-没加好友，1-已加好友
    @SerializedName("followStatus")
    var followStatus: Int = 0,//是否加关注：0-没加关注，1-已关注
    @SerializedName("addFriendsNum")
    var addFriendsNum: Int = 0,//好友数量
    @SerializedName("addFollowNum")
    var addFollowNum: Int = 0,//关注数量
    @SerializedName("levelUrl")
    var levelUrl: String? = null,
    @SerializedName("userActionTime")
    var userActionTime: String? = null,
    @SerializedName("userTitleList")
    var userTitleList: MutableList<String>? = null,
    @SerializedName("userLine")
    var userLine: MutableList<Any>? = null,
    @SerializedName("bagdesLine")
    var bagdesLine: MutableList<Any>? = null,
    @SerializedName("age")
    var age: Int = 0,
    @SerializedName("photoNum")
    var photoNum: Int = 0,
    @SerializedName("deviceId")
    var deviceId: String? = null,
    @SerializedName("newVipUrl")
    var vipUrl: String? = null,//vip图标
    @SerializedName("sVipUrl")
    var sVipUrl: String? = null,//svip图标
    @SerializedName("newVipLevel")
    var vipLevel: Int = 0,//vip等级
    @SerializedName("sVipLevel")
    var sVipLevel: Int = 0,//svip等级
    @SerializedName("aristocratUrl")
    var aristocratUrl: String? = null,
    @SerializedName("effectsUrl")
    var effectsUrl: String? = null,
    @SerializedName("waveUrl")
    var waveUrl: String? = null,
    @SerializedName("chatBubbleUrl")
    var chatBubbleUrl: String? = null,
    @SerializedName("charmLevelUrl")
    var charmLevelUrl: String? = null,
    @SerializedName("toBind")
    var toBind: Boolean = false,
    @SerializedName("coinUserUrl")
    var coinUserUrl: String? = null,
    @SerializedName("administratorType")
    var administratorType: Int = 0,// 管理员type，1=官方管理，2=子管理员，0=普通用户
    @SerializedName("displayCountry")
    var displayCountry: String? = null,
    @SerializedName("distance")
    var distance: String? = null,
    @SerializedName("isBlack")
    var isBlack: Int = -1,//是否被拉黑 1是  0否
    @SerializedName("badgeList")
    var badgeList: MutableList<String>? = null,
    @SerializedName("coverUrl")
    var coverUrl: String? = null,
    @SerializedName("colorName")
    var nickNameStyle: LightTextConfig? = null,
    @SerializedName("register")
    var register: Boolean = false,
    @SerializedName("restored")
    var restored: Boolean = false,
    @SerializedName("guildManagerType")
    var guildManagerType: Int = 0,
    @SerializedName("score")
    var score: Long = 0, //当前个人成就分数
    @SerializedName("guildId")
    var guildId: String? = null,//公会id
    @SerializedName("userCarUrl")
    var userCarUrl: String? = null,//载具
    @SerializedName("guildLink")
    var guildLink: String? = null,
    @SerializedName("familyTag")
    var familyTag: CustomTagConfig? = null,
    @SerializedName("voiceDuration")
    var voiceDuration: Long = 0,
    @SerializedName("viVi")
    var viVi: Int? = null,
): IKeep, Serializable, Parcelable
