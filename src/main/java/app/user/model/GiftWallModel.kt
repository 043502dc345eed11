package app.user.model

import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.user.model.GiftItem

/**
 * Gson model of the profile's gift wall: the lit gifts, the gift series, and how the wall shows
 * them (mode 1 series only, mode 2 gifts only, else either; status 1 marks it new; seriesStatus 1
 * shows the series rows).
 */
data class GiftWallModel(
    @SerializedName("mode") var mode: Int? = null,

    @SerializedName("status") var status: Int? = null,

    @SerializedName("seriesStatus") var seriesStatus: Int? = null,

    @SerializedName("giftList") var giftList: List<GiftItem>? = null,

    @SerializedName("seriesList") var seriesList: List<GiftSeriesModel>? = null
)
