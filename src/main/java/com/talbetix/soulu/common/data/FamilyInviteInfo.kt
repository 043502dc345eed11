/*
 * Carries a family invitation's id, view id, name and avatar, which Gson fills from JSON through
 * the serialized names, and which can be passed between Android components as a Parcelable through
 * the CREATOR companion.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FamilyInviteInfo(
    @SerializedName("familyId")
    val familyId: String? = null,
    @SerializedName("familyViewId")
    val familyViewId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("headAvatar")
    val headAvatar: String? = null
) : IKeep, Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel, because the fields are read
     * back by position; swapping two writes would swap those values on the receiving side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(familyId)
        writeString(familyViewId)
        writeString(name)
        writeString(headAvatar)
    }

    companion object CREATOR : Parcelable.Creator<FamilyInviteInfo> {
        override fun createFromParcel(parcel: Parcel) = FamilyInviteInfo(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<FamilyInviteInfo?> {
            return arrayOfNulls(size)
        }
    }
}
