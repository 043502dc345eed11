/*
 * Holds one gift entry as Gson reads it from JSON: record id, purchase icon, id and count, and the
 * sending and receiving users' id, nickname and head avatar.
 */
package app.gift.animation

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so keys absent from the JSON stay null and callers
 * must check each before use.
 */
data class GiftRecord(
    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("purchaseIcon")
    val purchaseIcon: String? = null,

    @SerializedName("purchaseId")
    val purchaseId: Long? = null,

    @SerializedName("purchaseNum")
    val purchaseNum: Int? = null,

    @SerializedName("receiveUserHeadAvatar")
    val receiveUserHeadAvatar: String? = null,

    @SerializedName("receiveUserId")
    val receiveUserId: String? = null,

    @SerializedName("receiveUserNickName")
    val receiveUserNickName: String? = null,

    @SerializedName("sendUserHeadAvatar")
    val sendUserHeadAvatar: String? = null,

    @SerializedName("sendUserId")
    val sendUserId: String? = null,

    @SerializedName("sendUserNickName")
    val sendUserNickName: String? = null
)
