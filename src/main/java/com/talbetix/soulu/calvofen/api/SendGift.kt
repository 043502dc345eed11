/*
 * Request body for sending a gift, with every field nullable and serialized by Gson under its
 * SerializedName key. Two computed properties add views over stored fields: refer reads and writes
 * giftRefer, and isPk maps the integer pk to a Boolean.
 */
package com.talbetix.soulu.calvofen.api

import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.IKeep

/** Body of a send-gift request. */
data class SendGift(
    @SerializedName("giftId") var giftId: String? = null,
    @SerializedName("giftNum") var giftNum: Int? = null,
    @SerializedName("currency") var currency: Int? = null,
    @SerializedName("receiveUser") var receiveUser: List<ReceiveUser>? = null,
    @SerializedName("refer") var giftRefer: String? = null,
    @SerializedName("roomId") var roomId: String? = null,
    @SerializedName("familyId") var familyId: String? = null,
    @SerializedName("pk") var pk: Int? = null,
    @SerializedName("programId") var programId: String? = null,
    @SerializedName("programName") var programName: String? = null,
    @SerializedName("sendType") var sendType: Int? = null,
    @SerializedName("comboId") var comboId: String? = null,
    @SerializedName("transmissionList") var transmissionList: List<String>? = null,
    @SerializedName("relationType") var relationType: Int? = null,
    @SerializedName("onMicUsers") var onMicUsers: Array<out String?>? = null,
    @SerializedName("onMicIndexes") var onMicIndexes: ArrayList<ReceiveUser>? = null,
    @SerializedName("businessSource") var businessSource: String? = null,
    @SerializedName("price") var price: String? = null,
    @SerializedName("transmission") var transmission: String? = null,
) : IKeep {
    /**
     * This has no backing field, so Gson writes the value only once, as "refer" from giftRefer.
     */
    var refer: String?
        get() = giftRefer
        set(value) {
            giftRefer = value
        }

    /**
     * Only pk == 1 reads as true; null and other values read as false. Setting it always stores 1
     * or 0.
     */
    var isPk: Boolean
        get() = pk == 1
        set(value) {
            pk = if (value) 1 else 0
        }
}
