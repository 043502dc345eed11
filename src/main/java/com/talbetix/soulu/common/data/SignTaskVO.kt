/*
 * Holds a sign-in task payload whose fields map by serialized name to JSON keys through Gson, and
 * moves it between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * share one byte layout, so each must mirror the other field by field. Today's entry is found by
 * scanning dayList for isToday == 1: one accessor returns the entry itself, one returns its day
 * value and one returns its list position.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SignTaskVO(

	@field:SerializedName("admobCoin")
	val admobCoin: Int? = null,

	@field:SerializedName("dayList")
	val dayList: List<Day>? = null,

	@field:SerializedName("reSignCoin")
	val reSignCoin: Int? = null,

	@field:SerializedName("signInStatus")
	val signInStatus: Int? = null,

	@field:SerializedName("svipType")
	val svipType: Int? = null,

	@field:SerializedName("userType")
	val userType: Int? = null
) : Parcelable {
	/** The day number of today's entry in the sign-in list, or null when no entry is today. */
	val signDayIndex: Int?
		get() = dayList?.firstOrNull { it.isToday == 1 }?.day

	override fun toString(): String =
		"SignTaskVO(admobCoin=$admobCoin, dayList=$dayList, reSignCoin=$reSignCoin, signInStatus=$signInStatus, svipType=$svipType, userType=$userType)"
	// Each nullable value is preceded by a presence flag (0 = null, 1 = present)
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Fields go out in declaration order, and createFromParcel reads them back in this same
		// sequence. Reordering either side shifts every later read onto the wrong value.
		if (admobCoin == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(admobCoin)
		}
		if (dayList == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			// The list is written as its size followed by each Day's own parcel data, so the
			// reader knows exactly how many Day.CREATOR calls to make.
			parcel.writeInt(dayList.size)
			for (item in dayList) {
				item.writeToParcel(parcel, flags)
			}
		}
		if (reSignCoin == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(reSignCoin)
		}
		if (signInStatus == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(signInStatus)
		}
		if (svipType == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(svipType)
		}
		if (userType == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(userType)
		}
	}
	override fun describeContents(): Int = 0
	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<SignTaskVO> {
			override fun createFromParcel(parcel: Parcel): SignTaskVO {
				// The flag is read first, and only a nonzero flag consumes the next int as the
				// value.
				val admobCoin = if (parcel.readInt() == 0) null else parcel.readInt()
				val dayList = if (parcel.readInt() == 0) null else {
					val dayListSize = parcel.readInt()
					// The list is pre-sized from the stored count, which was written just before
					// the items.
					val list = ArrayList<Day>(dayListSize)
					repeat(dayListSize) {
						list.add(Day.CREATOR.createFromParcel(parcel))
					}
					list
				}
				val reSignCoin = if (parcel.readInt() == 0) null else parcel.readInt()
				val signInStatus = if (parcel.readInt() == 0) null else parcel.readInt()
				val svipType = if (parcel.readInt() == 0) null else parcel.readInt()
				val userType = if (parcel.readInt() == 0) null else parcel.readInt()
				return SignTaskVO(admobCoin, dayList, reSignCoin, signInStatus, svipType, userType)
			}
			override fun newArray(size: Int): Array<SignTaskVO?> = arrayOfNulls(size)
		}
	}

	/**
	 * Returns the zero-based position of the first entry flagged as today, not its day value as
	 * signDayIndex does. It returns 0 when dayList is null and -1 when no entry matches. For
	 * example, if today is the third entry, this returns 2.
	 */
	fun getSignDayIndex(): Int {
		val list = dayList ?: return 0
		list.forEachIndexed { index, day ->
			if (day.isToday == 1) return index
		}
		return -1
	}

	/**
	 * Returns the first entry flagged as today, or null when dayList is null or no entry matches.
	 */
	fun todayData(): Day? {
		return dayList?.find { it.isToday == 1 }
	}
}
