/*
 * Holds game display settings that Gson fills from JSON by the serialized field names, and lets
 * them pass between Android components as a Parcelable. writeToParcel writes the ten strings in
 * constructor order, and BeanCreator reads them back in that same order, so both lists must change
 * together.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SourceBean(
    @SerializedName("gameId")
    val gameId: String = "",
    @SerializedName("gameUrl")
    val gameUrl: String? = "",
    @SerializedName("gameColor")
    val gameColor: String? = "",
    @SerializedName("gameWatermark")
    val gameWatermark: String? = "",
    @SerializedName("gameBrandName")
    val gameBrandName: String? = "",
    @SerializedName("gameDes")
    val gameDes: String? = "",
    @SerializedName("gameDesHighlight")
    val gameDesHighlight: String? = "",
    @SerializedName("gameLinkUrl")
    val gameLinkUrl: String? = "",
    @SerializedName("gameTextboxColor")
    val gameTextboxColor: String? = "",
    @SerializedName("isWhite")
    val isWhite: String? = ""
) : IKeep, Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Every field is written as a string, including null ones, so a new field needs a matching
     * read at the same position in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(gameId)
        writeString(gameUrl)
        writeString(gameColor)
        writeString(gameWatermark)
        writeString(gameBrandName)
        writeString(gameDes)
        writeString(gameDesHighlight)
        writeString(gameLinkUrl)
        writeString(gameTextboxColor)
        writeString(isWhite)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SourceBean> = BeanCreator()
    }

    class BeanCreator : Parcelable.Creator<SourceBean> {
        /**
         * The first read is asserted non-null because gameId is non-null when written; a parcel
         * with null there throws.
         */
        override fun createFromParcel(source: Parcel) = SourceBean(
            source.readString()!!,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
        )

        override fun newArray(size: Int): Array<SourceBean?> = arrayOfNulls(size)
    }
}
