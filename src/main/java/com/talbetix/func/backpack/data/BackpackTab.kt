/*
 * Holds one backpack tab's type code with its English and Arabic names, and flattens it to a
 * Parcel. writeToParcel and CREATOR must use the same field order: a presence int, the type only
 * when present, then the English name and the Arabic name.
 */
package com.talbetix.func.backpack.data

import android.os.Parcel
import android.os.Parcelable
import com.talbetix.soulu.common.data.IKeep

data class BackpackTab(
    var tagType:Int? = null,
    var tagTypeNameEn:String? = null,
    var tagTypeNameAr:String? = null,
): IKeep,Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // 先写入是否存在的标记，再写入值
        val type = tagType
        if (type == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(type)
        }
        writeString(tagTypeNameEn)
        writeString(tagTypeNameAr)
    }

    companion object {
        /** The tabs shown when the server's can't be had: none, the page shows its error instead. */
        val defaultTabList: List<BackpackTab> = emptyList()

        @JvmField
        val CREATOR = object : Parcelable.Creator<BackpackTab> {
            // Reads in the order writeToParcel wrote: a 0 flag gives a null tagType and reads no
            // further int. For example, tagType 3 is written as 1, 3 and read back as 3.
            override fun createFromParcel(parcel: Parcel) = BackpackTab(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<BackpackTab?> = arrayOfNulls(size)
        }
    }
}
