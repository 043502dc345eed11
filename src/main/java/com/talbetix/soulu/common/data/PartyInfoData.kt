package com.talbetix.soulu.common.data

import com.google.gson.annotations.SerializedName

/**
 * 派对信息。
 */
data class PartyInfoData(
    @SerializedName("partyType")
    val partyType: Int = 0,

    @SerializedName("roundNum")
    val roundNum: Int = 0,

    @SerializedName("roundId")
    val roundId: String? = null,

    @SerializedName("poolAmount")
    val poolAmount: Long = 0,

    @SerializedName("poolThreshold")
    val poolThreshold: Long = 0,

    @SerializedName("progress")
    val progress: Int = 0,

    @SerializedName("starUserIds")
    val starUserIds: List<String>? = null,

    /** 子弹列表 */
    @SerializedName("bullets")
    val bullets: List<PartyBulletItem>? = null,

    @SerializedName("rewardAmount")
    val rewardAmount: Long = 0,

    /** The party's wishes, when the info carries them (the wish list also loads on its own). */
    @SerializedName("wishes")
    val wishes: List<PartyWishItem>? = null,

    /** Seconds the party screen waits on a wish; set by the screen, not sent by the server. */
    val wishTimeout: Int = 0
) : IKeep {
    /** The banner's label beside the progress bar, e.g. "40%". */
    val progressText: String
        get() = "$progress%"
}
