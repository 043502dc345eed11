/*
 * Holds one user's profile as Gson reads it from JSON, and moves it between Android components by
 * writing that same JSON into a Parcel. Each field starts from its initializer. The class has a
 * no-argument constructor, so Gson runs those initializers first and then overwrites only the keys
 * present in the JSON; absent keys keep defaults such as -1 or true. The companion Parceler turns
 * the whole object into one JSON string and back. hashCode folds every field, cacheTime included,
 * while two getters and isAristocrat expose a few private values.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.widget.CustomTagConfig
import com.talbetix.soulu.common.widget.LightTextConfig

import java.io.Serializable

@Parcelize
class UserInfo(

) : IKeep, Serializable, Parcelable {


    var cacheTime = System.currentTimeMillis()



    /**
     * String fields default to an empty string or null. A key the JSON omits leaves that default,
     * while an explicit JSON null sets the field to null.
     */
    @SerializedName("userId")
    private var userId: String? = ""

    @SerializedName("area")
    private var area: String? = ""


    @SerializedName("phone")
    private var phone: String? = ""

    @SerializedName("headAvatar")
    private var headAvatar: String? = ""

    @SerializedName("headAvatarImgVO")
    private var headAvatarImgVO: HeadAvatarImgVO? = null

    @SerializedName("nickName")
    private var nickName: String? = ""

    @SerializedName("voiceIntroduction")
    private var voiceIntroduction: String? = ""

    @SerializedName("birthday")
    private var birthday: Long? = 0L

    @SerializedName("gender")
    private var gender = 0

    @SerializedName("showIncome")
    private var showIncome = 0

    @SerializedName("userViewId")
    private var userViewId: String? = ""

    @SerializedName("bio")
    private var bio: String? = ""

    @SerializedName("countryUrl")
    private var countryUrl: String? = null


    @SerializedName("country")
    private var country: String? = null


    @SerializedName("countryPhoneCode")
    private var countryPhoneCode: String? = null


    @SerializedName("lang")
    private var lang: String? = null

    /**
     * These travel in the parcel's JSON string together with every other field.
     */
    @SerializedName("token")
    private var token: String? = ""

    @SerializedName("tokenForH5")
    private var tokenForH5: String? = ""

    @SerializedName("aesKeyForH5")
    private var aesKeyForH5: String? = ""

    @SerializedName("followersNum")
    private var followersNum = 0

    @SerializedName("followingNum")
    private var followingNum = 0

    @SerializedName("visitorsNum")
    private var visitorsNum = 0

    @SerializedName("friendsNum")
    private var friendsNum = 0

    @SerializedName("joinRoomNum")
    private var joinRoomNum = 0

    @SerializedName("level")
    private var level = 0


    @SerializedName("userAnchor")
    private var userAnchor = 0

    @SerializedName("incomePop")
    private var incomePop = 0


    @SerializedName("aristocratStatus")
    private var aristocratStatus: String? = ""


    /**
     * friendStatus and followStatus start at -1 rather than 0, so a payload without these keys
     * leaves them at -1.
     */
    @SerializedName("friendStatus")
    private var friendStatus = -1

    @SerializedName("followStatus")
    private var followStatus = -1

    @SerializedName("addFriendsNum")
    private var addFriendsNum = 0

    @SerializedName("addFollowNum")
    private var addFollowNum = 0

    @SerializedName("levelUrl")
    private var levelUrl: String? = null

    @SerializedName("userActionTime")
    private var userActionTime: String? = null

    @SerializedName("userTitleList")
    private var userTitleList: List<String>? = null

    @SerializedName("userLine")
    private var userLine: List<Any>? = null

    @SerializedName("bagdesLine")
    private var bagdesLine: List<Any>? = null

    @SerializedName("age")
    private var age = 0

    @SerializedName("photoNum")
    private var photoNum = 0

    @SerializedName("deviceId")
    private var deviceId: String? = null

    /**
     * The JSON key is newVipUrl, not the property name; renaming the property must leave this key
     * unchanged, or Gson stops filling it.
     */
    @SerializedName("newVipUrl")
    private var vipUrl: String? = null


    @SerializedName("sVipUrl")
    private var sVipUrl: String? = null

    /**
     * Read from the key newVipLevel; stays 0 when the key is missing.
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
    private var administratorType = 0

    @SerializedName("displayCountry")
    private var displayCountry: String? = null

    @SerializedName("distance")
    private var distance: String? = null


    @SerializedName("isBlack")
    private var isBlack = 0

    @SerializedName("badgeList")
    private var badgeList: MutableList<String?>? = null


    @SerializedName("coverUrl")
    private var coverUrl: String? = null

    /**
     * Filled from the JSON key colorName, not from a key matching the property name.
     */
    @SerializedName("colorName")
    private var nickNameStyle: LightTextConfig? = null

    /**
     * register and guildManagerType are public and mutable, unlike most profile fields. Changes
     * made elsewhere show up in the next parcel, because write serializes the current state.
     */
    @SerializedName("register")
    var register = false

    @SerializedName("restored")
    private var restored = false


    @SerializedName("guildManagerType")
    var guildManagerType = 0

    @SerializedName("score")
    private var score: Long = 0

    @SerializedName("guildId")
    private var guildId: String? = null


    @SerializedName("userCarUrl")
    private var userCarUrl: String? = null

    @SerializedName("guildLink")
    private var guildLink: String? = null

    @SerializedName("familyTag")
    private var familyTag: CustomTagConfig? = null

    @SerializedName("familyUserRole")
    private var familyUserRole: Int? = null

    @SerializedName("userNewUrl")
    private var userNewUrl: String? = null

    @SerializedName("is1v1New")
    private var is1v1New: Boolean? = null

    @SerializedName("familyId")
    private var familyId: String? = null
    @SerializedName("registerTimestamp")
    private var registerTimestamp: Long = 0

    @SerializedName("voiceDuration")
    private var voiceDuration: Long = 0

    @SerializedName("userType")
    private var userType: String? = null

    @SerializedName("coinBalance")
    private var coinBalance: Long = 0

    @SerializedName("price")
    private var price: Long = 0

    @SerializedName("isMater")
    private var isMater: Int = 0

    @SerializedName("certificationStatus")
    private var certificationStatus: Int = 0

    @SerializedName("matchId")
    private var matchId: String? = null

    /**
     * Filled from the JSON key type; stays null when that key is absent.
     */
    @SerializedName("type")
    private var viVi: Int?=null
    /**
     * Defaults to -1 rather than null, so a missing key and an explicit JSON null end up as
     * different values.
     */
    @SerializedName("userLogoutTime")
    private var userLogoutTime: Long? = -1

    /**
     * Declared val, yet Gson sets it by reflection when the key is present, so its value is not
     * always the null from the initializer.
     */
    @SerializedName("activateStatus")
    private val activateStatus: String? = null

    @SerializedName("identityTagName")
    private var identityTagName: String? = null
    @SerializedName("deepLinkUrl")
    private val deepLinkUrl: String? = null

    @SerializedName("taskCenterShow")
    private var taskCenterShow: Int = 0

    @SerializedName("isHotUser")
    private var isHotUser: Int? = 0
    /**
     * Defaults to true, so a payload without this key leaves it enabled.
     */
    @SerializedName("canTakeScreenshot")
    private var canTakeScreenshot: Boolean = true

    @SerializedName("config")
    private var config: SchemaConfig? = null
    @SerializedName("initiativeHueTag")
    private var initiativeHueTag: Int? = null
    @SerializedName("passiveHueTag")
    private var passiveHueTag: Int? = null
    @SerializedName("anonymStatus")
    private var anonymStatus = 0

    @SerializedName("deviceFingerId")
    private val deviceFingerId: String? = null

    @SerializedName("isOfficialUser")
    private val isOfficialUser: Int? = null

    @SerializedName("officialInfo")
    private val officialInfo: OfficialInfo? = null

    @SerializedName("accountBindTypeList")
    private var accountBindTypeList: List<BindTypeInfo>? = null

    @SerializedName("nameplateUrl")
    private val nameplateUrl: String? = null


    @SerializedName("relationType")
    private var relationType: Int? = 0

    @SerializedName("profileDecorationUrl")
    private var profileDecorationUrl: String? = null

    /**
     * The parcel holds only a single string and no file descriptors, so there are no special
     * contents to flag.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The fields live in the class body rather than the primary constructor, so the parcel carries
     * them as the same JSON form Gson reads from the server.
     */
    companion object : Parceler<UserInfo> {
        /**
         * Reads exactly the one string that write puts in, so any extra value added to write must
         * be read here in the same order. readString can return null; Gson returns null for null
         * input, and the elvis then yields a fresh UserInfo with all defaults and a new cacheTime.
         */
        override fun create(parcel: Parcel): UserInfo {
            return Gson().fromJson(parcel.readString(), UserInfo::class.java) ?: UserInfo()
        }

        override fun UserInfo.write(parcel: Parcel, flags: Int) {
            // Serializes the current state each time it is called, cacheTime included, with a new
            // Gson instance per call.
            parcel.writeString(Gson().toJson(this))
        }
    }
    /**
     * Standard 31-multiplier fold over every field in declaration order, starting from cacheTime.
     * A null nullable field contributes 0, and an Int adds its own value. For example, if the
     * result after cacheTime is 5 and both userId and area are null, the next two steps give
     * 31*5+0 = 155 and 31*155+0 = 4805. Intermediate results overflow Int and wrap silently. A
     * field added to the class contributes nothing to the hash until it is folded in here.
     */
    override fun hashCode(): Int {
        var result = cacheTime.hashCode()
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (area?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (headAvatar?.hashCode() ?: 0)
        result = 31 * result + (headAvatarImgVO?.hashCode() ?: 0)
        result = 31 * result + (nickName?.hashCode() ?: 0)
        result = 31 * result + (voiceIntroduction?.hashCode() ?: 0)
        result = 31 * result + (birthday?.hashCode() ?: 0)
        result = 31 * result + gender
        result = 31 * result + showIncome
        result = 31 * result + (userViewId?.hashCode() ?: 0)
        result = 31 * result + (bio?.hashCode() ?: 0)
        result = 31 * result + (countryUrl?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (countryPhoneCode?.hashCode() ?: 0)
        result = 31 * result + (lang?.hashCode() ?: 0)
        result = 31 * result + (token?.hashCode() ?: 0)
        result = 31 * result + (tokenForH5?.hashCode() ?: 0)
        result = 31 * result + (aesKeyForH5?.hashCode() ?: 0)
        result = 31 * result + followersNum
        result = 31 * result + followingNum
        result = 31 * result + visitorsNum
        result = 31 * result + friendsNum
        result = 31 * result + joinRoomNum
        result = 31 * result + level
        result = 31 * result + userAnchor
        result = 31 * result + incomePop
        result = 31 * result + (aristocratStatus?.hashCode() ?: 0)
        result = 31 * result + friendStatus
        result = 31 * result + followStatus
        result = 31 * result + addFriendsNum
        result = 31 * result + addFollowNum
        result = 31 * result + (levelUrl?.hashCode() ?: 0)
        result = 31 * result + (userActionTime?.hashCode() ?: 0)
        result = 31 * result + (userTitleList?.hashCode() ?: 0)
        result = 31 * result + (userLine?.hashCode() ?: 0)
        result = 31 * result + (bagdesLine?.hashCode() ?: 0)
        result = 31 * result + age
        result = 31 * result + photoNum
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        result = 31 * result + (vipUrl?.hashCode() ?: 0)
        result = 31 * result + (sVipUrl?.hashCode() ?: 0)
        result = 31 * result + vipLevel
        result = 31 * result + sVipLevel
        result = 31 * result + (aristocratUrl?.hashCode() ?: 0)
        result = 31 * result + (effectsUrl?.hashCode() ?: 0)
        result = 31 * result + (waveUrl?.hashCode() ?: 0)
        result = 31 * result + (chatBubbleUrl?.hashCode() ?: 0)
        result = 31 * result + (charmLevelUrl?.hashCode() ?: 0)
        // Boolean hashes follow Java's: 1231 for true and 1237 for false.
        result = 31 * result + toBind.hashCode()
        result = 31 * result + (coinUserUrl?.hashCode() ?: 0)
        result = 31 * result + administratorType
        result = 31 * result + (displayCountry?.hashCode() ?: 0)
        result = 31 * result + (distance?.hashCode() ?: 0)
        result = 31 * result + isBlack
        result = 31 * result + (badgeList?.hashCode() ?: 0)
        result = 31 * result + (coverUrl?.hashCode() ?: 0)
        result = 31 * result + (nickNameStyle?.hashCode() ?: 0)
        result = 31 * result + register.hashCode()
        result = 31 * result + restored.hashCode()
        result = 31 * result + guildManagerType
        result = 31 * result + score.hashCode()
        result = 31 * result + (guildId?.hashCode() ?: 0)
        result = 31 * result + (userCarUrl?.hashCode() ?: 0)
        result = 31 * result + (guildLink?.hashCode() ?: 0)
        result = 31 * result + (familyTag?.hashCode() ?: 0)
        result = 31 * result + (familyUserRole?.hashCode() ?: 0)
        result = 31 * result + (userNewUrl?.hashCode() ?: 0)
        result = 31 * result + (is1v1New?.hashCode() ?: 0)
        result = 31 * result + (familyId?.hashCode() ?: 0)
        result = 31 * result + registerTimestamp.hashCode()
        result = 31 * result + voiceDuration.hashCode()
        result = 31 * result + (userType?.hashCode() ?: 0)
        result = 31 * result + coinBalance.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + isMater.hashCode()
        result = 31 * result + certificationStatus.hashCode()
        result = 31 * result + (matchId?.hashCode() ?: 0)
        // viVi, userLogoutTime and isHotUser call Kotlin's hashCode extension on a nullable value,
        // which gives 0 for null. This matches the ?: 0 form used on the other lines.
        result = 31 * result + viVi.hashCode()
        result = 31 * result + userLogoutTime.hashCode()
        result = 31 * result + (activateStatus?.hashCode() ?: 0)
        result = 31 * result + (identityTagName?.hashCode() ?: 0)
        result = 31 * result + (deepLinkUrl?.hashCode() ?: 0)
        result = 31 * result + taskCenterShow.hashCode()
        result = 31 * result + isHotUser.hashCode()
        result = 31 * result + canTakeScreenshot.hashCode()
        result = 31 * result + (config?.hashCode() ?: 0)
        result = 31 * result + (initiativeHueTag?.hashCode() ?: 0)
        result = 31 * result + (passiveHueTag?.hashCode() ?: 0)
        result = 31 * result + anonymStatus
        result = 31 * result + (deviceFingerId?.hashCode() ?: 0)
        result = 31 * result + (isOfficialUser?.hashCode() ?: 0)
        result = 31 * result + (officialInfo?.hashCode() ?: 0)
        result = 31 * result + (accountBindTypeList?.hashCode() ?: 0)
        result = 31 * result + (nameplateUrl?.hashCode() ?: 0)
        result = 31 * result + (relationType?.hashCode() ?: 0)
        result = 31 * result + (profileDecorationUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns the nullable value as Gson left it; null means the key was absent or explicitly null
     * in the JSON.
     */
    fun is1v1New(): Boolean? {
        return is1v1New
    }

    // An empty status, "0" and "-1" all mean the user holds no aristocrat rank
    val isAristocrat: Boolean
        get() = !TextUtils.isEmpty(aristocratStatus)
                && !TextUtils.equals(aristocratStatus, "0")
                && !TextUtils.equals(aristocratStatus, "-1")

    /**
     * Returns the raw integer from the JSON, or 0 when the key was missing.
     */
    fun isBlack(): Int {
        return isBlack
    }
}
