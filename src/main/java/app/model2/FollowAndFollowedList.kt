package app.model2

import com.google.gson.annotations.SerializedName

/**
 * 关注列表与粉丝列表
 */
data class FollowAndFollowedList(
    @SerializedName("followerList")
    val followerList: List<String>? = null,
    @SerializedName("followingList")
    val followingList: List<String>? = null
)
