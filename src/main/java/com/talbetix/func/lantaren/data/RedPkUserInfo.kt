/*
 * Holds one user's score, effects and avatar strings, nickname and user id, read from JSON and
 * passed across a Parcel; the data class equals compares all five properties, while hashCode and
 * toString list them in the same order the parcel uses.
 */
package com.talbetix.func.lantaren.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RedPkUserInfo(
    @SerializedName("score")
    val score: Long? = null,
    @SerializedName("effectsUrl")
    val effectsUrl: String? = null,
    @SerializedName("headAvatar")
    val headAvatar: String? = null,
    @SerializedName("nickName")
    val nickName: String? = null,
    @SerializedName("userId")
    val userId: String? = null
) : Parcelable {

    // Field order here differs from the constructor order
    override fun toString(): String =
        "RedPkUserInfo(effectsUrl=$effectsUrl, headAvatar=$headAvatar, nickName=$nickName, score=$score, userId=$userId)"

    /**
     * Folds the five fields in effectsUrl-first order with 31 as the multiplier and 0 for null, so
     * an instance with every field null hashes to 0; equal instances still hash equally because
     * all five fields are used.
     */
    override fun hashCode(): Int {
        var result = effectsUrl?.hashCode() ?: 0
        result = result * 31 + (headAvatar?.hashCode() ?: 0)
        result = result * 31 + (nickName?.hashCode() ?: 0)
        result = result * 31 + (score?.hashCode() ?: 0)
        result = result * 31 + (userId?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(effectsUrl)
            writeString(headAvatar)
            writeString(nickName)
            // Score is the only non-string field, so it gets a presence int: null writes just 0,
            // while 5 writes 1 and then 5L.
            if (score == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(score)
            }
            writeString(userId)
        }
    }

    class RedPkUserInfoCreator : Parcelable.Creator<RedPkUserInfo> {
        /**
         * Named arguments let the reads follow parcel order instead of constructor order.
         */
        override fun createFromParcel(src: Parcel): RedPkUserInfo = RedPkUserInfo(
            effectsUrl = src.readString(),
            headAvatar = src.readString(),
            nickName = src.readString(),
            score = if (src.readInt() == 0) null else src.readLong(),
            userId = src.readString()
        )

        override fun newArray(size: Int): Array<RedPkUserInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedPkUserInfo> = RedPkUserInfoCreator()
    }
}
