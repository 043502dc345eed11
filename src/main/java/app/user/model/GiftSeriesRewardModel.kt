/*
 * Gson model of one gift series reward, with its type, image url, amount, name and validity in
 * days; every field is nullable.
 */
package app.user.model

import com.google.gson.annotations.SerializedName

data class GiftSeriesRewardModel(
    @SerializedName("type") var type: Int? = null,

    @SerializedName("url") var url: String? = null,

    @SerializedName("amount") var amount: Long? = null,

    @SerializedName("name") var name: String? = null,

    @SerializedName("validDays") var validDays: Int? = null
)
