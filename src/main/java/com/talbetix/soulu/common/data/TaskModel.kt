/*
 * Holds a list of tasks with unclaimed coin, diamond and money totals. Gson reads it from JSON
 * through the SerializedName keys, and it passes between Android components as a Parcelable. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them, with each
 * nullable value behind an int presence flag. Any new field therefore has to be added to both
 * sides at the same position. Each nested Task is written and read by Task's own writeToParcel and
 * CREATOR.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TaskModel(
    @SerializedName("gender")
    val gender: Int?,
    @SerializedName("tasks")
    val tasks: List<Task>?,
    @SerializedName("unclaimedCoins")
    val unclaimedCoins: Double?,
    @SerializedName("unclaimedDiamonds")
    val unclaimedDiamonds: Double?,
    @SerializedName("unclaimedMoney")
    val unclaimedMoney: Double?
) : Parcelable {
    /**
     * Declared in the class body rather than the primary constructor, so data class equals,
     * hashCode, copy and toString ignore it.
     */
    @SerializedName("homeShowNum")
    var homeShowNum: Double? = null

    constructor() : this(null, null, null, null, null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.run {
            // The list is stored as its size followed by each task's record, so a size of 2 makes
            // the loop read two consecutive Task records.
            val size = parcel.readInt()
            ArrayList<Task>(size).apply {
                repeat(size) { add(Task.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    ) {
        // homeShowNum is written last, after the constructor fields, so it can only be read here,
        // after delegation has consumed them.
        homeShowNum = if (parcel.readInt() == 0) null else parcel.readDouble()
    }

    override fun describeContents(): Int = 0

    // Each nullable value is preceded by a presence flag: 0 for null, 1 otherwise
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        gender?.let { writeInt(1); parcel.writeInt(it) } ?: writeInt(0)
        tasks?.let {
            writeInt(1)
            writeInt(it.size)
            for (task in it) task.writeToParcel(parcel, flags)
        } ?: writeInt(0)
        unclaimedCoins?.let { writeInt(1); parcel.writeDouble(it) } ?: writeInt(0)
        unclaimedDiamonds?.let { writeInt(1); parcel.writeDouble(it) } ?: writeInt(0)
        unclaimedMoney?.let { writeInt(1); parcel.writeDouble(it) } ?: writeInt(0)
        homeShowNum?.let { writeInt(1); parcel.writeDouble(it) } ?: writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<TaskModel> {
        override fun createFromParcel(parcel: Parcel): TaskModel {
            return TaskModel(parcel)
        }

        override fun newArray(size: Int): Array<TaskModel?> {
            return arrayOfNulls(size)
        }
    }
}
