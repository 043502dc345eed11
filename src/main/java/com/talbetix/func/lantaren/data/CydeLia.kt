/*
 * Holds one theme entry with background and font-color strings, offers its id and name through
 * SettingItem, and flattens itself into a Parcel that CREATOR reads back in the same order.
 */
package com.talbetix.func.lantaren.data

import android.os.Parcel
import android.os.Parcelable
import com.talbetix.soulu.common.data.IKeep
import app.model2.SettingItem

data class CydeLia(
    var id: Long? = null,
    var themeName: String? = null,
    var backgroundImage: String? = null,
    var backgroundSvga: String? = null,
    var fontColor: String? = null,
    override var isSelected: Boolean = false,
) : IKeep, Parcelable, SettingItem {
    /**
     * A null id gives a null setting id; 42 gives "42".
     */
    override fun getSettingId(): String? = id?.toString()

    override fun getSettingName(): String? = themeName

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The nullable id goes out as a presence flag before the value: null writes only 0, and 7
        // writes 1 and then 7.
        id?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        dest.writeString(themeName)
        dest.writeString(backgroundImage)
        dest.writeString(backgroundSvga)
        dest.writeString(fontColor)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that it serves as the Parcelable creator the platform
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<CydeLia> {
        override fun createFromParcel(parcel: Parcel): CydeLia {
            // Reads must follow the write order exactly; reordering either side shifts every later
            // field.
            return CydeLia(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CydeLia?> {
            return arrayOfNulls(size)
        }
    }
}
