/*
 * Holds a popup's title and award list, both null when missing from the JSON.
 */
package com.talbetix.wallet.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PopInfo(
    @SerializedName("title") val title: String? = null,
    @SerializedName("awardList") val awardList: List<AwardItem>? = null
)
