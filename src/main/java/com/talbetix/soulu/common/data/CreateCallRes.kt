package com.talbetix.soulu.common.data

import com.google.gson.annotations.SerializedName

/** A call just created: its record id, room, peer and, when coins ran short, how. */
data class CreateCallRes(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("roomId")
    val roomId: String? = null,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("lantaRenID")
    val lantaRenID: String? = null,
    @SerializedName("inviteeCode")
    val inviteeCode: String? = null,
    @SerializedName("coinInsufficientType")
    val coinInsufficientType: String? = null
) : IKeep
