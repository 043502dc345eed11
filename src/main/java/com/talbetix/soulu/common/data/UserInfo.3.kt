/*
 * Holds one user's profile as Gson reads it from JSON, each field bound to its wire key by
 * @SerializedName, and the object can be stored or passed between components as Serializable or
 * Parcelable. Most fields stay private; the public ones are read through custom getters that wrap
 * the read in a TraceLog.beginTrace/endTrace pair keyed by the getter name and this class path. A
 * few members compute values instead: gender from sex, the isLoan checks from mlSysOpen, a status
 * badge and offline text from activateStatus and a duration, and hasAccountBound from the
 * bound-account list. The text lookups read string resources through BaseApp.getContext().
 */
package com.talbetix.soulu.common.data

import android.os.Parcelable
import app.common.BaseApp
import app.trace.TraceLog
import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.R
import java.io.Serializable

/**
 * Initial values matter. Gson builds the object through this class's no-argument constructor and
 * only overwrites keys that appear in the JSON. So when a key is absent, id stays an empty string,
 * the counters and flags stay at 0 or false, and every other field stays null.
 */
class UserInfo : Serializable, Parcelable, IKeep {

    /**
     * Starts as an empty string rather than null, unlike the other string fields, so a missing key
     * still leaves a non-null value.
     */
    @SerializedName("id")
    private var id: String = ""

    @SerializedName("activeNum")
    private var activeNum: String? = null

    @SerializedName("inBlack")
    private var inBlack: Int? = null

    @SerializedName("activityId")
    private var activityId: String? = null

    @SerializedName("age")
    private var age: Int? = null

    @SerializedName("avatarPic")
    private var avatarPic: String? = null

    @SerializedName("backUserId")
    private var backUserId: String? = null

    @SerializedName("birthday")
    private var birthday: String? = null

    @SerializedName("birthdayShow")
    private var birthdayShow: Boolean? = null

    @SerializedName("businessLabels")
    private var businessLabels: List<String>? = null

    @SerializedName("createTime")
    private var createTime: Int? = null


    @SerializedName("monthIncome")
    private var monthIncome: Int? = null

    @SerializedName("nick")
    private var nick: String? = null

    @SerializedName("nickShow")
    private var nickShow: Int? = null

    /**
     * In this class it is read only by gender, where 1 counts as "m" and every other value, null
     * included, as "f".
     */
    @SerializedName("sex")
    private var sex: Int? = null

    @SerializedName("userTag")
    private var userTag: Int? = null

    @SerializedName("userLabels")
    private var userLabels: List<String>? = null

    /**
     * Every traced getter has the same shape: begin the trace, copy the backing field into a
     * local, end the trace, then return the local. The setters are the default ones and are not
     * traced.
     */
    @SerializedName("userId")
    var userId: String? = null
        get() {
            TraceLog.beginTrace("getUserId", "com/talbetix/soulu/common/data/UserInfo")
            val userId = field
            TraceLog.endTrace("getUserId", "com/talbetix/soulu/common/data/UserInfo")
            return userId
        }

    @SerializedName("voiceIntroduction")
    var voiceIntroduction: String? = null
        get() {
            TraceLog.beginTrace("getVoiceIntroduction", "com/talbetix/soulu/common/data/UserInfo")
            val voiceIntroduction = field
            TraceLog.endTrace("getVoiceIntroduction", "com/talbetix/soulu/common/data/UserInfo")
            return voiceIntroduction
        }

    @SerializedName("level")
    private var level: Int? = null

    @SerializedName("levelPic")
    private var levelPic: String? = null

    @SerializedName("selfIntroduction")
    private var selfIntroduction: String? = null

    @SerializedName("videoUrl")
    private var videoUrl: String? = null

    @SerializedName("videoCover")
    private var videoCover: String? = null

    @SerializedName("country")
    private var country: String? = null

    @SerializedName("bornCity")
    private var bornCity: String? = null

    @SerializedName("bornProvince")
    private var bornProvince: String? = null

    @SerializedName("education")
    private var education: String? = null

    @SerializedName("profession")
    private var profession: String? = null

    @SerializedName("company")
    private var company: String? = null

    @SerializedName("hobby")
    private var hobby: String? = null

    @SerializedName("constellation")
    private var constellation: String? = null

    @SerializedName("emotionalStatus")
    private var emotionalStatus: String? = null

    @SerializedName("giftStatus")
    private var giftStatus: Int? = null

    /**
     * The element type is nullable, so code walking this list must expect null entries as well as
     * a null list.
     */
    @SerializedName("giftList")
    private var giftList: List<GiftBean?>? = null

    @SerializedName("giftNum")
    private var giftNum: Int? = null

    @SerializedName("eventSettings")
    private var eventSettings: Int? = null

    @SerializedName("forbidden")
    private var forbidden: Int? = null

    @SerializedName("inviteCode")
    private var inviteCode: String? = null
    /**
     * Computed on each read and has no backing field, so Gson neither fills it nor writes it out.
     * Example: sex = 1 gives "m", while sex = 2, 0 or null gives "f".
     */
    val gender: String
        get() {
            TraceLog.beginTrace("getGender", "com/talbetix/soulu/common/data/UserInfo")
            val sex = sex
            val result = when {
                sex == null -> "f"
                sex == 1 -> "m"
                else -> "f"
            }
            TraceLog.endTrace("getGender", "com/talbetix/soulu/common/data/UserInfo")
            return result
        }


    /**
     * A non-null Int starting at 0, so a missing key reads as 0 rather than null.
     */
    @SerializedName("showIncome")
    var showIncome: Int = 0
        get() {
            TraceLog.beginTrace("getShowIncome", "com/talbetix/soulu/common/data/UserInfo")
            val showIncome = field
            TraceLog.endTrace("getShowIncome", "com/talbetix/soulu/common/data/UserInfo")
            return showIncome
        }

    @SerializedName("userViewId")
    var userViewId: String? = null
        get() {
            TraceLog.beginTrace("getUserViewId", "com/talbetix/soulu/common/data/UserInfo")
            val userViewId = field
            TraceLog.endTrace("getUserViewId", "com/talbetix/soulu/common/data/UserInfo")
            return userViewId
        }

    @SerializedName("token")
    var token: String? = null
        get() {
            TraceLog.beginTrace("getToken", "com/talbetix/soulu/common/data/UserInfo")
            val token = field
            TraceLog.endTrace("getToken", "com/talbetix/soulu/common/data/UserInfo")
            return token
        }

    @SerializedName("tokenForH5")
    var tokenForH5: String? = null
        get() {
            TraceLog.beginTrace("getTokenForH5", "com/talbetix/soulu/common/data/UserInfo")
            val tokenForH5 = field
            TraceLog.endTrace("getTokenForH5", "com/talbetix/soulu/common/data/UserInfo")
            return tokenForH5
        }

    @SerializedName("visitorsNum")
    var visitorsNum: Int = 0
        get() {
            TraceLog.beginTrace("getVisitorsNum", "com/talbetix/soulu/common/data/UserInfo")
            val visitorsNum = field
            TraceLog.endTrace("getVisitorsNum", "com/talbetix/soulu/common/data/UserInfo")
            return visitorsNum
        }

    @SerializedName("countryCode")
    private var countryCode: String? = null

    @SerializedName("userAnchor")
    var userAnchor: Int = 0
        get() {
            TraceLog.beginTrace("getUserAnchor", "com/talbetix/soulu/common/data/UserInfo")
            val userAnchor = field
            TraceLog.endTrace("getUserAnchor", "com/talbetix/soulu/common/data/UserInfo")
            return userAnchor
        }


    @SerializedName("userActionTime")
    var userActionTime: String? = null
        get() {
            TraceLog.beginTrace("getUserActionTime", "com/talbetix/soulu/common/data/UserInfo")
            val userActionTime = field
            TraceLog.endTrace("getUserActionTime", "com/talbetix/soulu/common/data/UserInfo")
            return userActionTime
        }

    @SerializedName("userTitleList")
    var userTitleList: List<String>? = null
        get() {
            TraceLog.beginTrace("getUserTitleList", "com/talbetix/soulu/common/data/UserInfo")
            val userTitleList = field
            TraceLog.endTrace("getUserTitleList", "com/talbetix/soulu/common/data/UserInfo")
            return userTitleList
        }

    /**
     * The elements are typed Any, so Gson fills them with its generic shapes (maps, lists,
     * strings, booleans and numbers as Double) rather than with a model class.
     */
    @SerializedName("userLine")
    var userLine: List<Any>? = null
        get() {
            TraceLog.beginTrace("getUserLine", "com/talbetix/soulu/common/data/UserInfo")
            val userLine = field
            TraceLog.endTrace("getUserLine", "com/talbetix/soulu/common/data/UserInfo")
            return userLine
        }

    /**
     * The Kotlin name differs from the JSON key newVipUrl. Renaming the property keeps the wire
     * format, while changing the annotation changes which key is read.
     */
    @SerializedName("newVipUrl")
    var vipUrl: String? = null
        get() {
            TraceLog.beginTrace("getVipUrl", "com/talbetix/soulu/common/data/UserInfo")
            val vipUrl = field
            TraceLog.endTrace("getVipUrl", "com/talbetix/soulu/common/data/UserInfo")
            return vipUrl
        }

    /**
     * Same split as vipUrl: the value is read from newVipLevel and is 0 when that key is absent.
     */
    @SerializedName("newVipLevel")
    var vipLevel: Int = 0
        get() {
            TraceLog.beginTrace("getVipLevel", "com/talbetix/soulu/common/data/UserInfo")
            val vipLevel = field
            TraceLog.endTrace("getVipLevel", "com/talbetix/soulu/common/data/UserInfo")
            return vipLevel
        }

    @SerializedName("albums")
    private var albums: List<GalleryTag>? = null

    @SerializedName("waveUrl")
    var waveUrl: String? = null
        get() {
            TraceLog.beginTrace("getWaveUrl", "com/talbetix/soulu/common/data/UserInfo")
            val waveUrl = field
            TraceLog.endTrace("getWaveUrl", "com/talbetix/soulu/common/data/UserInfo")
            return waveUrl
        }

    /**
     * Not exposed directly; the three isLoan methods below are its only readers here. Its value 0,
     * which is also what a missing key leaves, is what isLoanNotOpen tests for.
     */
    @SerializedName("mlSysOpen")
    private var mlSysOpen: Int = 0

    @SerializedName("toBind")
    var toBind: Boolean = false
        get() {
            TraceLog.beginTrace("getToBind", "com/talbetix/soulu/common/data/UserInfo")
            val toBind = field
            TraceLog.endTrace("getToBind", "com/talbetix/soulu/common/data/UserInfo")
            return toBind
        }

    @SerializedName("userCarUrl")
    var userCarUrl: String? = null
        get() {
            TraceLog.beginTrace("getUserCarUrl", "com/talbetix/soulu/common/data/UserInfo")
            val userCarUrl = field
            TraceLog.endTrace("getUserCarUrl", "com/talbetix/soulu/common/data/UserInfo")
            return userCarUrl
        }

    @SerializedName("userNewUrl")
    var userNewUrl: String? = null
        get() {
            TraceLog.beginTrace("getUserNewUrl", "com/talbetix/soulu/common/data/UserInfo")
            val userNewUrl = field
            TraceLog.endTrace("getUserNewUrl", "com/talbetix/soulu/common/data/UserInfo")
            return userNewUrl
        }

    @SerializedName("voiceDuration")
    var voiceDuration: Long = 0
        get() {
            TraceLog.beginTrace("getVoiceDuration", "com/talbetix/soulu/common/data/UserInfo")
            val voiceDuration = field
            TraceLog.endTrace("getVoiceDuration", "com/talbetix/soulu/common/data/UserInfo")
            return voiceDuration
        }

    @SerializedName("userType")
    var userType: String? = null
        get() {
            TraceLog.beginTrace("getUserType", "com/talbetix/soulu/common/data/UserInfo")
            val userType = field
            TraceLog.endTrace("getUserType", "com/talbetix/soulu/common/data/UserInfo")
            return userType
        }

    @SerializedName("viVi")
    var viVi: Int? = null
        get() {
            TraceLog.beginTrace("getViVi", "com/talbetix/soulu/common/data/UserInfo")
            val viVi = field
            TraceLog.endTrace("getViVi", "com/talbetix/soulu/common/data/UserInfo")
            return viVi
        }

    @SerializedName("userLogoutTime")
    var userLogoutTime: Long? = null
        get() {
            TraceLog.beginTrace("getUserLogoutTime", "com/talbetix/soulu/common/data/UserInfo")
            val userLogoutTime = field
            TraceLog.endTrace("getUserLogoutTime", "com/talbetix/soulu/common/data/UserInfo")
            return userLogoutTime
        }

    /**
     * True exactly when mlSysOpen is 0, so a response without mlSysOpen counts as not open.
     */
    fun isLoanNotOpen(): Boolean {
        TraceLog.beginTrace("isLoanNotOpen", "com/talbetix/soulu/common/data/UserInfo")
        val mlSysOpen = mlSysOpen
        TraceLog.endTrace("isLoanNotOpen", "com/talbetix/soulu/common/data/UserInfo")
        return mlSysOpen == 0
    }

    /**
     * Compares against UserLoanState.APPROVED. The local copy is taken before endTrace, so the
     * trace brackets only the read, and the comparison runs after it.
     */
    fun isLoanPass(): Boolean {
        TraceLog.beginTrace("isLoanPass", "com/talbetix/soulu/common/data/UserInfo")
        val mlSysOpen = mlSysOpen
        TraceLog.endTrace("isLoanPass", "com/talbetix/soulu/common/data/UserInfo")
        return mlSysOpen == UserLoanState.APPROVED
    }

    /**
     * Same pattern as isLoanPass, matched against UserLoanState.FAIL.
     */
    fun isLoanFail(): Boolean {
        TraceLog.beginTrace("isLoanFail", "com/talbetix/soulu/common/data/UserInfo")
        val mlSysOpen = mlSysOpen
        TraceLog.endTrace("isLoanFail", "com/talbetix/soulu/common/data/UserInfo")
        return mlSysOpen == UserLoanState.FAIL
    }

    /**
     * Declared val but still filled by Gson, which writes fields by reflection; nothing in this
     * class assigns it. It picks the branch in both status methods below, and only the exact
     * strings realTimeOnline, highActiveOnline and lowActiveOnline are recognised.
     */
    @SerializedName("activateStatus")
    private val activateStatus: String? = null

    @SerializedName("taskCenterShow")
    var taskCenterShow = 0
        get() {
            TraceLog.beginTrace("getTaskCenterShow", "com/talbetix/soulu/common/data/UserInfo")
            val taskCenterShow = field
            TraceLog.endTrace("getTaskCenterShow", "com/talbetix/soulu/common/data/UserInfo")
            return taskCenterShow
        }

    /**
     * Entries may be null; hasAccountBound guards each one.
     */
    @SerializedName("accountBindTypeList") // 已绑定的账号类型
    private var accountBindTypeList: List<BindTypeInfo>?= null

    /**
     * 返回所有已绑定的账号类型
     */
    fun getAccountBindTypes(): List<BindTypeInfo>? {
        // Returns the stored list itself, or null when the key was absent; null is not turned into
        // an empty list.
        TraceLog.beginTrace("getAccountBindTypes", "com/talbetix/soulu/common/data/UserInfo")
        val accountBindTypes = accountBindTypeList
        TraceLog.endTrace("getAccountBindTypes", "com/talbetix/soulu/common/data/UserInfo")
        return accountBindTypes
    }

    /**
     * Returns a drawable id and a display text. For the three online statuses the text is the same
     * im_top_status_text1 string and only the drawable differs. Any other status, null included,
     * treats st as an offline duration in milliseconds and puts 0 in the drawable slot. Every path
     * builds a Pair, so null is never returned here. Each return calls endTrace first, and a new
     * branch must do the same to keep the trace pair balanced.
     */
    fun getTimeString(st: Long?): Pair<Int, String>? {
        TraceLog.beginTrace("getTimeString", "com/talbetix/soulu/common/data/UserInfo")
        when (activateStatus) {
            "realTimeOnline" -> {
                val result = Pair(R.drawable.bg_user_status_green, BaseApp.getContext().getString(R.string.im_top_status_text1))
                TraceLog.endTrace("getTimeString", "com/talbetix/soulu/common/data/UserInfo")
                return result
            }
            "highActiveOnline" -> {
                val result = Pair(R.drawable.bg_user_status_yellow, BaseApp.getContext().getString(R.string.im_top_status_text1))
                TraceLog.endTrace("getTimeString", "com/talbetix/soulu/common/data/UserInfo")
                return result
            }
            "lowActiveOnline" -> {
                val result = Pair(R.drawable.bg_user_status_gray, BaseApp.getContext().getString(R.string.im_top_status_text1))
                TraceLog.endTrace("getTimeString", "com/talbetix/soulu/common/data/UserInfo")
                return result
            }
            else -> {
                // 常量定义
                val days = 7
                // 24 * 60 * 60 * 1000L is 86,400,000. The L suffix makes the product a Long, so
                // days * millisecondsInDay is the Long 604,800,000.
                val millisecondsInDay = 24 * 60 * 60 * 1000L // 一天的毫秒数
                val sevenDaysMs = days * millisecondsInDay // 七天的毫秒数
                val hourMs = 60 * 60 * 1000L // 一小时的毫秒数
                val minutesMs = 60 * 1000L // 一分钟的毫秒数
                // 特殊情况处理
                if (st == null || st < 0) {
                    val result = Pair(
                        0,
                        BaseApp.getContext().getString(R.string.im_top_status_text6)
                    ) // 无有效离线时长
                    TraceLog.endTrace("getTimeString", "com/talbetix/soulu/common/data/UserInfo")
                    return result
                }
                // Branches are tested in ascending order and the first match wins, so each bound
                // acts only as an upper limit. For example, 59,999 ms lands in the first branch,
                // while 60,000 ms lands in the minutes branch with "1".
                return when {
                    st < minutesMs -> {
                        val result = Pair(
                            0,
                            BaseApp.getContext().getString(R.string.profile_offline_offline) + " " + BaseApp.getContext().getString(R.string.im_top_status_text2)
                        ) // 小于1分钟
                        TraceLog.endTrace("getTimeString", "com/talbetix/soulu/common/data/UserInfo")
                        result
                    }
                    st < hourMs -> {
                        // Minutes come from integer division and are truncated. For st = 150,000,
                        // 150,000 / 60,000 = 2, which is passed as the string "2" into the format
                        // text.
                        val result = Pair(
                            0,
                            BaseApp.getContext().getString(R.string.profile_offline_offline) + " " + BaseApp.getContext().getString(R.string.im_top_status_text3, (st / minutesMs).toString())
                        ) // 小于1小时
                        TraceLog.endTrace("getTimeString", "com/talbetix/soulu/common/data/UserInfo")
                        result
                    }
                    // Example: st = 5,400,000 (90 minutes) fails st < 3,600,000 but passes st <
                    // 86,400,000. The hours text then gets 5,400,000 / 3,600,000 = 1.
                    st < millisecondsInDay -> {
                        val result = Pair(
                            0,
                            BaseApp.getContext().getString(R.string.profile_offline_offline) + " " + BaseApp.getContext().getString(R.string.im_top_status_text4, (st / hourMs).toString())
                        ) // 小于24小时（1天）
                        TraceLog.endTrace("getTimeString", "com/talbetix/soulu/common/data/UserInfo")
                        result
                    }
                    // Days are truncated the same way: 172,800,000 ms gives "2". Anything from
                    // 604,800,000 up falls through to the final branch.
                    st < sevenDaysMs -> {
                        val result = Pair(
                            0,
                            BaseApp.getContext().getString(R.string.profile_offline_offline) + " " + BaseApp.getContext().getString(R.string.im_top_status_text5, (st / millisecondsInDay).toString())
                        ) // 小于7天
                        TraceLog.endTrace("getTimeString", "com/talbetix/soulu/common/data/UserInfo")
                        result
                    }
                    else -> {
                        // Same text as the null or negative case above, with no offline prefix.
                        val result = Pair(0, BaseApp.getContext().getString(R.string.im_top_status_text6)) // 超过7天
                        TraceLog.endTrace("getTimeString", "com/talbetix/soulu/common/data/UserInfo")
                        result
                    }
                }
            }
        }
    }

    /**
     * 获取活跃状态对应的图标和文案，非活跃状态时返回 null
     */
    fun getTimeStringC2C(): Pair<Int?, String?>? {
        // Shares the three online branches of getTimeString but takes no duration and has no
        // offline fallback, so any other status, null included, returns null.
        TraceLog.beginTrace("getTimeStringC2C", "com/talbetix/soulu/common/data/UserInfo")
        when (activateStatus) {
            "realTimeOnline" -> {
                val result = Pair(R.drawable.bg_user_status_green, BaseApp.getContext().getString(R.string.im_top_status_text1))
                TraceLog.endTrace("getTimeStringC2C", "com/talbetix/soulu/common/data/UserInfo")
                return result
            }
            "highActiveOnline" -> {
                val result = Pair(R.drawable.bg_user_status_yellow, BaseApp.getContext().getString(R.string.im_top_status_text1))
                TraceLog.endTrace("getTimeStringC2C", "com/talbetix/soulu/common/data/UserInfo")
                return result
            }
            "lowActiveOnline" -> {
                val result = Pair(R.drawable.bg_user_status_gray, BaseApp.getContext().getString(R.string.im_top_status_text1))
                TraceLog.endTrace("getTimeStringC2C", "com/talbetix/soulu/common/data/UserInfo")
                return result
            }
        }
        // Reached only when no online branch returned, and the trace still has to be closed here.
        TraceLog.endTrace("getTimeStringC2C", "com/talbetix/soulu/common/data/UserInfo")
        return null
    }

    /**
     * Matches the given type against each bound entry's getType(), ignoring case, so "abc" matches
     * a stored "ABC". The result is true if any entry matches. A null list, an empty list, or
     * entries that are null or have a null type never count as a match.
     */
    fun hasAccountBound(type: String): Boolean {
        TraceLog.beginTrace("hasAccountBound", "com/talbetix/soulu/common/data/UserInfo")
        // The == true turns the null from a null entry or null type into false, and the elvis
        // operator covers a null list.
        val any = accountBindTypeList?.any { it?.getType()?.equals(type, ignoreCase = true) == true } ?: false
        TraceLog.endTrace("hasAccountBound", "com/talbetix/soulu/common/data/UserInfo")
        return any
    }

}
