/*
 * Describes the seller behind a payment channel: their avatar, user id and a numeric tag.
 * PayChannelInfo compares and hashes it through the equals and hashCode below.
 */
package com.talbetix.wallet.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SellerInfo(
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("userId") val userId: String?,
    @SerializedName("tag") val tag: Int?
) : Parcelable {
    /**
     * Unlike avatar and userId, tag defaults to 0 rather than null.
     */
    constructor() : this(null, null, 0)

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SellerInfo) return false

        if (avatar != other.avatar) return false
        if (userId != other.userId) return false
        if (tag != other.tag) return false

        return true
    }

    /**
     * Null fields hash as 0, so a null tag and a tag of 0 produce the same hash, while equals
     * still tells them apart.
     */
    override fun hashCode(): Int {
        var result = avatar?.hashCode() ?: 0
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (tag?.hashCode() ?: 0)
        return result
    }
}
