/*
 * Holds one user's profile as Gson decodes it, with each property tied to a JSON key through
 * @SerializedName. Every public setter and every derived getter or function runs its work between
 * a TraceLog.beginTrace/endTrace pair, tagged with the accessor name and the class path. Some raw
 * codes stay private with no setter, and are read only through the derived flags and accessor
 * functions. Those flags compare the codes against fixed numbers. registerInDays works
 * differently: it reads the registration time from the session user held by UserInfoService and
 * compares it with the Tencent IM server clock.
 */
package com.talbetix.soulu.common.data

import android.os.Parcelable
import android.text.TextUtils
import app.session.UserInfoService
import app.trace.TraceLog
import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.widget.CustomTagConfig
import com.tencent.imsdk.v2.V2TIMManager
import java.io.Serializable

/**
 * Gson builds instances through the no-argument constructor that Kotlin generates because every
 * property has a default. Any key missing from the JSON therefore keeps the default shown here:
 * null for nullable properties, and 0, 0L or false for the rest. Setters only store what they are
 * given, so nothing here checks ranges or normalizes strings.
 */
class UserInfo :
    IKeep,
    Serializable,
    Parcelable {

    /**
     * An empty companion still creates UserInfo.Companion, so extension functions can be declared
     * on it and called as UserInfo.name().
     */
    companion object

    @SerializedName("area")
    var area: String? = null
        set(value) {
            // Gson writes the backing fields directly by reflection, so parsing JSON neither runs
            // this setter nor emits its trace; only assignments from Kotlin code do. The store
            // sits between beginTrace and endTrace so the span covers exactly the write, and every
            // setter below repeats this pattern with its own tag.
            TraceLog.beginTrace("setArea", "com/talbetix/soulu/common/data/UserInfo")
            field = value
            TraceLog.endTrace("setArea", "com/talbetix/soulu/common/data/UserInfo")
        }

    @SerializedName("birthday")
    var birthday: Long? = null
        set(value) {
            TraceLog.beginTrace("setBirthday", "com/talbetix/soulu/common/data/UserInfo")
            field = value
            TraceLog.endTrace("setBirthday", "com/talbetix/soulu/common/data/UserInfo")
        }

    /**
     * Within this class gender is read only by isFemale and isFemaleAnchor, and nothing here
     * assigns it. The default 0 is the value those getters treat as female, so a response without
     * this key makes the user count as female.
     */
    @SerializedName("gender")
    private var gender = 0

    @SerializedName("bio")
    var bio: String? = null
        set(value) {
            TraceLog.beginTrace("setBio", "com/talbetix/soulu/common/data/UserInfo")
            field = value
            TraceLog.endTrace("setBio", "com/talbetix/soulu/common/data/UserInfo")
        }

    @SerializedName("countryUrl")
    var countryUrl: String? = null
        set(value) {
            TraceLog.beginTrace("setCountryUrl", "com/talbetix/soulu/common/data/UserInfo")
            field = value
            TraceLog.endTrace("setCountryUrl", "com/talbetix/soulu/common/data/UserInfo")
        }

    @SerializedName("country")
    var country: String? = null
        set(value) {
            TraceLog.beginTrace("setCountry", "com/talbetix/soulu/common/data/UserInfo")
            field = value
            TraceLog.endTrace("setCountry", "com/talbetix/soulu/common/data/UserInfo")
        }

    @SerializedName("countryPhoneCode")
    var countryPhoneCode: String? = null
        set(value) {
            TraceLog.beginTrace("setCountryPhoneCode", "com/talbetix/soulu/common/data/UserInfo")
            field = value
            TraceLog.endTrace("setCountryPhoneCode", "com/talbetix/soulu/common/data/UserInfo")
        }

    /**
     * Used for webview encrypt.
     */
    @SerializedName("aesKeyForH5")
    var aesKeyForH5: String? = null
        set(value) {
            TraceLog.beginTrace("setAesKeyForH5", "com/talbetix/soulu/common/data/UserInfo")
            field = value
            TraceLog.endTrace("setAesKeyForH5", "com/talbetix/soulu/common/data/UserInfo")
        }

    /**
     * Read only by isFemaleAnchor and isShowDeepLink, and both test for the value 1; any other
     * number, including the default 0, fails that test.
     */
    @SerializedName("userAnchor")
    private var userAnchor = 0

    @SerializedName("aristocratStatus")
    var aristocratStatus: String? = null
        set(value) {
            TraceLog.beginTrace("setAristocratStatus", "com/talbetix/soulu/common/data/UserInfo")
            field = value
            TraceLog.endTrace("setAristocratStatus", "com/talbetix/soulu/common/data/UserInfo")
        }

    @SerializedName("followStatus")
    var followStatus = 0
        set(value) {
            TraceLog.beginTrace("setFollowStatus", "com/talbetix/soulu/common/data/UserInfo")
            field = value
            TraceLog.endTrace("setFollowStatus", "com/talbetix/soulu/common/data/UserInfo")
        }

    @SerializedName("addFriendsNum")
    var addFriendsNum = 0
        set(value) {
            TraceLog.beginTrace("setAddFriendsNum", "com/talbetix/soulu/common/data/UserInfo")
            field = value
            TraceLog.endTrace("setAddFriendsNum", "com/talbetix/soulu/common/data/UserInfo")
        }

    @SerializedName("addFollowNum")
    var addFollowNum = 0
        set(value) {
            TraceLog.beginTrace("setAddFollowNum", "com/talbetix/soulu/common/data/UserInfo")
            field = value
            TraceLog.endTrace("setAddFollowNum", "com/talbetix/soulu/common/data/UserInfo")
        }

    /**
     * The element type is Any, so Gson fills the list with whatever it decodes for each element
     * (maps, strings, numbers) instead of a typed model. Callers must check types before casting.
     */
    @SerializedName("bagdesLine")
    var bagdesLine: List<Any>? = null
        set(value) {
            TraceLog.beginTrace("setBagdesLine", "com/talbetix/soulu/common/data/UserInfo")
            field = value
            TraceLog.endTrace("setBagdesLine", "com/talbetix/soulu/common/data/UserInfo")
        }

    @SerializedName("age")
    var age = 0
        set(value) {
            TraceLog.beginTrace("setAge", "com/talbetix/soulu/common/data/UserInfo")
            field = value
            TraceLog.endTrace("setAge", "com/talbetix/soulu/common/data/UserInfo")
        }

    /**
     * 设备id
     */
    @SerializedName("deviceId")
    var deviceId: String? = null
        set(value) {
            TraceLog.beginTrace("setDeviceId", "com/talbetix/soulu/common/data/UserInfo")
            field = value
            TraceLog.endTrace("setDeviceId", "com/talbetix/soulu/common/data/UserInfo")
        }

    /**
     * 贵族路径
     */
    @SerializedName("aristocratUrl")
    var aristocratUrl: String? = null
        set(value) {
            TraceLog.beginTrace("setAristocratUrl", "com/talbetix/soulu/common/data/UserInfo")
            field = value
            TraceLog.endTrace("setAristocratUrl", "com/talbetix/soulu/common/data/UserInfo")
        }

    @SerializedName("effectsUrl")
    var effectsUrl: String? = null
        set(value) {
            TraceLog.beginTrace("setEffectsUrl", "com/talbetix/soulu/common/data/UserInfo")
            field = value
            TraceLog.endTrace("setEffectsUrl", "com/talbetix/soulu/common/data/UserInfo")
        }

    @SerializedName("chatBubbleUrl")
    var chatBubbleUrl: String? = null
        set(value) {
            TraceLog.beginTrace("setChatBubbleUrl", "com/talbetix/soulu/common/data/UserInfo")
            field = value
            TraceLog.endTrace("setChatBubbleUrl", "com/talbetix/soulu/common/data/UserInfo")
        }

    @SerializedName("charmLevelUrl")
    var charmLevelUrl: String? = null
        set(value) {
            TraceLog.beginTrace("setCharmLevelUrl", "com/talbetix/soulu/common/data/UserInfo")
            field = value
            TraceLog.endTrace("setCharmLevelUrl", "com/talbetix/soulu/common/data/UserInfo")
        }

    @SerializedName("coinUserUrl")
    var coinUserUrl: String? = null
        set(value) {
            TraceLog.beginTrace("setCoinUserUrl", "com/talbetix/soulu/common/data/UserInfo")
            field = value
            TraceLog.endTrace("setCoinUserUrl", "com/talbetix/soulu/common/data/UserInfo")
        }

    @SerializedName("administratorType")
    var administratorType = 0
        set(value) {
            TraceLog.beginTrace("setAdministratorType", "com/talbetix/soulu/common/data/UserInfo")
            field = value
            TraceLog.endTrace("setAdministratorType", "com/talbetix/soulu/common/data/UserInfo")
        }

    @SerializedName("displayCountry")
    var displayCountry: String? = null
        set(value) {
            TraceLog.beginTrace("setDisplayCountry", "com/talbetix/soulu/common/data/UserInfo")
            field = value
            TraceLog.endTrace("setDisplayCountry", "com/talbetix/soulu/common/data/UserInfo")
        }

    @SerializedName("distance")
    var distance: String? = null
        set(value) {
            TraceLog.beginTrace("setDistance", "com/talbetix/soulu/common/data/UserInfo")
            field = value
            TraceLog.endTrace("setDistance", "com/talbetix/soulu/common/data/UserInfo")
        }

    /**
     * This setter traces under the tag setBlack, without the is prefix, so trace searches must use
     * that name.
     */
    @SerializedName("isBlack")
    var isBlack = 0
        set(value) {
            TraceLog.beginTrace("setBlack", "com/talbetix/soulu/common/data/UserInfo")
            field = value
            TraceLog.endTrace("setBlack", "com/talbetix/soulu/common/data/UserInfo")
        }

    @SerializedName("badgeList")
    var badgeList: List<String>? = null
        set(value) {
            TraceLog.beginTrace("setBadgeList", "com/talbetix/soulu/common/data/UserInfo")
            field = value
            TraceLog.endTrace("setBadgeList", "com/talbetix/soulu/common/data/UserInfo")
        }

    @SerializedName("coverUrl")
    var coverUrl: String? = null
        set(value) {
            TraceLog.beginTrace("setCoverUrl", "com/talbetix/soulu/common/data/UserInfo")
            field = value
            TraceLog.endTrace("setCoverUrl", "com/talbetix/soulu/common/data/UserInfo")
        }

    /**
     * Feeds only isShowDeepLink, where the value 1 is enough on its own to make that flag true.
     */
    @SerializedName("guildManagerType")
    private var guildManagerType = 0

    @SerializedName("familyTag")
    var familyTag: CustomTagConfig? = null
        set(value) {
            TraceLog.beginTrace("setFamilyTag", "com/talbetix/soulu/common/data/UserInfo")
            field = value
            TraceLog.endTrace("setFamilyTag", "com/talbetix/soulu/common/data/UserInfo")
        }

    @SerializedName("familyUserRole")
    var familyUserRole: Int? = null
        set(value) {
            TraceLog.beginTrace("setFamilyUserRole", "com/talbetix/soulu/common/data/UserInfo")
            field = value
            TraceLog.endTrace("setFamilyUserRole", "com/talbetix/soulu/common/data/UserInfo")
        }

    /**
     * Nullable so a missing key stays null, which is kept apart from an explicit false; the setter
     * traces under the tag set1v1New.
     */
    @SerializedName("is1v1New")
    var is1v1New: Boolean? = null
        set(value) {
            TraceLog.beginTrace("set1v1New", "com/talbetix/soulu/common/data/UserInfo")
            field = value
            TraceLog.endTrace("set1v1New", "com/talbetix/soulu/common/data/UserInfo")
        }

    @SerializedName("familyId")
    var familyId: String? = null
        set(value) {
            TraceLog.beginTrace("setFamilyId", "com/talbetix/soulu/common/data/UserInfo")
            field = value
            TraceLog.endTrace("setFamilyId", "com/talbetix/soulu/common/data/UserInfo")
        }

    /**
     * registerInDays compares this value with a millisecond server time, so it is read as
     * milliseconds. That method takes the field from the session user, not from this instance, so
     * its value on other UserInfo objects has no effect there.
     */
    @SerializedName("registerTimestamp")
    private var registerTimestamp = 0L

    @SerializedName("coinBalance")
    var coinBalance = 0L
        set(value) {
            TraceLog.beginTrace("setCoinBalance", "com/talbetix/soulu/common/data/UserInfo")
            field = value
            TraceLog.endTrace("setCoinBalance", "com/talbetix/soulu/common/data/UserInfo")
        }

    /**
     * There is no setter; isMater() returns the raw Int unchanged, so callers decide which numbers
     * count as true.
     */
    @SerializedName("isMater")
    private var isMater = 0

    @SerializedName("certificationStatus")
    var certificationStatus: Int = 0
        set(value) {
            TraceLog.beginTrace("setCertificationStatus", "com/talbetix/soulu/common/data/UserInfo")
            field = value
            TraceLog.endTrace("setCertificationStatus", "com/talbetix/soulu/common/data/UserInfo")
        }

    /**
     * Nullable, so a missing key stays null rather than 0, and isHotUser() passes that null
     * through.
     */
    @SerializedName("isHotUser")
    private var isHotUser: Int? = null

    @SerializedName("canTakeScreenshot")
    var canTakeScreenshot = false
        set(value) {
            TraceLog.beginTrace("setCanTakeScreenshot", "com/talbetix/soulu/common/data/UserInfo")
            field = value
            TraceLog.endTrace("setCanTakeScreenshot", "com/talbetix/soulu/common/data/UserInfo")
        }

    @SerializedName("config")
    var config: SchemaConfig? = null
        set(value) {
            TraceLog.beginTrace("setConfig", "com/talbetix/soulu/common/data/UserInfo")
            field = value
            TraceLog.endTrace("setConfig", "com/talbetix/soulu/common/data/UserInfo")
        }

    @SerializedName("anonymStatus")
    var anonymStatus = 0
        set(value) {
            TraceLog.beginTrace("setAnonymStatus", "com/talbetix/soulu/common/data/UserInfo")
            field = value
            TraceLog.endTrace("setAnonymStatus", "com/talbetix/soulu/common/data/UserInfo")
        }

    /**
     * Declared val with a null initializer, and nothing in this class assigns it afterwards;
     * isOfficialUser() returns whatever the field holds.
     */
    @SerializedName("isOfficialUser")
    private val isOfficialUser: Int? = null

    @SerializedName("accountBindTypeList")
    var accountBindTypeList: List<BindTypeInfo>? = null
        set(value) {
            TraceLog.beginTrace("setAccountBindTypeList", "com/talbetix/soulu/common/data/UserInfo")
            field = value
            TraceLog.endTrace("setAccountBindTypeList", "com/talbetix/soulu/common/data/UserInfo")
        }

    /**
     * 缓存时间
     */
    var cacheTime: Long = 0L
        set(value) {
            // Without @SerializedName, Gson maps this field under the JSON key cacheTime.
            TraceLog.beginTrace("setCacheTime", "com/talbetix/soulu/common/data/UserInfo")
            field = value
            TraceLog.endTrace("setCacheTime", "com/talbetix/soulu/common/data/UserInfo")
        }

    val isFemale: Boolean
        get() {
            // Only gender 0 counts as female: gender 1 or 2 gives false, and a missing gender key,
            // which leaves the default 0, gives true.
            TraceLog.beginTrace("isFemale", "com/talbetix/soulu/common/data/UserInfo")
            val result = gender == 0
            TraceLog.endTrace("isFemale", "com/talbetix/soulu/common/data/UserInfo")
            return result
        }

    /**
     * 是否是女主播
     */
    val isFemaleAnchor: Boolean
        get() {
            // Both conditions must hold. Gender 0 with userAnchor 1 gives true, while gender 0
            // with userAnchor 0, or gender 1 with userAnchor 1, gives false.
            TraceLog.beginTrace("isFemaleAnchor", "com/talbetix/soulu/common/data/UserInfo")
            val result = gender == 0 && userAnchor == 1
            TraceLog.endTrace("isFemaleAnchor", "com/talbetix/soulu/common/data/UserInfo")
            return result
        }

    fun isHotUser(): Int? {
        // This accessor and the two after it return the private raw values without mapping them to
        // Boolean, so the numeric codes from the JSON reach callers as they are.
        TraceLog.beginTrace("isHotUser", "com/talbetix/soulu/common/data/UserInfo")
        val result = isHotUser
        TraceLog.endTrace("isHotUser", "com/talbetix/soulu/common/data/UserInfo")
        return result
    }

    fun isMater(): Int {
        TraceLog.beginTrace("isMater", "com/talbetix/soulu/common/data/UserInfo")
        val result = isMater
        TraceLog.endTrace("isMater", "com/talbetix/soulu/common/data/UserInfo")
        return result
    }

    fun isOfficialUser(): Int? {
        TraceLog.beginTrace("isOfficialUser", "com/talbetix/soulu/common/data/UserInfo")
        val result = isOfficialUser
        TraceLog.endTrace("isOfficialUser", "com/talbetix/soulu/common/data/UserInfo")
        return result
    }

    val isShowDeepLink: Boolean
        get() {
            // True when any one of four checks passes, tested left to right with short-circuit:
            // administratorType 0, userAnchor 1, guildManagerType 1, or a non-empty coinUserUrl
            // (TextUtils.isEmpty is true for null as well as for zero length). For example,
            // administratorType 2, userAnchor 0, guildManagerType 0 and coinUserUrl "a" gives true
            // through the last check alone. The same values with a null coinUserUrl give false.
            TraceLog.beginTrace("isShowDeepLink", "com/talbetix/soulu/common/data/UserInfo")
            val result = administratorType == 0 || userAnchor == 1 || guildManagerType == 1 || !TextUtils.isEmpty(
                coinUserUrl
            )
            TraceLog.endTrace("isShowDeepLink", "com/talbetix/soulu/common/data/UserInfo")
            return result
        }

    val isShowRole: Boolean
        get() {
            TraceLog.beginTrace("isShowRole", "com/talbetix/soulu/common/data/UserInfo")
            // Uses the same test as the first clause of isShowDeepLink, so whenever isShowRole is
            // true, isShowDeepLink is true as well; the reverse does not hold.
            val result = administratorType == 0
            TraceLog.endTrace("isShowRole", "com/talbetix/soulu/common/data/UserInfo")
            return result
        }

    val isUnProtected: Boolean
        get() {
            TraceLog.beginTrace("isUnProtected", "com/talbetix/soulu/common/data/UserInfo")
            // A null list and an empty list both give size 0 and so true; one bound entry or more
            // gives false.
            val result = (accountBindTypeList?.size ?: 0) <= 0
            TraceLog.endTrace("isUnProtected", "com/talbetix/soulu/common/data/UserInfo")
            return result
        }

    /**
     * 注册指定时间内
     */
    fun registerInDays(day: Int): Boolean {
        // The registration time comes from UserInfoService.getUserInfo(), the session's stored
        // user, not from this instance. The !! throws NullPointerException when that call returns
        // null, so callers need a stored user first.
        TraceLog.beginTrace("registerInDays", "com/talbetix/soulu/common/data/UserInfo")
        val userInfo = UserInfoService.getUserInfo()!!
        val registerTimestamp = userInfo.registerTimestamp
        // day * 24 * 60 * 60 is computed in Int before the final 1000L widens the result to Long,
        // so day must stay at or below 24855 to avoid Int overflow. For day = 7 this gives 604,800
        // and then 604,800,000 ms.
        val intervalMillis = day * 24 * 60 * 60 * 1000L
        // The code treats serverTime as seconds and multiplies it by 1000, so both sides of the
        // comparison are in milliseconds.
        val serverTimestamp: Long =
            V2TIMManager.getInstance().serverTime * 1000
        // A server time of 0 makes the method return false without comparing. endTrace is called
        // before this early return so the span is closed on both exit paths.
        if (serverTimestamp == 0L) {
            TraceLog.endTrace("registerInDays", "com/talbetix/soulu/common/data/UserInfo")
            return false
        }
        // The check is inclusive. With registerTimestamp 1,000,000 and a server time of
        // 605,800,000 ms, the gap equals 604,800,000, so day = 7 yields true, and one more
        // millisecond yields false. A registration time later than the server time gives a
        // negative gap and also true. With the default registerTimestamp of 0 the gap is the whole
        // server time, so the result is true only when intervalMillis reaches it.
        val result = serverTimestamp - registerTimestamp <= intervalMillis
        TraceLog.endTrace("registerInDays", "com/talbetix/soulu/common/data/UserInfo")
        return result
    }
}
