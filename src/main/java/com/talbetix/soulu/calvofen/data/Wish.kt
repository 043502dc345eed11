/*
 * Holds one wish record read by Gson, binding each property through @SerializedName to the JSON
 * key of the same name.
 */
package com.talbetix.soulu.calvofen.data

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin also generates a no-arg constructor, and any key
 * missing from the JSON leaves that property null.
 */
data class Wish(
    @SerializedName("giftName")
    val giftName: String? = null,
    @SerializedName("giftPrice")
    val giftPrice: Double? = null,
    @SerializedName("giftUrl")
    val giftUrl: String? = null,
    @SerializedName("gratitudeMethod")
    val gratitudeMethod: String? = null,
    @SerializedName("sendNum")
    val sendNum: Int? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("totalNum")
    val totalNum: Int? = null,
    @SerializedName("wishId")
    val wishId: Int? = null,
    @SerializedName("giftId")
    val giftId: Long? = null,
)
