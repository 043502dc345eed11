/*
 * Holds one user's profile and session data as a flat set of private fields. Gson fills the fields
 * from JSON by the key in each @SerializedName, and the setters below overwrite them one at a
 * time. Each setter wraps its single assignment between TraceLog.beginTrace and TraceLog.endTrace,
 * passing its own name and the slash-separated class path, so every write follows the same begin,
 * assign, end order. No setter reads or changes any field but its own, and none checks or converts
 * its argument. The class also declares IKeep, Serializable and Parcelable, so instances can go
 * wherever those types are expected.
 */
package com.talbetix.soulu.common.data

import android.os.Parcelable
import app.trace.TraceLog
import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.widget.LightTextConfig
import java.io.Serializable

/**
 * The JSON key comes from each annotation, not the Kotlin name, so a property can be renamed
 * without changing the wire format. No serialVersionUID is declared, so Java serialization
 * computes one from the class shape. Adding, removing or renaming a member changes that value, and
 * copies written before the change will not read back.
 */
class UserInfo: IKeep,Serializable, Parcelable {

    /**
     * Gson builds the object through the no-argument constructor, so every initializer runs first
     * and then only keys present in the JSON are written. A payload without freeDuration leaves
     * this Long at 0, never null.
     */
    @SerializedName("freeDuration")
    private var freeDuration: Long = 0

    /**
     * Starts as an empty string instead of null. A payload without userId leaves "", while an
     * explicit JSON null or setUserId(null) stores null. Code looking for an absent id has to
     * handle both.
     */
    @SerializedName("userId")
    private var userId: String? = ""

    @SerializedName("phone")
    private var phone: String? = null
    @SerializedName("headAvatar")
    private var headAvatar: String? = null
    /**
     * Kept apart from headAvatar above: setting either field never touches the other, so the two
     * can disagree.
     */
    @SerializedName("headAvatarImgVO")
    private var headAvatarImgVO: HeadAvatarImgVO? = null
    @SerializedName("nickName")
    private var nickName: String? = null
    @SerializedName("gender")
    private var gender: Int = 0
    @SerializedName("showIncome")
    private var showIncome: Int = 0
    @SerializedName("lang")
    private var lang: String? = null
    /**
     * Defaults to "" like userId, while tokenForH5 below defaults to null. A payload carrying
     * neither key therefore leaves token "" and tokenForH5 null.
     */
    @SerializedName("token")
    private var token: String? = ""
    @SerializedName("tokenForH5")
    private var tokenForH5: String? = null

    /**
     * These counters are non-null Ints, so they hold 0 until JSON or a setter supplies a number.
     * Negative values are stored unchanged. A JSON number outside Int range makes Gson's parse
     * throw rather than wrap.
     */
    @SerializedName("followersNum")
    private var followersNum: Int = 0
    @SerializedName("followingNum")
    private var followingNum: Int = 0
    @SerializedName("friendsNum")
    private var friendsNum: Int = 0
    @SerializedName("joinRoomNum")
    private var joinRoomNum: Int = 0
    @SerializedName("level")
    private var level: Int = 0
    @SerializedName("userAnchor")
    private var userAnchor: Int = 0
    @SerializedName("incomePop")
    private var incomePop: Int = 0


    @SerializedName("friendStatus")
    private var friendStatus: Int = 0

    @SerializedName("levelUrl")
    private var levelUrl: String? = null
    @SerializedName("userActionTime")
    private var userActionTime: String? = null
    /**
     * Null when the key is absent, not an empty list. An empty JSON array gives an empty list, so
     * callers must tell null apart from empty.
     */
    @SerializedName("userTitleList")
    private var userTitleList: List<String>? = null

    /**
     * With element type Any, Gson builds generic values rather than a typed class: objects become
     * maps, arrays become lists, and numbers become Double. For example, [1] reads back as a list
     * holding 1.0.
     */
    @SerializedName("userLine")
    private var userLine: List<Any>? = null


    @SerializedName("photoNum")
    private var photoNum: Int = 0

    @SerializedName("sVipUrl")
    private var sVipUrl: String? = null

    @SerializedName("sVipLevel")
    private var sVipLevel: Int = 0

    @SerializedName("toBind")
    private var toBind: Boolean = false

    /**
     * The JSON key "colorName" differs from the property name, so a search for nickNameStyle in
     * payloads will not find it.
     */
    @SerializedName("colorName")
    private var nickNameStyle: LightTextConfig? = null

    /**
     * Booleans default to false, so a payload without register, restored or toBind reads exactly
     * like one that sends false.
     */
    @SerializedName("register")
    private var register: Boolean = false

    @SerializedName("restored")
    private var restored: Boolean = false

    @SerializedName("guildManagerType")
    private var guildManagerType: Int = 0

    @SerializedName("score")
    private var score: Long = 0

    @SerializedName("guildId")
    private var guildId: String? = null

    @SerializedName("userCarUrl")
    private var userCarUrl: String? = null

    @SerializedName("guildLink")
    private var guildLink: String? = null

    @SerializedName("userNewUrl")
    private var userNewUrl: String? = null

    /**
     * Non-null Long, so a missing key gives 0. This differs from userLogoutTime below, which stays
     * null and so separates "not sent" from an explicit 0.
     */
    @SerializedName("registerTimestamp")
    private var registerTimestamp: Long = 0

    @SerializedName("userType")
    private var userType: String? = null

    @SerializedName("price")
    private var price: Long = 0

    /**
     * The setter for this field is setMater, not setIsMater, so a search by the property name
     * misses it.
     */
    @SerializedName("isMater")
    private var isMater: Int = 0

    @SerializedName("matchId")
    private var matchId: String? = null

    /**
     * Nullable with a null default: a payload without userLogoutTime leaves null, while
     * {"userLogoutTime":0} stores 0.
     */
    @SerializedName("userLogoutTime")
    private var userLogoutTime: Long? = null

    //用户身份标签
    @SerializedName("identityTagName")
    private var identityTagName: String? = null

    @SerializedName("taskCenterShow")
    private var taskCenterShow: Int = 0


    /**
     * Unlike the plain Int fields above, these are Int?: they start at 0 but can hold null, either
     * from a JSON null or from a setter call. Readers must handle null as well as the numbers.
     */
    @SerializedName("isHotUser")
    private var isHotUser: Int? = 0

    @SerializedName("initiativeHueTag")
    private var initiativeHueTag: Int? = 0

    @SerializedName("passiveHueTag")
    private var passiveHueTag: Int? = 0

    @SerializedName("relationType")
    private var relationType: Int? = 0

    //个人资料页装饰品
    @SerializedName("profileDecorationUrl")
    private var profileDecorationUrl: String? = null

    /**
     * Each setter takes the same three steps. The trace labels are string literals, not derived
     * from the method, so renaming a setter or moving the class leaves stale labels unless both
     * strings are edited by hand.
     */
    fun setFreeDuration(freeDuration: Long) {
        TraceLog.beginTrace("setFreeDuration", "com/talbetix/soulu/common/data/UserInfo")
        this.freeDuration = freeDuration
        TraceLog.endTrace("setFreeDuration", "com/talbetix/soulu/common/data/UserInfo")
    }
    /**
     * Accepts null, which replaces the "" default, so after setUserId(null) the field no longer
     * matches its initial state.
     */
    fun setUserId(userId: String?) {
        TraceLog.beginTrace("setUserId", "com/talbetix/soulu/common/data/UserInfo")
        this.userId = userId
        TraceLog.endTrace("setUserId", "com/talbetix/soulu/common/data/UserInfo")
    }
    fun setPhone(phone: String?) {
        TraceLog.beginTrace("setPhone", "com/talbetix/soulu/common/data/UserInfo")
        this.phone = phone
        TraceLog.endTrace("setPhone", "com/talbetix/soulu/common/data/UserInfo")
    }
    fun setHeadAvatar(headAvatar: String?) {
        TraceLog.beginTrace("setHeadAvatar", "com/talbetix/soulu/common/data/UserInfo")
        this.headAvatar = headAvatar
        TraceLog.endTrace("setHeadAvatar", "com/talbetix/soulu/common/data/UserInfo")
    }
    fun setHeadAvatarImgVO(headAvatarImgVO: HeadAvatarImgVO?) {
        TraceLog.beginTrace("setHeadAvatarImgVO", "com/talbetix/soulu/common/data/UserInfo")
        this.headAvatarImgVO = headAvatarImgVO
        TraceLog.endTrace("setHeadAvatarImgVO", "com/talbetix/soulu/common/data/UserInfo")
    }
    fun setNickName(nickName: String?) {
        TraceLog.beginTrace("setNickName", "com/talbetix/soulu/common/data/UserInfo")
        this.nickName = nickName
        TraceLog.endTrace("setNickName", "com/talbetix/soulu/common/data/UserInfo")
    }
    fun setGender(gender: Int) {
        TraceLog.beginTrace("setGender", "com/talbetix/soulu/common/data/UserInfo")
        this.gender = gender
        TraceLog.endTrace("setGender", "com/talbetix/soulu/common/data/UserInfo")
    }
    fun setShowIncome(showIncome: Int) {
        TraceLog.beginTrace("setShowIncome", "com/talbetix/soulu/common/data/UserInfo")
        this.showIncome = showIncome
        TraceLog.endTrace("setShowIncome", "com/talbetix/soulu/common/data/UserInfo")
    }
    fun setLang(lang: String?) {
        TraceLog.beginTrace("setLang", "com/talbetix/soulu/common/data/UserInfo")
        this.lang = lang
        TraceLog.endTrace("setLang", "com/talbetix/soulu/common/data/UserInfo")
    }
    /**
     * Stores the argument as given. Passing "" gives the same value as the default, while null
     * gives a distinct state.
     */
    fun setToken(token: String?) {
        TraceLog.beginTrace("setToken", "com/talbetix/soulu/common/data/UserInfo")
        this.token = token
        TraceLog.endTrace("setToken", "com/talbetix/soulu/common/data/UserInfo")
    }
    fun setTokenForH5(tokenForH5: String?) {
        TraceLog.beginTrace("setTokenForH5", "com/talbetix/soulu/common/data/UserInfo")
        this.tokenForH5 = tokenForH5
        TraceLog.endTrace("setTokenForH5", "com/talbetix/soulu/common/data/UserInfo")
    }
    fun setFollowersNum(followersNum: Int) {
        TraceLog.beginTrace("setFollowersNum", "com/talbetix/soulu/common/data/UserInfo")
        this.followersNum = followersNum
        TraceLog.endTrace("setFollowersNum", "com/talbetix/soulu/common/data/UserInfo")
    }
    fun setFollowingNum(followingNum: Int) {
        TraceLog.beginTrace("setFollowingNum", "com/talbetix/soulu/common/data/UserInfo")
        this.followingNum = followingNum
        TraceLog.endTrace("setFollowingNum", "com/talbetix/soulu/common/data/UserInfo")
    }
    fun setFriendsNum(friendsNum: Int) {
        TraceLog.beginTrace("setFriendsNum", "com/talbetix/soulu/common/data/UserInfo")
        this.friendsNum = friendsNum
        TraceLog.endTrace("setFriendsNum", "com/talbetix/soulu/common/data/UserInfo")
    }
    fun setJoinRoomNum(joinRoomNum: Int) {
        TraceLog.beginTrace("setJoinRoomNum", "com/talbetix/soulu/common/data/UserInfo")
        this.joinRoomNum = joinRoomNum
        TraceLog.endTrace("setJoinRoomNum", "com/talbetix/soulu/common/data/UserInfo")
    }
    fun setLevel(level: Int) {
        TraceLog.beginTrace("setLevel", "com/talbetix/soulu/common/data/UserInfo")
        this.level = level
        TraceLog.endTrace("setLevel", "com/talbetix/soulu/common/data/UserInfo")
    }
    fun setUserAnchor(userAnchor: Int) {
        TraceLog.beginTrace("setUserAnchor", "com/talbetix/soulu/common/data/UserInfo")
        this.userAnchor = userAnchor
        TraceLog.endTrace("setUserAnchor", "com/talbetix/soulu/common/data/UserInfo")
    }
    fun setIncomePop(incomePop: Int) {
        TraceLog.beginTrace("setIncomePop", "com/talbetix/soulu/common/data/UserInfo")
        this.incomePop = incomePop
        TraceLog.endTrace("setIncomePop", "com/talbetix/soulu/common/data/UserInfo")
    }
    fun setFriendStatus(friendStatus: Int) {
        TraceLog.beginTrace("setFriendStatus", "com/talbetix/soulu/common/data/UserInfo")
        this.friendStatus = friendStatus
        TraceLog.endTrace("setFriendStatus", "com/talbetix/soulu/common/data/UserInfo")
    }
    fun setLevelUrl(levelUrl: String?) {
        TraceLog.beginTrace("setLevelUrl", "com/talbetix/soulu/common/data/UserInfo")
        this.levelUrl = levelUrl
        TraceLog.endTrace("setLevelUrl", "com/talbetix/soulu/common/data/UserInfo")
    }
    fun setUserActionTime(userActionTime: String?) {
        TraceLog.beginTrace("setUserActionTime", "com/talbetix/soulu/common/data/UserInfo")
        this.userActionTime = userActionTime
        TraceLog.endTrace("setUserActionTime", "com/talbetix/soulu/common/data/UserInfo")
    }
    /**
     * Keeps the caller's list reference itself rather than a copy. If the caller later changes a
     * mutable list, this field sees the change.
     */
    fun setUserTitleList(userTitleList: List<String>?) {
        TraceLog.beginTrace("setUserTitleList", "com/talbetix/soulu/common/data/UserInfo")
        this.userTitleList = userTitleList
        TraceLog.endTrace("setUserTitleList", "com/talbetix/soulu/common/data/UserInfo")
    }
    /**
     * Same reference handling as setUserTitleList. Values placed here directly need not match the
     * map, list and Double shapes Gson produces, so readers cannot assume either form.
     */
    fun setUserLine(userLine: List<Any>?) {
        TraceLog.beginTrace("setUserLine", "com/talbetix/soulu/common/data/UserInfo")
        this.userLine = userLine
        TraceLog.endTrace("setUserLine", "com/talbetix/soulu/common/data/UserInfo")
    }
    fun setPhotoNum(photoNum: Int) {
        TraceLog.beginTrace("setPhotoNum", "com/talbetix/soulu/common/data/UserInfo")
        this.photoNum = photoNum
        TraceLog.endTrace("setPhotoNum", "com/talbetix/soulu/common/data/UserInfo")
    }
    fun setSVipUrl(sVipUrl: String?) {
        TraceLog.beginTrace("setSVipUrl", "com/talbetix/soulu/common/data/UserInfo")
        this.sVipUrl = sVipUrl
        TraceLog.endTrace("setSVipUrl", "com/talbetix/soulu/common/data/UserInfo")
    }
    fun setSVipLevel(sVipLevel: Int) {
        TraceLog.beginTrace("setSVipLevel", "com/talbetix/soulu/common/data/UserInfo")
        this.sVipLevel = sVipLevel
        TraceLog.endTrace("setSVipLevel", "com/talbetix/soulu/common/data/UserInfo")
    }
    fun setToBind(toBind: Boolean) {
        TraceLog.beginTrace("setToBind", "com/talbetix/soulu/common/data/UserInfo")
        this.toBind = toBind
        TraceLog.endTrace("setToBind", "com/talbetix/soulu/common/data/UserInfo")
    }
    /**
     * Writes the field that Gson reads and writes under the key "colorName".
     */
    fun setNickNameStyle(nickNameStyle: LightTextConfig?) {
        TraceLog.beginTrace("setNickNameStyle", "com/talbetix/soulu/common/data/UserInfo")
        this.nickNameStyle = nickNameStyle
        TraceLog.endTrace("setNickNameStyle", "com/talbetix/soulu/common/data/UserInfo")
    }
    fun setRegister(register: Boolean) {
        TraceLog.beginTrace("setRegister", "com/talbetix/soulu/common/data/UserInfo")
        this.register = register
        TraceLog.endTrace("setRegister", "com/talbetix/soulu/common/data/UserInfo")
    }
    fun setRestored(restored: Boolean) {
        TraceLog.beginTrace("setRestored", "com/talbetix/soulu/common/data/UserInfo")
        this.restored = restored
        TraceLog.endTrace("setRestored", "com/talbetix/soulu/common/data/UserInfo")
    }
    fun setGuildManagerType(guildManagerType: Int) {
        TraceLog.beginTrace("setGuildManagerType", "com/talbetix/soulu/common/data/UserInfo")
        this.guildManagerType = guildManagerType
        TraceLog.endTrace("setGuildManagerType", "com/talbetix/soulu/common/data/UserInfo")
    }
    fun setScore(score: Long) {
        TraceLog.beginTrace("setScore", "com/talbetix/soulu/common/data/UserInfo")
        this.score = score
        TraceLog.endTrace("setScore", "com/talbetix/soulu/common/data/UserInfo")
    }
    fun setGuildId(guildId: String?) {
        TraceLog.beginTrace("setGuildId", "com/talbetix/soulu/common/data/UserInfo")
        this.guildId = guildId
        TraceLog.endTrace("setGuildId", "com/talbetix/soulu/common/data/UserInfo")
    }
    fun setUserCarUrl(userCarUrl: String?) {
        TraceLog.beginTrace("setUserCarUrl", "com/talbetix/soulu/common/data/UserInfo")
        this.userCarUrl = userCarUrl
        TraceLog.endTrace("setUserCarUrl", "com/talbetix/soulu/common/data/UserInfo")
    }
    fun setGuildLink(guildLink: String?) {
        TraceLog.beginTrace("setGuildLink", "com/talbetix/soulu/common/data/UserInfo")
        this.guildLink = guildLink
        TraceLog.endTrace("setGuildLink", "com/talbetix/soulu/common/data/UserInfo")
    }
    fun setUserNewUrl(userNewUrl: String?) {
        TraceLog.beginTrace("setUserNewUrl", "com/talbetix/soulu/common/data/UserInfo")
        this.userNewUrl = userNewUrl
        TraceLog.endTrace("setUserNewUrl", "com/talbetix/soulu/common/data/UserInfo")
    }
    fun setRegisterTimestamp(registerTimestamp: Long) {
        TraceLog.beginTrace("setRegisterTimestamp", "com/talbetix/soulu/common/data/UserInfo")
        this.registerTimestamp = registerTimestamp
        TraceLog.endTrace("setRegisterTimestamp", "com/talbetix/soulu/common/data/UserInfo")
    }
    fun setUserType(userType: String?) {
        TraceLog.beginTrace("setUserType", "com/talbetix/soulu/common/data/UserInfo")
        this.userType = userType
        TraceLog.endTrace("setUserType", "com/talbetix/soulu/common/data/UserInfo")
    }
    fun setPrice(price: Long) {
        TraceLog.beginTrace("setPrice", "com/talbetix/soulu/common/data/UserInfo")
        this.price = price
        TraceLog.endTrace("setPrice", "com/talbetix/soulu/common/data/UserInfo")
    }
    /**
     * Writes isMater. The name drops the "is" prefix, and the argument stays a raw Int with no
     * range check.
     */
    fun setMater(isMater: Int) {
        TraceLog.beginTrace("setMater", "com/talbetix/soulu/common/data/UserInfo")
        this.isMater = isMater
        TraceLog.endTrace("setMater", "com/talbetix/soulu/common/data/UserInfo")
    }
    fun setMatchId(matchId: String?) {
        TraceLog.beginTrace("setMatchId", "com/talbetix/soulu/common/data/UserInfo")
        this.matchId = matchId
        TraceLog.endTrace("setMatchId", "com/talbetix/soulu/common/data/UserInfo")
    }
    /**
     * Passing null brings the field back to its initial "not sent" state. Passing 0 stores an
     * explicit zero.
     */
    fun setUserLogoutTime(userLogoutTime: Long?) {
        TraceLog.beginTrace("setUserLogoutTime", "com/talbetix/soulu/common/data/UserInfo")
        this.userLogoutTime = userLogoutTime
        TraceLog.endTrace("setUserLogoutTime", "com/talbetix/soulu/common/data/UserInfo")
    }
    fun setIdentityTagName(identityTagName: String?) {
        TraceLog.beginTrace("setIdentityTagName", "com/talbetix/soulu/common/data/UserInfo")
        this.identityTagName = identityTagName
        TraceLog.endTrace("setIdentityTagName", "com/talbetix/soulu/common/data/UserInfo")
    }
    fun setTaskCenterShow(taskCenterShow: Int) {
        TraceLog.beginTrace("setTaskCenterShow", "com/talbetix/soulu/common/data/UserInfo")
        this.taskCenterShow = taskCenterShow
        TraceLog.endTrace("setTaskCenterShow", "com/talbetix/soulu/common/data/UserInfo")
    }
    /**
     * Writes isHotUser. A null argument is stored as null, not turned back into the 0 default.
     */
    fun setHotUser(isHotUser: Int?) {
        TraceLog.beginTrace("setHotUser", "com/talbetix/soulu/common/data/UserInfo")
        this.isHotUser = isHotUser
        TraceLog.endTrace("setHotUser", "com/talbetix/soulu/common/data/UserInfo")
    }
    fun setInitiativeHueTag(initiativeHueTag: Int?) {
        TraceLog.beginTrace("setInitiativeHueTag", "com/talbetix/soulu/common/data/UserInfo")
        this.initiativeHueTag = initiativeHueTag
        TraceLog.endTrace("setInitiativeHueTag", "com/talbetix/soulu/common/data/UserInfo")
    }
    fun setPassiveHueTag(passiveHueTag: Int?) {
        TraceLog.beginTrace("setPassiveHueTag", "com/talbetix/soulu/common/data/UserInfo")
        this.passiveHueTag = passiveHueTag
        TraceLog.endTrace("setPassiveHueTag", "com/talbetix/soulu/common/data/UserInfo")
    }
    /**
     * Like the other Int? setters, this takes null and stores it as is, so relationType can end up
     * null even though it starts at 0.
     */
    fun setRelationType(relationType: Int?) {
        TraceLog.beginTrace("setRelationType", "com/talbetix/soulu/common/data/UserInfo")
        this.relationType = relationType
        TraceLog.endTrace("setRelationType", "com/talbetix/soulu/common/data/UserInfo")
    }
    /**
     * The last setter, with the same begin, assign, end order. The string is stored unchecked, so
     * an empty or malformed value is kept as given.
     */
    fun setProfileDecorationUrl(profileDecorationUrl: String?) {
        TraceLog.beginTrace("setProfileDecorationUrl", "com/talbetix/soulu/common/data/UserInfo")
        this.profileDecorationUrl = profileDecorationUrl
        TraceLog.endTrace("setProfileDecorationUrl", "com/talbetix/soulu/common/data/UserInfo")
    }
}
