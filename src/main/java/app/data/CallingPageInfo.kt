/*
 * Gson-mapped profile data for a calling page: age, country, avatar and photos, free call, voice
 * and video minutes, and flags such as the do-not-disturb switch and wish status. Four
 * level-progress fields sit in the class body instead of the constructor, so the data-class
 * equals, hashCode, toString and copy ignore them, and each stays null until set.
 */
package app.data

import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.HeadAvatarImgVO

/**
 * Every constructor property is nullable with a null default, so fields missing from the JSON stay
 * null; discount is the only one declared var.
 */
data class CallingPageInfo(
    @SerializedName("age")
    val age: String? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("displayCountry")
    val displayCountry: String? = null,
    @SerializedName("freeCallMin")
    val freeCallMin: Long? = null,
    @SerializedName("freeVoiceMin")
    val freeVoiceMin: Long? = null,
    @SerializedName("freeVideoMin")
    val freeVideoMin: Long? = null,
    @SerializedName("gender")
    val gender: Int? = null,
    @SerializedName("headAvatar")
    val headAvatar: String? = null,
    @SerializedName("headAvatarVO")
    val headAvatarVO: HeadAvatarImgVO? = null,
    @SerializedName("horoscopeVO")
    val horoscopeVO: HoroscopeVO? = null,
    @SerializedName("photoList")
    val photoList: List<Any?>? = null,
    @SerializedName("photoVOList")
    val photoVOList: List<HeadAvatarImgVO?>? = null,
    @SerializedName("tips")
    val tips: List<Any?>? = null,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("userName")
    val userName: String? = null,
    @SerializedName("showDndSwitch")
    val showDndSwitch: Boolean? = null,
    @SerializedName("videoItem")
    val videoItem: Int? = null,

    @SerializedName("discount")
    var discount: String? = null,
    @SerializedName("wishStatus")
    val wishStatus: Int? = null
) {
    // Level progress updated in place from gift events (CallingPageInfoViewModel).
    @JvmField var selfMiniProgress: Long? = null
    @JvmField var isLeveled: Boolean? = null
    @JvmField var currentLevel: Int? = null
    @JvmField var selfCurrentExpValue: Long? = null

    /**
     * These setters take non-null values, so through them a progress field can be set but never
     * cleared back to null.
     */
    fun setSelfMiniProgress(value: Long) { selfMiniProgress = value }
    fun setIsLeveled(value: Boolean) { isLeveled = value }
    fun setCurrentLevel(value: Int) { currentLevel = value }
    fun setSelfCurrentExpValue(value: Long) { selfCurrentExpValue = value }
}
