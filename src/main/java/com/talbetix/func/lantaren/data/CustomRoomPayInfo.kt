/*
 * Holds a day count, a coin amount and a text, and passes them through Android Parcels with a
 * hand-written writer and a matching creator that reads the fields back in the same order. equals
 * and hashCode cover all three fields.
 */
package com.talbetix.func.lantaren.data

import android.os.Parcel
import android.os.Parcelable
import com.talbetix.soulu.common.data.IKeep

data class CustomRoomPayInfo(
    var days: Long? = null,
    var coins: Long? = null,
    var text: String? = null,
) : IKeep,Parcelable

{    override fun toString() = "" + "CustomRoomPayInfo" + "(" + "days=$days, " + "coins=$coins, " + "text=$text" + ")"
 
    // Nullable values are written with a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        // For days = 30 the parcel gets the flag 1 and then the long 30; a null days writes only
        // 0, and coins follows the same pattern.
        days.let { if (it == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeLong(it) } }
        coins.let { if (it == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeLong(it) } }
        dest.writeString(text)
    }
 
    override fun describeContents() = 0
 
    override fun equals(other: Any?) = if ( this === other) { true }
else if ( other !is CustomRoomPayInfo) { false } else { 
 val data:CustomRoomPayInfo = other
 if (days != data.days) {
                        false
                    } else if (coins != data.coins) {
                        false
                    } else if (text != data.text) {
                        false
                    } else {
                    true
                    }
}
 
    override fun hashCode(): Int {
        // Null fields contribute 0, so an instance with every field null hashes to 0.
        var result = days.hashCode()
        result = result * 31 + coins.hashCode()
        result = result * 31 + text.hashCode()
        return result
    }
 
     
        
     companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomRoomPayInfo> = CustomRoomPayInfoParcelCreator()
     }
     
     
    class CustomRoomPayInfoParcelCreator : Parcelable.Creator<CustomRoomPayInfo> {
        /**
         * Reads days, then coins, then text, mirroring writeToParcel; reordering either side would
         * shift every later read.
         */
        override fun createFromParcel(source: android.os.Parcel) = CustomRoomPayInfo(
            source.readInt().takeIf { it != 0 }?.run { source.readLong() },
            source.readInt().takeIf { it != 0 }?.run { source.readLong() },
            source.readString()
        )
 
        override fun newArray(size: Int) = arrayOfNulls<CustomRoomPayInfo>(size)
     }
}
