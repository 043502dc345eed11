/*
 * Serializable, Gson-mapped payload joining one required BallVO with an optional total, a freeTime
 * list of BallVO and a TypeUrl list.
 */
package com.talbetix.soulu.calvofen.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SuperMatch(
    @SerializedName("totalAmount")
    val totalAmount: Long? = 0,
    @SerializedName("ballVO")
    val ballVO: BallVO,
    @SerializedName("freeTime")
    val freeTime: List<BallVO>? = null,
    @SerializedName("typeUrl")
    val typeUrl: List<TypeUrl>? = null
): Serializable
