/*
 * Carries a list of BallItem entries with status, amount and a free-time flag, defaulting to null,
 * 0, 0 and false.
 */
package com.talbetix.soulu.calvofen.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BallVO(
    @SerializedName("itemList")
    val itemList: List<BallItem>? = null,
    @SerializedName("status")
    val status: Int? = 0,
    @SerializedName("amount")
    val amount: Int? = 0,
    val isFreeTime: Boolean? = false,
) : Serializable
