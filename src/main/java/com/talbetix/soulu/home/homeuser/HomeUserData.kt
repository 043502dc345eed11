/*
 * Holds one user card read from JSON by Gson, with profile fields, display decorations and a set
 * of numeric ranking scores. The annotated properties take their JSON keys from @SerializedName,
 * and the rest match keys by their Kotlin names. getItemType turns the server's showStyle string
 * into an integer view type, so a list adapter can pick a layout per item.
 */
package com.talbetix.soulu.home.homeuser

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.HeadAvatarImgVO
import com.talbetix.soulu.common.widget.CustomTagConfig
import com.talbetix.soulu.common.widget.LightTextConfig

@Keep
data class HomeUserData(
    @SerializedName("showStyle") var showStyle: String? = null,
    @SerializedName("displayCountry") var displayCountry: String? = null,
    @SerializedName("activeStatus") val activeStatus: String? = "",
    @SerializedName("age") val age: String? = "",
    @SerializedName("bio") val bio: String? = "",
    @SerializedName("distance") val distance: String? = "",
    @SerializedName("headAvatar") val headAvatar: String? = "",
    @SerializedName("height") val height: String? = "",
    @SerializedName("imgList") val imgList: List<String>? = listOf(),
    @SerializedName("isAccost") var isAccost: Boolean? = false,
    @SerializedName("nickName") val nickName: String? = "",
    @SerializedName("userId") val userId: String? = "",
    @SerializedName("userShowId") val userShowId: String? = null,
    @SerializedName("recommendedUserLevel") val recommendedUserLevel: String? = null,
    @SerializedName("curUserRecommendationLevel") val curUserRecommendationLevel: String? = null,
    @SerializedName("voiceCard") val voiceCard: String? = "",
    @SerializedName("voiceDuration") val voiceDuration: String? = "",
    @SerializedName("work") val work: String? = "",
    @SerializedName("gender") val gender: Int? = 0,
    @SerializedName("passiveHueTag") val passiveHueTag: Int? = 0,
    @SerializedName("labelList") val labelList: List<String>? = listOf(),
    @SerializedName("colorName") var nickNameStyle: LightTextConfig? = null,
    @SerializedName("effectsUrl") val effectsUrl: String? = null,
    @SerializedName("charmLevelUrl") val charmLevelUrl: String? = null,
    @SerializedName("newVipUrl") val vipUrl: String? = null,
    @SerializedName("sVipUrl") val sVipUrl: String? = null,
    @SerializedName("levelUrl") val levelUrl: String? = null,
    @SerializedName("aristocratUrl") val aristocratUrl: String? = null,
    @SerializedName("familyTag") var familyTag: CustomTagConfig?=null,
    @SerializedName("headAvatarImgVO") val headAvatarImgVO: HeadAvatarImgVO? = null,
    @SerializedName("photoVOList") val photoVOList:List<HeadAvatarImgVO>? = null,
    @SerializedName("certificationStatus") var certificationStatus:Int = 0,
    var area:String? = null,
    var orderAmountIn7Days: Double? = null,
    var replyRationIn7Days: Double? = null,
    var callDurationIn7Days: Double? = null,
    var perOrderAmountIn7Days: Double? = null,
    var coinBalanceScore : Double? = null,
    var coinExpendIn3Min:Double? = null,
    var deviceScore:Double? = null,
    var elleLia:Int? = null,
    var score:Double? = null,
    var rate:String? = null,
    var scoreForA:Double? = null,
    var scoreForB:Double? = null,
    var scoreForC:Double? = null,
    var scoreForS:Double? = null,
    var is24hNewUser: Boolean? = null,
    var rateFor24hNewUser: String? = null,
    var rviews:Int? = null,
    var diamondAmountScoreIn7Days: Double? = null,
    var diamondAmountScoreIn3Mins: Double? = null,
    var replyRatialScoreIn7Days: Double? = null,
    var replyRatialScoreIn3Mins: Double? = null,
    var callDurationScoreIn7Days: Double? = null,
    var msgRoundScoreIn7Days: Double? = null,
    var msgRoundScoreIn3Mins: Double? = null,
    var autoRefresh: Boolean? = false
) {

    // These constants are plain strings for category names. They are separate from the "filter"
    // style value that getItemType matches.
    companion object {
        const val TYPE_recommend = "recommend"
        const val TYPE_nearby = "nearby"
        const val TYPE_newPerson = "newPerson"
    }

    // Returns 1 for "filter", 0 for null or "", and -1 for any other value. For example, "filter"
    // gives 1, a missing showStyle gives 0, and "recommend" gives -1. showStyle is a var, so the
    // result can change if the field is reassigned after parsing.
    fun getItemType(): Int {
        return when (showStyle) {
            "filter" -> {
                1
            }

            "", null -> {
                // Null and the empty string share this branch, so a missing key and an empty value
                // both get the same type.
                0
            }

            else -> {
                -1
            }
        }
    }

}
