/*
 * Carries a task reward notification that Gson fills from JSON keys and that Android passes
 * between components as a Parcelable. writeToParcel and the private Parcel constructor must stay
 * in lockstep. Each nullable number is written as a 0/1 presence flag, followed by its value only
 * when present. Strings go through writeString/readString, and each list is written as a flag,
 * then its size, then each element. CREATOR is the entry point the platform uses to rebuild an
 * instance, and it calls the private constructor, which reads fields in the same order they were
 * written.
 */
package com.talbetix.soulu.common.data.custommsg

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserTaskNotify(
    @SerializedName("rewardType") val rewardType: Int? = null,
    @SerializedName("taskType") val taskType: Int? = null,
    @SerializedName("taskId") val taskId: Int? = null,
    @SerializedName("rewardTaskId") val rewardTaskId: String? = null,
    @SerializedName("userId") val userId: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("rewardCount") val rewardCount: Double? = null,
    @SerializedName("usdCount") var usdCount: Double? = null,
    @SerializedName("rewardImage") val rewardImage: String? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("noCollectedList") val noCollectedList: List<NoCollectedVO>? = null,
    @SerializedName("collectedList") val collectedList: List<CollectedVO>? = null,
    @SerializedName("notifyType") val notifyType: Int? = null,
    @SerializedName("chargeCount") val chargeCount: Double? = null,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. For example, a flag of 0 yields
     * null without consuming a value, while a 1 followed by 7 yields 7. Adding or reordering a
     * field on only one side shifts every later read.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) null
            else {
                // present flag is followed by the element count
                val size = parcel.readInt()
                // A non-null list with zero elements is written as flag 1 and size 0, so it comes
                // back as an empty list rather than null.
                buildList<NoCollectedVO> {
                    repeat(size) {
                        add(NoCollectedVO.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readInt().let {
            if (it == 0) null
            else {
                val size = parcel.readInt()
                buildList<CollectedVO> {
                    repeat(size) {
                        add(CollectedVO.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rewardType?.let { 1 } ?: 0)
        if (rewardType != null) {
            parcel.writeInt(rewardType)
        }
        parcel.writeInt(taskType?.let { 1 } ?: 0)
        if (taskType != null) {
            parcel.writeInt(taskType)
        }
        parcel.writeInt(taskId?.let { 1 } ?: 0)
        if (taskId != null) {
            parcel.writeInt(taskId)
        }
        parcel.writeString(rewardTaskId)
        parcel.writeString(userId)
        parcel.writeString(title)
        parcel.writeInt(rewardCount?.let { 1 } ?: 0)
        if (rewardCount != null) {
            parcel.writeDouble(rewardCount)
        }
        parcel.writeInt(usdCount?.let { 1 } ?: 0)
        if (usdCount != null) {
            // usdCount is a var, so Kotlin cannot smart-cast it after the null check; the !!
            // restates that check.
            parcel.writeDouble(usdCount!!)
        }
        parcel.writeString(rewardImage)
        parcel.writeString(link)
        parcel.writeInt(noCollectedList?.let { 1 } ?: 0)
        // The size is written only when the list is present, which matches the constructor, since
        // it reads the size only after a flag of 1.
        noCollectedList?.let { parcel.writeInt(it.size) }
        noCollectedList?.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(collectedList?.let { 1 } ?: 0)
        collectedList?.let { parcel.writeInt(it.size) }
        collectedList?.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(notifyType?.let { 1 } ?: 0)
        if (notifyType != null) {
            parcel.writeInt(notifyType)
        }
        parcel.writeInt(chargeCount?.let { 1 } ?: 0)
        if (chargeCount != null) {
            parcel.writeDouble(chargeCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "UserTaskNotify(rewardType=$rewardType, taskType=$taskType, taskId=$taskId, rewardTaskId=$rewardTaskId, userId=$userId, title=$title, rewardCount=$rewardCount, usdCount=$usdCount, rewardImage=$rewardImage, link=$link, noCollectedList=$noCollectedList, collectedList=$collectedList)"
    }


    /**
     * The companion must be named CREATOR and implement Parcelable.Creator so the platform can
     * find it when unparceling; newArray just allocates a null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<UserTaskNotify> {
        override fun createFromParcel(parcel: Parcel): UserTaskNotify {
            return UserTaskNotify(parcel)
        }

        override fun newArray(size: Int): Array<UserTaskNotify?> {
            return arrayOfNulls(size)
        }
    }

}
