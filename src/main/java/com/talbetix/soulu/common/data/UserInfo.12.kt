/*
 * Holds one user's profile, account and relationship data in private mutable fields. Each field is
 * mapped to a JSON key through Gson's @SerializedName, and the class declares Java Serializable
 * and Android Parcelable so instances can be passed between components. Every field starts at
 * null, 0 or false, so a field whose key never arrives keeps that value. equals compares the
 * properties one by one in a fixed order, returns false at the first difference, and wraps the
 * whole comparison in a TraceLog begin/end pair that is closed on every return path. hashCode
 * reads only userId, which stays consistent with equals because two equal instances must already
 * share a userId.
 */
package com.talbetix.soulu.common.data

import android.os.Parcelable
import app.trace.TraceLog
import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.widget.CustomTagConfig
import com.talbetix.soulu.common.widget.LightTextConfig
import java.io.Serializable

/**
 * Every property has an initializer, so Kotlin generates a no-argument constructor. Gson can use
 * it to build an instance and then overwrite only the fields present in the payload. Java
 * serialization of an instance writes all non-transient fields, including headAvatarImgVO,
 * nickNameStyle and familyTag, so those objects must be serializable at that moment or writing
 * throws NotSerializableException.
 */
class UserInfo :  IKeep, Serializable, Parcelable {
    private var cacheTime: Long = 0
    /**
     * The only input to hashCode. Every instance whose userId is null hashes to 0, so all of them
     * share one hash bucket.
     */
    @SerializedName("userId")
    private var userId :String? = null

    @SerializedName("area")
    private var area: String? = null

    @SerializedName("phone")
    private var phone :String? = null

    @SerializedName("headAvatar")
    private var headAvatar  :String? = null

    @SerializedName("headAvatarImgVO")
    private var headAvatarImgVO: HeadAvatarImgVO? = null

    @SerializedName("nickName")
    private var nickName:String  ? = null

    @SerializedName("voiceIntroduction")
    private var voiceIntroduction:String ? = null

    /**
     * A nullable boxed Long, so an absent birthday (null) stays distinct from 0L. In equals, null
     * against 0L counts as a difference, while null against null counts as equal.
     */
    @SerializedName("birthday")
    private var birthday :Long? = null

    /**
     * A plain Int defaulting to 0, so a payload that omits this key cannot be told apart from one
     * that sends 0. The same holds for every non-null Int, Long and Boolean field below.
     */
    @SerializedName("gender")
    private var gender:  Int = 0

    @SerializedName("showIncome")
    private var showIncome:  Int = 0

    @SerializedName("userViewId")
    private var userViewId: String? = null

    @SerializedName("bio")
    private var bio: String? = null

    @SerializedName("countryUrl")
    private var countryUrl: String? = null

    @SerializedName("country")
    private var country : String? = null

    @SerializedName("countryPhoneCode")
    private var countryPhoneCode: String? = null

    @SerializedName("lang")
    private var lang: String? = null

    @SerializedName("token")
     private var token: String? = null

    @SerializedName("tokenForH5")
    private var tokenForH5: String? = null

    @SerializedName("aesKeyForH5")
    private var aesKeyForH5: String? = null

    /**
     * The counters from followersNum through joinRoomNum are never null. A missing key leaves 0,
     * and equals compares them numerically.
     */
    @SerializedName("followersNum")
    private var followersNum: Int = 0

    @SerializedName("followingNum")
    private var followingNum: Int = 0

    @SerializedName("visitorsNum")
    private var visitorsNum: Int = 0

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

    @SerializedName("aristocratStatus")
    private var aristocratStatus: String? = null

    @SerializedName("friendStatus")
    private var friendStatus: Int = 0

    @SerializedName("followStatus")
    private var followStatus: Int = 0

    @SerializedName("addFriendsNum")
    private var addFriendsNum: Int = 0

    @SerializedName("addFollowNum")
    private var addFollowNum: Int = 0

    @SerializedName("levelUrl")
    private var levelUrl: String? = null

    @SerializedName("userActionTime")
    private var userActionTime: String? = null

    @SerializedName("userTitleList")
    private var userTitleList: List<String>? = null

    /**
     * The element type is Any, so Gson decodes each element into its generic form of maps, lists,
     * strings, booleans and Double numbers rather than a specific class. A JSON 1 therefore
     * arrives as 1.0, and equality compares those generic values; bagdesLine below behaves the
     * same way.
     */
    @SerializedName("userLine")
    private var userLine: List<Any>? = null

    @SerializedName("bagdesLine")
    private var bagdesLine: List<Any>? = null

    @SerializedName("age")
    private var age: Int = 0

    @SerializedName("photoNum")
    private var photoNum: Int = 0

    @SerializedName("deviceId")
    private var deviceId: String? = null

    /**
     * The JSON key newVipUrl is stored in the Kotlin property vipUrl. Renaming the property leaves
     * the wire key unchanged, while editing the annotation changes which key is read and written.
     */
    @SerializedName("newVipUrl")
    private var vipUrl: String? = null

    @SerializedName("sVipUrl")
    private var sVipUrl: String? = null

    /**
     * Read from the key newVipLevel, not vipLevel. The paired sVipLevel below keeps its key equal
     * to its property name.
     */
    @SerializedName("newVipLevel")
    private var vipLevel: Int = 0

    @SerializedName("sVipLevel")
     private var sVipLevel: Int = 0

    @SerializedName("aristocratUrl")
    private var aristocratUrl: String? = null

    @SerializedName("effectsUrl")
    private var effectsUrl: String? = null

    @SerializedName("waveUrl")
    private var waveUrl: String? = null

    @SerializedName("chatBubbleUrl")
    private var chatBubbleUrl: String? = null

    @SerializedName("charmLevelUrl")
     private var charmLevelUrl: String? = null

    @SerializedName("toBind")
    private var toBind: Boolean = false

    @SerializedName("coinUserUrl")
    private var coinUserUrl: String? = null

    @SerializedName("administratorType")
    private var administratorType: Int = 0

    @SerializedName("displayCountry")
    private var displayCountry: String? = null

    @SerializedName("distance")
    private var distance: String? = null

    @SerializedName("isBlack")
    private var isBlack: Int = 0

    @SerializedName("badgeList")
    private var badgeList: List<String>? = null

    @SerializedName("coverUrl")
    private var coverUrl: String? = null

    /**
     * The JSON key colorName fills nickNameStyle, which Gson decodes as a nested LightTextConfig
     * object rather than as a string.
     */
    @SerializedName("colorName")
    private var nickNameStyle: LightTextConfig? = null

    @SerializedName("register")
    private var register: Boolean = false

    @SerializedName("restored")
    private var restored: Boolean = false

    @SerializedName("guildManagerType")
    private var guildManagerType  : Int = 0

    /**
     * Unlike birthday, this Long is non-null. A missing score and a score of 0 look the same here.
     */
    @SerializedName("score")
    private var score  : Long = 0

    @SerializedName("guildId")
    private var guildId  : String? = null

    @SerializedName("userCarUrl")
    private var userCarUrl  : String? = null

    @SerializedName("guildLink")
    private var guildLink  : String? = null

    @SerializedName("familyTag")
    private var familyTag  : CustomTagConfig? = null

    /**
     * Declared nullable but initialized to 0. It becomes null only when the payload explicitly
     * sends null, and equals then treats that null as different from 0.
     */
    @SerializedName("familyUserRole")
    private var familyUserRole  : Int? = 0

    @SerializedName("familyId")
    private var familyId  : String? = null

    /**
     * Field-by-field equality that covers every compared property, including transient-looking
     * ones such as cacheTime and the token fields, so any refresh of those values makes otherwise
     * identical profiles unequal.
     */
    override fun equals(other: Any?): Boolean {
        // Opens a trace span. Each return below first calls endTrace with the same method name and
        // class path, so any new exit added to this method needs that call too, or the span stays
        // open.
        TraceLog.beginTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
        // Identity short-circuit: the same reference returns true without reading any field.
        if (this === other) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return true
        }
        // Rejects null and every other type. After this check, other is smart-cast to UserInfo,
        // which lets the comparisons below read its private fields, since Kotlin allows that
        // within the same class.
        if (other !is UserInfo) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }

        // The order of checks only changes how early a mismatch is found, not the result, which
        // matches comparing all properties together.
        if (cacheTime != other.cacheTime) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        // For nullable values, Kotlin's != delegates to equals with null handling: null against
        // null is equal, and null against "" is a difference.
        if (userId != other.userId) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (area != other.area) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (phone != other.phone) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (headAvatar != other.headAvatar) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        // Nested objects such as headAvatarImgVO, nickNameStyle and familyTag are compared through
        // their own equals, so the outcome depends on how those types define equality.
        if (headAvatarImgVO != other.headAvatarImgVO) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (nickName != other.nickName) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (voiceIntroduction != other.voiceIntroduction) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        // On Long? values, Kotlin compares by value through equals, not by reference, so two
        // separately boxed 946684800000 values match.
        if (birthday != other.birthday) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (gender != other.gender) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (showIncome != other.showIncome) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (userViewId != other.userViewId) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (bio != other.bio) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (countryUrl != other.countryUrl) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (country != other.country) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (countryPhoneCode != other.countryPhoneCode) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (lang != other.lang) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        // Tokens and the H5 key are compared like any profile field, so two snapshots that differ
        // only by a reissued token are unequal.
        if (token != other.token) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (tokenForH5 != other.tokenForH5) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (aesKeyForH5 != other.aesKeyForH5) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (followersNum != other.followersNum) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (followingNum != other.followingNum) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (visitorsNum != other.visitorsNum) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (friendsNum != other.friendsNum) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (joinRoomNum != other.joinRoomNum) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (level != other.level) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (userAnchor != other.userAnchor) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (incomePop != other.incomePop) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (aristocratStatus != other.aristocratStatus) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (friendStatus != other.friendStatus) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (followStatus != other.followStatus) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (addFriendsNum != other.addFriendsNum) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (addFollowNum != other.addFollowNum) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (levelUrl != other.levelUrl) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (userActionTime != other.userActionTime) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        // Lists use List.equals, which compares element by element in order. ["a","b"] and
        // ["b","a"] differ, and a null list differs from an empty one.
        if (userTitleList != other.userTitleList) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (userLine != other.userLine) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (bagdesLine != other.bagdesLine) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (age != other.age) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (photoNum != other.photoNum) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (deviceId != other.deviceId) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (vipUrl != other.vipUrl) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (sVipUrl != other.sVipUrl) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (vipLevel != other.vipLevel) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (sVipLevel != other.sVipLevel) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (aristocratUrl != other.aristocratUrl) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (effectsUrl != other.effectsUrl) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (waveUrl != other.waveUrl) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (chatBubbleUrl != other.chatBubbleUrl) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (charmLevelUrl != other.charmLevelUrl) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (toBind != other.toBind) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (coinUserUrl != other.coinUserUrl) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (administratorType != other.administratorType) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (displayCountry != other.displayCountry) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (distance != other.distance) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (isBlack != other.isBlack) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (badgeList != other.badgeList) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (coverUrl != other.coverUrl) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (nickNameStyle != other.nickNameStyle) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (register != other.register) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (restored != other.restored) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (guildManagerType != other.guildManagerType) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        // Both sides are primitive Longs here, so this is a plain numeric comparison with no null
        // case.
        if (score != other.score) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (guildId != other.guildId) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (userCarUrl != other.userCarUrl) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (guildLink != other.guildLink) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (familyTag != other.familyTag) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        // Int? against Int? compares by value, with null matching only null, so a role of null and
        // a role of 0 make two instances unequal.
        if (familyUserRole != other.familyUserRole) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        // The same pattern continues through relationType: each property is compared with !=, and
        // the first difference ends the method with false after closing the trace span.
        if (userNewUrl != other.userNewUrl) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (is1v1New != other.is1v1New) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (familyId != other.familyId) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (registerTimestamp != other.registerTimestamp) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (voiceDuration != other.voiceDuration) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (userType != other.userType) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (coinBalance != other.coinBalance) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (price != other.price) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (isMater != other.isMater) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (certificationStatus != other.certificationStatus) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (matchId != other.matchId) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (viVi != other.viVi) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (userLogoutTime != other.userLogoutTime) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (activateStatus != other.activateStatus) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (identityTagName != other.identityTagName) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (deepLinkUrl != other.deepLinkUrl) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (taskCenterShow != other.taskCenterShow) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (isHotUser != other.isHotUser) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (canTakeScreenshot != other.canTakeScreenshot) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (config != other.config) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (initiativeHueTag != other.initiativeHueTag) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (passiveHueTag != other.passiveHueTag) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (anonymStatus != other.anonymStatus) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (deviceFingerId != other.deviceFingerId) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (isOfficialUser != other.isOfficialUser) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (officialInfo != other.officialInfo) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (accountBindTypeList != other.accountBindTypeList) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (nameplateUrl != other.nameplateUrl) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        if (relationType != other.relationType) {
            TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        // The last comparison is stored rather than returned directly, so endTrace can run after
        // it and before the method exits. If profileDecorationUrl is the only difference, the
        // stored result is false.
        val __result = profileDecorationUrl == other.profileDecorationUrl
        TraceLog.endTrace("equals", "com/talbetix/soulu/common/data/UserInfo")
        return __result
    }

    /**
     * Equal instances always share a userId, so they always get the same hash, as the
     * equals/hashCode contract requires. The reverse does not hold: two instances with userId "u1"
     * that differ only in level get the same hash but compare unequal, so a HashSet keeps both.
     */
    override fun hashCode(): Int {
        // A null userId yields 0 instead of throwing, so instances without an id can still be
        // placed in hash-based collections.
        return userId?.hashCode() ?: 0
    }

}
