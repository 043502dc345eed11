/*
 * Gson model of one gift series, with its id, name, status, background image, gifts, rewards and
 * room id; every field is nullable and stays null when absent from the JSON.
 */
package app.user.model

import com.google.gson.annotations.SerializedName

data class GiftSeriesModel(
    @SerializedName("id") var id: String? = null,

    @SerializedName("name") var name: String? = null,

    @SerializedName("status") var status: Int? = null,

    @SerializedName("backgroundUrl") var backgroundUrl: String? = null,

    @SerializedName("giftList") var giftList: List<GiftSeriesGiftModel>? = null,

    @SerializedName("rewardList") var rewardList: List<GiftSeriesRewardModel>? = null,

    @SerializedName("roomId") var roomId: Long? = null
)
