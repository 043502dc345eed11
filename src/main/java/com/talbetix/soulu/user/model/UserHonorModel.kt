/*
 * Holds an honor record that Gson fills from JSON and makes it Parcelable so Android can pass it
 * between components. writeToParcel writes type, then title, then infoList. The private Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so any new field must
 * go into both at the same position.
 */
package com.talbetix.soulu.user.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserHonorModel(
    @SerializedName("type")
    val type: Int? = 0, // from Json deserialize
    @SerializedName("title")
    val title: String? = null, // from Json deserialize
    @SerializedName("infoList")
    val infoList: kotlin.collections.List<UserHonorItem>? = null, // from Json deserialize
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        type = parcel.readInt().let { if (it == 0) null else parcel.readInt() }, // Int?
        title = parcel.readString(), // String?
        infoList = parcel.readInt().let { if (it == 0) null else List(parcel.readInt()) { UserHonorItem.CREATOR.createFromParcel(parcel) } } // List<UserHonorItem>?
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            val value = type
            if (value == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(value)
            }
        }
        parcel.writeString(title)
        parcel.let {
            val list = infoList
            if (list == null) {
                it.writeInt(0)
            } else {
                // presence flag, then element count, then each element without its own flag
                it.writeInt(1)
                it.writeInt(list.size)
                list.forEach { elem -> elem.writeToParcel(parcel, flags) }
            }
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<UserHonorModel> {
            override fun createFromParcel(parcel: Parcel): UserHonorModel {
                return UserHonorModel(parcel)
            }

            override fun newArray(size: Int): Array<UserHonorModel?> {
                return kotlin.arrayOfNulls<UserHonorModel>(size)
            }
        }
    }
}
