/*
 * Carries an equipment item's id, URL and name, and parcels them as three nullable strings written
 * and read back in the same order.
 */
package com.talbetix.soulu.common.data

import android.os.Parcel
import android.os.Parcelable

data class SimpleEquipment(
	@JvmField val equipmentId: String? = null,
	@JvmField val equipmentUrl: String? = null,
	@JvmField val equipmentName: String? = null
) : IKeep, Parcelable {
	override fun toString(): String =
		"SimpleEquipment(equipmentId=$equipmentId, equipmentUrl=$equipmentUrl, equipmentName=$equipmentName)"
	/**
	 * writeString and readString carry null themselves, so these fields need no presence flags.
	 * The order here must match createFromParcel exactly.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(equipmentId)
		parcel.writeString(equipmentUrl)
		parcel.writeString(equipmentName)
	}
	override fun describeContents(): Int = 0
	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<SimpleEquipment> {
			override fun createFromParcel(parcel: Parcel): SimpleEquipment = SimpleEquipment(
				equipmentId = parcel.readString(),
				equipmentUrl = parcel.readString(),
				equipmentName = parcel.readString()
			)
			override fun newArray(size: Int): Array<SimpleEquipment?> = arrayOfNulls(size)
		}
	}
}
