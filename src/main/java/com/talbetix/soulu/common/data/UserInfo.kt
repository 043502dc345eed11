/*
 * Holds one user's profile as the server sends it. Gson fills the fields from the JSON keys named
 * by @SerializedName, and Parcelable writes and reads that same Gson form, so a parceled user is
 * rebuilt by parsing its own JSON. Derived flags such as isFemale, isAristocrat and isUnProtected,
 * and the status helper getTimeString, read the fields without changing them. Many getters wrap
 * their field read in a TraceLog.beginTrace and endTrace pair on the same name, and each path out
 * of a traced method ends its trace before returning. Property forms and function forms of the
 * same checks coexist because @JvmName gives them different JVM names.
 */
package com.talbetix.soulu.common.data

import android.os.Parcelable
import app.trace.TraceLog
import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.widget.CustomTagConfig
import com.talbetix.soulu.common.widget.LightTextConfig
import java.io.Serializable

/**
 * Gson and Creator build instances through the no-argument primary constructor, so every field
 * starts at its declared default and keeps that default when the JSON lacks the key.
 */
class UserInfo(): IKeep, Serializable, Parcelable {

    /**
     * Sets only the id and nickname and leaves every other field at its default, so such an
     * instance has gender 0 and isFemale reports it as female.
     */
    constructor(userId: String? = null, nickName: String? = null) : this() {
        this.userId = userId
        this.nickName = nickName
    }

    companion object {
        const val USER_TYPE_GUEST = "GUEST"

        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = Creator()
    }

    @SerializedName("freeDuration")
    var freeDuration = 0L

    @SerializedName("countryPhoneCode")
    var countryPhoneCode: String? = null
        get() {
            // The field is copied into a local so that endTrace runs after the read and before the
            // return, which keeps each begin call paired with an end call under the same name; the
            // other traced getters follow the same three steps.
            TraceLog.beginTrace("getCountryPhoneCode", "com/talbetix/soulu/common/data/UserInfo")
            val countryPhoneCode = field
            TraceLog.endTrace("getCountryPhoneCode", "com/talbetix/soulu/common/data/UserInfo")
            return countryPhoneCode
        }

    // Parses the aristocrat status as a level; 0 when missing or not a number
    fun getAristocratLevel(): Int {
        TraceLog.beginTrace("getAristocratLevel", "com/talbetix/soulu/common/data/UserInfo")
        try {
            val aristocratStatus = this.aristocratStatus
            if (aristocratStatus != null) {
                // toInt throws NumberFormatException for text such as "x", and the empty catch
                // swallows it so control reaches the endTrace below; "-1" parses to -1 here,
                // though isAristocrat treats that value as no rank.
                val parseInt = aristocratStatus.toInt()
                TraceLog.endTrace("getAristocratLevel", "com/talbetix/soulu/common/data/UserInfo")
                return parseInt
            }
        } catch (e: Exception) {
        }
        // Reached on a null status and on a parse failure; the early return above has already
        // ended its own trace, so each call ends the trace exactly once.
        TraceLog.endTrace("getAristocratLevel", "com/talbetix/soulu/common/data/UserInfo")
        return 0
    }

    var cacheTime: Long = 0L
        get() {
            TraceLog.beginTrace("getCacheTime", "com/talbetix/soulu/common/data/UserInfo")
            val cacheTime = field
            TraceLog.endTrace("getCacheTime", "com/talbetix/soulu/common/data/UserInfo")
            return cacheTime
        }

    @SerializedName("userId")
    var userId: String? = null

    @SerializedName("area")
    var area: String? = null
        get() {
            TraceLog.beginTrace("getArea", "com/talbetix/soulu/common/data/UserInfo")
            val area = field
            TraceLog.endTrace("getArea", "com/talbetix/soulu/common/data/UserInfo")
            return area
        }

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("headAvatar")
    var headAvatar: String? = null

    @SerializedName("gifAvatar")
    var gifAvatar: String? = null

    /**
     * The avatar helpers further down prefer this source and use headAvatar when it, or the image
     * they need from it, is null.
     */
    @SerializedName("headAvatarImgVO")
    var headAvatarImgVO: HeadAvatarImgVO? = null

    @SerializedName("nickName")
    var nickName: String? = null

    @SerializedName("voiceIntroduction")
    var voiceIntroduction: String? = null

    @SerializedName("birthday")
    var birthday: Long? = null
        get() {
            TraceLog.beginTrace("getBirthday", "com/talbetix/soulu/common/data/UserInfo")
            val birthday = field
            TraceLog.endTrace("getBirthday", "com/talbetix/soulu/common/data/UserInfo")
            return birthday
        }

    /**
     * 0 is both the default and the value isFemale tests for, so a response without a gender
     * yields a female user.
     */
    @SerializedName("gender")
    var gender: Int = 0

    @SerializedName("showIncome")
    var showIncome: Int = 0

    @SerializedName("userViewId")
    var userViewId: String? = null

    @SerializedName("bio")
    var bio: String? = null
        get() {
            TraceLog.beginTrace("getBio", "com/talbetix/soulu/common/data/UserInfo")
            val bio = field
            TraceLog.endTrace("getBio", "com/talbetix/soulu/common/data/UserInfo")
            return bio
        }

    @SerializedName("countryUrl")
    var countryUrl: String? = null
        get() {
            TraceLog.beginTrace("getCountryUrl", "com/talbetix/soulu/common/data/UserInfo")
            val countryUrl = field
            TraceLog.endTrace("getCountryUrl", "com/talbetix/soulu/common/data/UserInfo")
            return countryUrl
        }

    @SerializedName("country")
    var country: String? = null
        get() {
            TraceLog.beginTrace("getCountry", "com/talbetix/soulu/common/data/UserInfo")
            val country = field
            TraceLog.endTrace("getCountry", "com/talbetix/soulu/common/data/UserInfo")
            return country
        }

    @SerializedName("lang")
    var lang: String? = null

    @SerializedName("token")
    var token: String? = null

    @SerializedName("tokenForH5")
    var tokenForH5: String? = null

    @SerializedName("aesKeyForH5")
    var aesKeyForH5: String? = null
        get() {
            TraceLog.beginTrace("getAesKeyForH5", "com/talbetix/soulu/common/data/UserInfo")
            val aesKeyForH5 = field
            TraceLog.endTrace("getAesKeyForH5", "com/talbetix/soulu/common/data/UserInfo")
            return aesKeyForH5
        }

    @SerializedName("followersNum")
    var followersNum: Int = 0

    @SerializedName("followingNum")
    var followingNum: Int = 0

    @SerializedName("visitorsNum")
    var visitorsNum: Int = 0

    @SerializedName("friendsNum")
    var friendsNum: Int = 0

    @SerializedName("joinRoomNum")
    var joinRoomNum: Int = 0

    @SerializedName("level")
    var level: Int = 0

    /**
     * isFemaleAnchor and isShowDeepLink test this field for the value 1.
     */
    @SerializedName("userAnchor")
    var userAnchor: Int = 0

    @SerializedName("incomePop")
    var incomePop: Int = 0

    /**
     * Kept as text: getAristocratLevel parses it, while isAristocrat compares it as a string.
     */
    @SerializedName("aristocratStatus")
    var aristocratStatus: String? = null
        get() {
            TraceLog.beginTrace("getAristocratStatus", "com/talbetix/soulu/common/data/UserInfo")
            val aristocratStatus = field
            TraceLog.endTrace("getAristocratStatus", "com/talbetix/soulu/common/data/UserInfo")
            return aristocratStatus
        }

    @SerializedName("friendStatus")
    var friendStatus: Int = 0

    @SerializedName("followStatus")
    var followStatus: Int = 0

    @SerializedName("addFriendsNum")
    var addFriendsNum: Int = 0
        get() {
            TraceLog.beginTrace("getAddFriendsNum", "com/talbetix/soulu/common/data/UserInfo")
            val addFriendsNum = field
            TraceLog.endTrace("getAddFriendsNum", "com/talbetix/soulu/common/data/UserInfo")
            return addFriendsNum
        }

    @SerializedName("addFollowNum")
    var addFollowNum: Int = 0
        get() {
            TraceLog.beginTrace("getAddFollowNum", "com/talbetix/soulu/common/data/UserInfo")
            val addFollowNum = field
            TraceLog.endTrace("getAddFollowNum", "com/talbetix/soulu/common/data/UserInfo")
            return addFollowNum
        }

    @SerializedName("levelUrl")
    var levelUrl: String? = null

    @SerializedName("userActionTime")
    var userActionTime: String? = null

    @SerializedName("userTitleList")
    var userTitleList: List<String>? = null

    @SerializedName("userLine")
    var userLine: List<Any>? = null

    @SerializedName("bagdesLine")
    var bagdesLine: List<Any>? = null
        get() {
            TraceLog.beginTrace("getBagdesLine", "com/talbetix/soulu/common/data/UserInfo")
            val bagdesLine = field
            TraceLog.endTrace("getBagdesLine", "com/talbetix/soulu/common/data/UserInfo")
            return bagdesLine
        }

    @SerializedName("age")
    var age: Int = 0
        get() {
            TraceLog.beginTrace("getAge", "com/talbetix/soulu/common/data/UserInfo")
            val age = field
            TraceLog.endTrace("getAge", "com/talbetix/soulu/common/data/UserInfo")
            return age
        }

    @SerializedName("photoNum")
    var photoNum: Int = 0

    @SerializedName("deviceId")
    var deviceId: String? = null

    /**
     * Filled from the JSON key newVipUrl, so renaming the property does not change the key on the
     * wire.
     */
    @SerializedName("newVipUrl")
    var vipUrl: String? = null

    @SerializedName("sVipUrl")
    var sVipUrl: String? = null

    /**
     * Filled from newVipLevel, in the same way vipUrl is filled from newVipUrl.
     */
    @SerializedName("newVipLevel")
    var vipLevel: Int = 0

    @SerializedName("sVipLevel")
    var sVipLevel: Int = 0

    /** Vip icon kinds the user may show (1 vip, 3 svip). */
    @SerializedName("canUseVipIcons")
    val canUseVipIcons: List<Int>? = null

    @SerializedName("aristocratUrl")
    var aristocratUrl: String? = null
        get() {
            TraceLog.beginTrace("getAristocratUrl", "com/talbetix/soulu/common/data/UserInfo")
            val aristocratUrl = field
            TraceLog.endTrace("getAristocratUrl", "com/talbetix/soulu/common/data/UserInfo")
            return aristocratUrl
        }

    @SerializedName("effectsUrl")
    var effectsUrl: String? = null

    @SerializedName("waveUrl")
    var waveUrl: String? = null

    @SerializedName("chatBubbleUrl")
    var chatBubbleUrl: String? = null
        get() {
            TraceLog.beginTrace("getChatBubbleUrl", "com/talbetix/soulu/common/data/UserInfo")
            val chatBubbleUrl = field
            TraceLog.endTrace("getChatBubbleUrl", "com/talbetix/soulu/common/data/UserInfo")
            return chatBubbleUrl
        }

    @SerializedName("charmLevelUrl")
    var charmLevelUrl: String? = null
        get() {
            TraceLog.beginTrace("getCharmLevelUrl", "com/talbetix/soulu/common/data/UserInfo")
            val charmLevelUrl = field
            TraceLog.endTrace("getCharmLevelUrl", "com/talbetix/soulu/common/data/UserInfo")
            return charmLevelUrl
        }

    @SerializedName("toBind")
    var toBind: Boolean = false

    @SerializedName("coinUserUrl")
    var coinUserUrl: String? = null
        get() {
            TraceLog.beginTrace("getCoinUserUrl", "com/talbetix/soulu/common/data/UserInfo")
            val coinUserUrl = field
            TraceLog.endTrace("getCoinUserUrl", "com/talbetix/soulu/common/data/UserInfo")
            return coinUserUrl
        }

    /**
     * 0 is the default and is the value that isShowRole and isShowDeepLink look for.
     */
    @SerializedName("administratorType")
    var administratorType: Int = 0
        get() {
            TraceLog.beginTrace("getAdministratorType", "com/talbetix/soulu/common/data/UserInfo")
            val administratorType = field
            TraceLog.endTrace("getAdministratorType", "com/talbetix/soulu/common/data/UserInfo")
            return administratorType
        }

    @SerializedName("displayCountry")
    var displayCountry: String? = null

    @SerializedName("distance")
    var distance: String? = null

    @SerializedName("isBlack")
    var isBlack: Int = 0

    @SerializedName("badgeList")
    var badgeList: List<String>? = null
        get() {
            TraceLog.beginTrace("getBadgeList", "com/talbetix/soulu/common/data/UserInfo")
            val badgeList = field
            TraceLog.endTrace("getBadgeList", "com/talbetix/soulu/common/data/UserInfo")
            return badgeList
        }

    @SerializedName("coverUrl")
    var coverUrl: String? = null
        get() {
            TraceLog.beginTrace("getCoverUrl", "com/talbetix/soulu/common/data/UserInfo")
            val coverUrl = field
            TraceLog.endTrace("getCoverUrl", "com/talbetix/soulu/common/data/UserInfo")
            return coverUrl
        }

    /**
     * Filled from the JSON key colorName, not from a key matching the property name.
     */
    @SerializedName("colorName")
    var nickNameStyle: LightTextConfig? = null

    @SerializedName("register")
    var register: Boolean = false

    @SerializedName("restored")
    var restored: Boolean = false

    @SerializedName("guildManagerType")
    var guildManagerType: Int = 0

    @SerializedName("score")
    var score: Long = 0L

    @SerializedName("guildId")
    var guildId: String? = null

    @SerializedName("userCarUrl")
    var userCarUrl: String? = null

    @SerializedName("guildLink")
    var guildLink: String? = null

    @SerializedName("familyTag")
    var familyTag: CustomTagConfig? = null

    /**
     * Nullable, unlike the Int counters, so a missing key stays null rather than 0 and an absent
     * value remains distinguishable from zero.
     */
    @SerializedName("familyUserRole")
    var familyUserRole: Int? = null

    @SerializedName("userNewUrl")
    var userNewUrl: String? = null

    @SerializedName("is1v1New")
    var is1v1New: Boolean? = null

    @SerializedName("familyId")
    var familyId: String? = null

    /**
     * registerInDays treats this as milliseconds when it subtracts it from the scaled server time,
     * and that method reads the signed-in user's copy rather than this one's.
     */
    @SerializedName("registerTimestamp")
    var registerTimestamp: Long = 0L

    @SerializedName("voiceDuration")
    var voiceDuration: Long = 0L

    @SerializedName("userType")
    var userType: String? = null

    @SerializedName("coinBalance")
    var coinBalance: Long = 0L
        get() {
            TraceLog.beginTrace("getCoinBalance", "com/talbetix/soulu/common/data/UserInfo")
            val coinBalance = field
            TraceLog.endTrace("getCoinBalance", "com/talbetix/soulu/common/data/UserInfo")
            return coinBalance
        }

    @SerializedName("price")
    var price: Long = 0L

    @SerializedName("isMater")
    var isMater: Int = 0

    @SerializedName("certificationStatus")
    var certificationStatus: Int = 0
        get() {
            TraceLog.beginTrace("getCertificationStatus", "com/talbetix/soulu/common/data/UserInfo")
            val certificationStatus = field
            TraceLog.endTrace("getCertificationStatus", "com/talbetix/soulu/common/data/UserInfo")
            return certificationStatus
        }

    @SerializedName("matchId")
    var matchId: String? = null

    @SerializedName("matchCookie")
    var matchCookie: String? = null

    @SerializedName("viVi")
    var viVi: Int? = null

    @SerializedName("userLogoutTime")
    var userLogoutTime: Long? = null

    /**
     * Declared val, yet Gson assigns it by reflection while parsing; inside this class, only
     * getTimeString reads it.
     */
    @SerializedName("activateStatus")
    val activateStatus: String? = null
        get() {
            TraceLog.beginTrace("getActivateStatus", "com/talbetix/soulu/common/data/UserInfo")
            val activateStatus = field
            TraceLog.endTrace("getActivateStatus", "com/talbetix/soulu/common/data/UserInfo")
            return activateStatus
        }

    /**
     * Returns a drawable id and a label. The three online states return a coloured drawable with
     * the same online text. Any other state treats st as milliseconds spent offline, uses 0 as the
     * drawable id, and picks a coarser unit as st grows.
     */
    fun getTimeString(st: Long?): Pair<Int, String>? {
        TraceLog.beginTrace("getTimeString", "com/talbetix/soulu/common/data/UserInfo")
        when (activateStatus) {
            "realTimeOnline" -> {
                // BaseApp.context must already be set up before this runs, since every branch
                // resolves its text through it.
                val result = Pair(com.talbetix.soulu.R.drawable.bg_user_status_green, app.common.BaseApp.context.getString(com.talbetix.soulu.R.string.im_top_status_text1))
                TraceLog.endTrace("getTimeString", "com/talbetix/soulu/common/data/UserInfo")
                return result
            }
            "highActiveOnline" -> {
                val result = Pair(com.talbetix.soulu.R.drawable.bg_user_status_yellow, app.common.BaseApp.context.getString(com.talbetix.soulu.R.string.im_top_status_text1))
                TraceLog.endTrace("getTimeString", "com/talbetix/soulu/common/data/UserInfo")
                return result
            }
            "lowActiveOnline" -> {
                val result = Pair(com.talbetix.soulu.R.drawable.bg_user_status_gray, app.common.BaseApp.context.getString(com.talbetix.soulu.R.string.im_top_status_text1))
                TraceLog.endTrace("getTimeString", "com/talbetix/soulu/common/data/UserInfo")
                return result
            }
            else -> {
                // 常量定义
                val days = 7
                val millisecondsInDay = 24 * 60 * 60 * 1000L // 一天的毫秒数
                // Int times Long gives a Long: 7 * 86,400,000 = 604,800,000.
                val sevenDaysMs = days * millisecondsInDay // 七天的毫秒数
                val hourMs = 60 * 60 * 1000L // 一小时的毫秒数
                val minutesMs = 60 * 1000L // 一分钟的毫秒数
                // 特殊情况处理
                if (st == null || st < 0) {
                    // A null or negative duration gets the same text6 label as seven days or more,
                    // with no count.
                    val result = Pair(
                        0,
                        app.common.BaseApp.context.getString(com.talbetix.soulu.R.string.im_top_status_text6)
                    ) // 无有效离线时长
                    TraceLog.endTrace("getTimeString", "com/talbetix/soulu/common/data/UserInfo")
                    return result
                }
                return when {
                    // Below 60,000 ms no number is shown, only the offline word followed by text2.
                    st < minutesMs -> {
                        val result = Pair(
                            0,
                            app.common.BaseApp.context.getString(com.talbetix.soulu.R.string.profile_offline_offline) + " " + app.common.BaseApp.context.getString(com.talbetix.soulu.R.string.im_top_status_text2)
                        ) // 小于1分钟
                        TraceLog.endTrace("getTimeString", "com/talbetix/soulu/common/data/UserInfo")
                        result
                    }
                    // Counts whole minutes by integer division: st = 150,000 gives 150,000 /
                    // 60,000 = 2.
                    st < hourMs -> {
                        val result = Pair(
                            0,
                            app.common.BaseApp.context.getString(com.talbetix.soulu.R.string.profile_offline_offline) + " " + app.common.BaseApp.context.getString(com.talbetix.soulu.R.string.im_top_status_text3, (st / minutesMs).toString())
                        ) // 小于1小时
                        TraceLog.endTrace("getTimeString", "com/talbetix/soulu/common/data/UserInfo")
                        result
                    }
                    // Counts whole hours: st = 7,000,000 gives 1, because 7,000,000 / 3,600,000
                    // truncates.
                    st < millisecondsInDay -> {
                        val result = Pair(
                            0,
                            app.common.BaseApp.context.getString(com.talbetix.soulu.R.string.profile_offline_offline) + " " + app.common.BaseApp.context.getString(com.talbetix.soulu.R.string.im_top_status_text4, (st / hourMs).toString())
                        ) // 小于24小时（1天）
                        TraceLog.endTrace("getTimeString", "com/talbetix/soulu/common/data/UserInfo")
                        result
                    }
                    // Counts whole days: st = 90,000,000 (25 hours) is at least 86,400,000 and
                    // below 604,800,000, so the count is 1.
                    st < sevenDaysMs -> {
                        val result = Pair(
                            0,
                            app.common.BaseApp.context.getString(com.talbetix.soulu.R.string.profile_offline_offline) + " " + app.common.BaseApp.context.getString(com.talbetix.soulu.R.string.im_top_status_text5, (st / millisecondsInDay).toString())
                        ) // 小于7天
                        TraceLog.endTrace("getTimeString", "com/talbetix/soulu/common/data/UserInfo")
                        result
                    }
                    else -> {
                        // Reached from 604,800,000 ms upward, and no count is formatted into the
                        // label.
                        val result = Pair(0, app.common.BaseApp.context.getString(com.talbetix.soulu.R.string.im_top_status_text6)) // 超过7天
                        TraceLog.endTrace("getTimeString", "com/talbetix/soulu/common/data/UserInfo")
                        result
                    }
                }
            }
        }
    }

    @SerializedName("identityTagName")
    var identityTagName: String? = null

    @SerializedName("deepLinkUrl")
    val deepLinkUrl: String? = null
        get() {
            TraceLog.beginTrace("getDeepLinkUrl", "com/talbetix/soulu/common/data/UserInfo")
            val deepLinkUrl = field
            TraceLog.endTrace("getDeepLinkUrl", "com/talbetix/soulu/common/data/UserInfo")
            return deepLinkUrl
        }

    @SerializedName("taskCenterShow")
    var taskCenterShow: Int = 0

    @SerializedName("isHotUser")
    var isHotUser: Int? = null

    @SerializedName("canTakeScreenshot")
    var canTakeScreenshot: Boolean = false
        get() {
            TraceLog.beginTrace("getCanTakeScreenshot", "com/talbetix/soulu/common/data/UserInfo")
            val canTakeScreenshot = field
            TraceLog.endTrace("getCanTakeScreenshot", "com/talbetix/soulu/common/data/UserInfo")
            return canTakeScreenshot
        }

    @SerializedName("config")
    var config: SchemaConfig? = null
        get() {
            TraceLog.beginTrace("getConfig", "com/talbetix/soulu/common/data/UserInfo")
            val config = field
            TraceLog.endTrace("getConfig", "com/talbetix/soulu/common/data/UserInfo")
            return config
        }

    @SerializedName("initiativeHueTag")
    var initiativeHueTag: Int? = null

    @SerializedName("passiveHueTag")
    var passiveHueTag: Int? = null

    @SerializedName("anonymStatus")
    var anonymStatus: Int = 0
        get() {
            TraceLog.beginTrace("getAnonymStatus", "com/talbetix/soulu/common/data/UserInfo")
            val anonymStatus = field
            TraceLog.endTrace("getAnonymStatus", "com/talbetix/soulu/common/data/UserInfo")
            return anonymStatus
        }

    @SerializedName("deviceFingerId")
    val deviceFingerId: String? = null

    @SerializedName("isOfficialUser")
    val isOfficialUser: Int? = null

    @SerializedName("officialInfo")
    val officialInfo: OfficialInfo? = null

    @SerializedName("accountBindTypeList")
    var accountBindTypeList: List<BindTypeInfo>? = null
        get() {
            TraceLog.beginTrace("getAccountBindTypeList", "com/talbetix/soulu/common/data/UserInfo")
            val accountBindTypeList = field
            TraceLog.endTrace("getAccountBindTypeList", "com/talbetix/soulu/common/data/UserInfo")
            return accountBindTypeList
        }

    @SerializedName("nameplateUrl")
    val nameplateUrl: String? = null

    @SerializedName("relationType")
    var relationType: Int? = null

    @SerializedName("profileDecorationUrl")
    var profileDecorationUrl: String? = null

    /**
     * gender 0 counts as female, which includes the default when the JSON has no gender.
     */
    val isFemale: Boolean
        get() = gender == 0

    @JvmName("isFemaleCall")
    fun isFemale(): Boolean = gender == 0

    /** 是否是女主播 */
    val isFemaleAnchor: Boolean
        get() = gender == 0 && userAnchor == 1

    /**
     * Applies the same rule as the property and is renamed on the JVM for the same reason as
     * isFemaleCall.
     */
    @JvmName("isFemaleAnchorCall")
    fun isFemaleAnchor(): Boolean = gender == 0 && userAnchor == 1

    /**
     * True when any one of the four conditions holds. Because administratorType defaults to 0, a
     * user without that key already passes. TextUtils.isEmpty treats null and "" alike.
     */
    val isShowDeepLink: Boolean
        get() = administratorType == 0 || userAnchor == 1 || guildManagerType == 1 ||
            !android.text.TextUtils.isEmpty(coinUserUrl)

    /**
     * This is the same administratorType 0 test that opens isShowDeepLink.
     */
    val isShowRole: Boolean
        get() = administratorType == 0

    /**
     * A null list and an empty list both count as unprotected, and a single bound entry makes the
     * result false.
     */
    val isUnProtected: Boolean
        get() = (accountBindTypeList?.size ?: 0) <= 0

    /**
     * An alias that returns the same result as isUnProtected.
     */
    fun isAccountNoBound(): Boolean = isUnProtected

    @SerializedName("currentLocation")
    var currentLocation: String? = null

    // An empty status, "0" and "-1" all mean the user holds no aristocrat rank
    val isAristocrat: Boolean
        get() = !android.text.TextUtils.isEmpty(aristocratStatus) &&
            aristocratStatus != "0" && aristocratStatus != "-1"

    /**
     * Repeats the property's check under a distinct JVM name; a status such as "abc" passes here,
     * while getAristocratLevel returns 0 for it.
     */
    @JvmName("isAristocratCall")
    fun isAristocrat(): Boolean = !android.text.TextUtils.isEmpty(aristocratStatus) &&
        aristocratStatus != "0" && aristocratStatus != "-1"

    // Falls back to headAvatar when no low quality image is set.
    fun getLowQualityImg(): String? = headAvatarImgVO?.lowQualityImg ?: headAvatar

    /**
     * Only null falls through the elvis chain, so an empty highQualityImg string is returned as is
     * and is not replaced by headAvatar.
     */
    fun getHighQualityImg(): String? = headAvatarImgVO?.highQualityImg ?: headAvatar

    /** The same images as properties, the form Kotlin callers read them in. */
    val lowQualityImg: String?
        @JvmName("lowQualityImgValue") get() = getLowQualityImg()

    val highQualityImg: String?
        @JvmName("highQualityImgValue") get() = getHighQualityImg()

    /** 注册指定时间内: measured for the signed-in user against the IM server clock. */
    fun registerInDays(day: Int): Boolean {
        // Reads the signed-in user from UserInfoService rather than this instance, and the !!
        // throws NullPointerException when no user is stored.
        val registerTimestamp = app.session.UserInfoService.getUserInfo()!!.registerTimestamp
        // day = 7 gives 7 * 86,400,000 = 604,800,000 ms.
        val intervalMillis = day * 24 * 60 * 60 * 1000L
        // serverTime is given in seconds and is scaled to milliseconds here.
        val serverTimestamp: Long = com.tencent.imsdk.v2.V2TIMManager.getInstance().serverTime * 1000
        // A zero server time is taken to mean the time is not yet known, so the answer is false
        // whatever the registration time.
        if (serverTimestamp == 0L) {
            return false
        }
        // Registering 3 days before the server time with day = 7 gives 259,200,000 <= 604,800,000,
        // so the result is true; a difference exactly on the boundary also counts as inside.
        return serverTimestamp - registerTimestamp <= intervalMillis
    }

    /**
     * Returns 0 because the parcel carries only a string and no file descriptors.
     */
    override fun describeContents(): Int {
        TraceLog.beginTrace("describeContents", "com/talbetix/soulu/common/data/UserInfo")
        TraceLog.endTrace("describeContents", "com/talbetix/soulu/common/data/UserInfo")
        return 0
    }

    /** The user is written as its JSON form, the same one the server sends. */
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        // flags is ignored. The whole object, including fields without @SerializedName such as
        // cacheTime, becomes one string, so the parcel grows with lists such as badgeList.
        dest.writeString(com.google.gson.Gson().toJson(this))
    }

    /** Reads back what [writeToParcel] wrote. */
    class Creator : Parcelable.Creator<UserInfo> {
        /**
         * fromJson returns null for a null string, and in that case an empty UserInfo with all
         * defaults is returned instead.
         */
        override fun createFromParcel(parcel: android.os.Parcel): UserInfo =
            com.google.gson.Gson().fromJson(parcel.readString(), UserInfo::class.java) ?: UserInfo()

        /**
         * Every slot of the new array starts as null.
         */
        override fun newArray(size: Int): Array<UserInfo?> = arrayOfNulls(size)
    }
}
