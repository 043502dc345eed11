/*
 * Holds one banner entry mapped from JSON by Gson. As a data class, its equality covers every
 * constructor property, including id.
 */
package app.gift.wish

import com.google.gson.annotations.SerializedName

data class WishListBanner(
    @SerializedName("dateTime") val dateTime: Long?,
    @SerializedName("giftName") val giftName: String?,
    @SerializedName("giftNum") val giftNum: Int?,
    @SerializedName("lockTime") val lockTime: Int?,
    @SerializedName("receiver") val receiver: Receiver?,
    @SerializedName("sender") val sender: Sender?,
    @JvmField val startTime: Long?,
    @JvmField val realLockTime: Int?,
    @SerializedName("giftCount") val giftCount: Int? = null,
    @SerializedName("totalCount") val totalCount: Long? = null,
    // Distinguishes showings of the same banner; the rotation sets it to the time of showing.
    val id: Long? = null,
) {
    /**
     * Builds a banner with dateTime, giftNum and startTime at 0 and lockTime at 10, leaving the
     * rest null. realLockTimeOrDefault then falls back to lockTime and gives 10.
     */
    constructor() : this(0, null, 0, 10, null, null, 0, null)

    /** [realLockTime] if set, otherwise [lockTime], otherwise 10. */
    val realLockTimeOrDefault: Int
    get() = this.realLockTime ?: this.lockTime ?: 10

    /**
     * Leaves out giftCount, totalCount and id, so two banners that print alike can still be
     * unequal.
     */
    override fun toString(): String =
        "TvWallBannerData(dateTime=$dateTime, giftName=$giftName, giftNum=$giftNum, lockTime=$lockTime, " +
            "receiver=$receiver, sender=$sender, startTime=$startTime, realLockTime=$realLockTime)"
}
