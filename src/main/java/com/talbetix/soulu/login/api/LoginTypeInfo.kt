/*
 * Carries login-type settings that Gson reads from the JSON keys in the annotations and that
 * Android passes between components as a Parcel. writeToParcel and Creator.createFromParcel must
 * agree field by field: foldType with a presence flag, then recommendType, then the three string
 * lists.
 */
package com.talbetix.soulu.login.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.IKeep

data class LoginTypeInfo(
    @SerializedName("foldType") val foldType: Int? = null,
    @SerializedName("recommendType") val recommendType: String? = null,
    @SerializedName("barList") val barList: MutableList<String>? = null,
    @SerializedName("roundList") val roundList: MutableList<String>? = null,
    @SerializedName("forbiddenList") val forbiddenList: MutableList<String>? = null
) : IKeep, Parcelable {

    /**
     * Everything is read back by position, so any change to the order here must be made in
     * createFromParcel too, or later fields get the wrong values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 可空 Int：先写标记（0 为 null，1 为有值），再写数值
        foldType?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        dest.writeString(recommendType)
        // A null list survives the round trip, because createStringArrayList returns null for a
        // list written as null. A non-null list comes back as an ArrayList.
        dest.writeStringList(barList)
        dest.writeStringList(roundList)
        dest.writeStringList(forbiddenList)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<LoginTypeInfo> {
        override fun createFromParcel(parcel: Parcel): LoginTypeInfo {
            return LoginTypeInfo(
                // 读取可空 Int：标记为 0 时为 null，否则再读数值
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<LoginTypeInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginTypeInfo> = Creator()
    }
}
