/*
 * Holds room screen settings that Gson fills through the serialized names, and that can be passed
 * through Android Parcels. The Parcel constructor must read fields in the same order that
 * writeToParcel writes them: screenSpeech, shieldingList, speechLimit, speechLimitList.
 */
package com.talbetix.func.lantaren.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RoomScreenConfigVO(
    @SerializedName("screenSpeech")
    val screenSpeech: Int? = 1,
    @SerializedName("shieldingList")
    val shieldingList: List<String>? = null,
    @SerializedName("speechLimit")
    val speechLimit: Int? = 0,
    @SerializedName("speechLimitList")
    val speechLimitList: List<Int>? = null
) : Parcelable {
    // Nullable values are written as a presence flag (0 = null, 1 = present) followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // The element count comes before the elements and sets how many ints are read; for
            // example, the list [3, 5] is written as 1, 2, 3, 5.
            val size = parcel.readInt()
            val list = ArrayList<Int>(size)
            var index = 0
            while (index != size) {
                list.add(parcel.readInt())
                index++
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val screenSpeech = screenSpeech
        if (screenSpeech == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(screenSpeech)
        }
        // writeStringList encodes a null list on its own, so no presence flag is written here, and
        // createStringArrayList reads that null back.
        parcel.writeStringList(shieldingList)
        val speechLimit = speechLimit
        if (speechLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(speechLimit)
        }
        val speechLimitList = speechLimitList
        if (speechLimitList == null) {
            parcel.writeInt(0)
            // A null list is written as the 0 flag alone, which matches the reader's null branch.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(speechLimitList.size)
        for (value in speechLimitList) {
            parcel.writeInt(value)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so the Parcelable framework can find it to rebuild single instances and
     * arrays.
     */
    companion object CREATOR : Parcelable.Creator<RoomScreenConfigVO> {
        override fun createFromParcel(parcel: Parcel): RoomScreenConfigVO {
            return RoomScreenConfigVO(parcel)
        }

        override fun newArray(size: Int): Array<RoomScreenConfigVO?> {
            return arrayOfNulls(size)
        }
    }
}
