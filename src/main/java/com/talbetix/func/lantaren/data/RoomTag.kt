/*
 * Holds one room tag with its names, logo strings and start/end colors, offers its id and display
 * name through SettingItem, and is written to and rebuilt from a Parcel field by field.
 */
package com.talbetix.func.lantaren.data

import android.os.Parcel
import android.os.Parcelable
import com.talbetix.soulu.common.data.IKeep
import app.model2.SettingItem

data class RoomTag(
    var id: Long = -1L,
    var tagName: String? = null,
    @JvmField var tagDisplayName: String? = null,
    @JvmField var tagLog: String? = null,
    var tagDarkLogo: String? = null,
    @JvmField var colorStart: String? = null,
    @JvmField var colorEnd: String? = null,
    override var isSelected: Boolean = false,
) : IKeep, Parcelable, SettingItem {

    /**
     * With the default id this returns "-1", never null.
     */
    override fun getSettingId(): String? = id.toString()

    /**
     * The display name, not tagName, is what SettingItem sees.
     */
    override fun getSettingName(): String? = tagDisplayName

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(tagName)
        dest.writeString(tagDisplayName)
        dest.writeString(tagLog)
        dest.writeString(tagDarkLogo)
        dest.writeString(colorStart)
        dest.writeString(colorEnd)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Exposes CREATOR as a real static field, which Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RoomTag> = object : Parcelable.Creator<RoomTag> {
            override fun createFromParcel(parcel: Parcel): RoomTag {
                // Order mirrors writeToParcel: id, then six strings in declaration order, then the
                // selection flag, true for any nonzero int.
                return RoomTag(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<RoomTag?> {
                return arrayOfNulls(size)
            }
        }
    }

}
