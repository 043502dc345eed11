/*
 * Holds a room id, wish config id and quantity, with Gson serializing each under its own property
 * name.
 */
package com.talbetix.soulu.common.data

import com.google.gson.annotations.SerializedName

data class PartySendWishRequest(
    @SerializedName("roomId")
    val roomId: Long,
    @SerializedName("wishConfigId")
    val wishConfigId: Long,
    @SerializedName("quantity")
    val quantity: Int,
) : IKeep
