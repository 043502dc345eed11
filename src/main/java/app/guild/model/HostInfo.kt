package app.guild.model

import com.google.gson.annotations.SerializedName

/** 主播信息 */
data class HostInfo(
    @SerializedName("activateStatus")
    val activateStatus: String? = null,
    @SerializedName("diamondNum")
    val diamondNum: String? = null,
    @SerializedName("effectiveDay")
    val effectiveDay: String? = null,
    @SerializedName("effectiveDuration")
    val effectiveDuration: String? = null,
    @SerializedName("effectiveDurationFormat")
    val effectiveDurationFormat: String? = null,
    @SerializedName("headAvatar")
    val headAvatar: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("nickName")
    val nickName: String? = null,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("userViewId")
    val userViewId: String? = null
)
