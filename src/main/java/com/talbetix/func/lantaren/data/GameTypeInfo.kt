/*
 * Describes one game entry (name, room type, icon, link and id) and parcels it field by field.
 * GameList calls its writeToParcel directly for each list item. The write order must match the
 * order createFromParcel reads, or every later field shifts.
 */
package com.talbetix.func.lantaren.data

import android.os.Parcel
import android.os.Parcelable
import com.talbetix.soulu.common.data.IKeep

data class GameTypeInfo(
    @JvmField
    var name :String? = null,//ks互动玩法名称
    @JvmField
    var roomType:Int? = null,//ks 互动玩法房间类型
    @JvmField
    var imgUrl:String? = null,//ks类型入口icon
    @JvmField
    var link:String? = null,//ks类型跳转链接
    @JvmField
    var regameId:String?=null, //ks类型id
):IKeep,Parcelable{
    override fun describeContents(): Int  = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        val type = roomType
        // presence flag before the optional room type
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(type)
        }
        dest.writeString(imgUrl)
        dest.writeString(link)
        dest.writeString(regameId)
    }

    companion object CREATOR : Parcelable.Creator<GameTypeInfo> {
        override fun createFromParcel(parcel: Parcel): GameTypeInfo {
            // For roomType, a 0 flag gives null and reads no value. A 1 flag is followed by the
            // value, so roomType 3 is written as 1, 3.
            return GameTypeInfo(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GameTypeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
