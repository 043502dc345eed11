/*
 * Carries a task between screens as a Parcelable. The four numeric fields are nullable, so each
 * one is written behind a presence int. The title goes through writeString, with no flag. CREATOR
 * reads the values back in the same order and passes them to the constructor by position.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A user task: its id and kind, caption, reward and status (0 not done yet). */
data class Task(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("rewardCount")
    val rewardCount: Double? = null
) : IKeep, Parcelable {

    override fun describeContents(): Int = 0

    /** Each value is a presence flag (0 null, 1 set) and then the value, in field order. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The let block ends with writeInt, whose Unit result is non-null, so the elvis branch
        // runs only when id itself is null.
        id?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        type?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        // writeString takes null directly, so title needs no presence flag, unlike the numbers
        // around it.
        parcel.writeString(title)
        status?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        rewardCount?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Task> = object : Parcelable.Creator<Task> {
            // Arguments go by position and must follow the write order. For example, Task(7, null,
            // "a", 0, 1.5) writes 1,7 then 0 then "a" then 1,0 then 1,1.5, and reading it back
            // gives the same values.
            override fun createFromParcel(parcel: Parcel): Task = Task(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )

            override fun newArray(size: Int): Array<Task?> = arrayOfNulls(size)
        }
    }
}
