/*
 * Holds one wish request's gift, gift count, gratitude method and user, mapped by Gson to
 * same-named JSON keys, each nullable.
 */
package com.talbetix.soulu.calvofen.data

import com.google.gson.annotations.SerializedName

data class CreateWish(
    @SerializedName("giftId")
    val giftId: String?,
    @SerializedName("giftNum")
    val giftNum: Int?,
    @SerializedName("gratitudeMethod")
    val gratitudeMethod: String?,
    @SerializedName("userId")
    val userId: String?
)
