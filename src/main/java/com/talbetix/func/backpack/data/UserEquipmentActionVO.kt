/*
 * Pairs one equipment item (by its own comment, the one in use) with a list of available
 * equipment, and flattens both to a Parcel. writeToParcel writes the item, then a presence flag, a
 * count and each list element. CREATOR reads them back in that exact order, so changing one side
 * alone misreads every field after the change.
 */
package com.talbetix.func.backpack.data

import android.os.Parcel
import android.os.Parcelable
import com.talbetix.soulu.common.data.Equipment
import com.talbetix.soulu.common.data.IKeep

data class UserEquipmentActionVO(
    var userEquipmentActionVo: Equipment? = null,   // 该VO类有使用中的饰品资源
    var availableVOList: List<Equipment>? = null
) : IKeep, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(userEquipmentActionVo, flags)
        // 先写入是否存在的标记，再写入数量和各元素
        val list = availableVOList
        if (list == null) {
            dest.writeInt(0)
            // Neither a count nor any items are written here, which matches the reader: it stops
            // after a 0 flag.
            return
        }
        dest.writeInt(1)
        dest.writeInt(list.size)
        for (item in list) {
            dest.writeParcelable(item, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserEquipmentActionVO> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): UserEquipmentActionVO {
                val equipment = parcel.readParcelable<Equipment>(UserEquipmentActionVO::class.java.classLoader)
                val list: ArrayList<Equipment?>?
                if (parcel.readInt() == 0) {
                    list = null
                } else {
                    val size = parcel.readInt()
                    list = ArrayList(size)
                    var i = 0
                    while (i != size) {
                        list.add(parcel.readParcelable(UserEquipmentActionVO::class.java.classLoader))
                        i++
                    }
                }
                // Elements are read as nullable, and the unchecked cast only relabels the list
                // type, so a null element read from the parcel stays in the list.
                return UserEquipmentActionVO(equipment, list as List<Equipment>?)
            }

            override fun newArray(size: Int): Array<UserEquipmentActionVO?> = arrayOfNulls(size)
        }
    }
}
