package com.talbetix.admob.position

import com.google.gson.annotations.SerializedName

/** One ad position of the remote ad config: the ad unit it shows. */
data class AdPositionItem(
    @SerializedName("adId")
    val adId: String? = null,
)
