/*
 * Holds one gift's id, name, count and image URL, parsed by Gson, and moves it through an Android
 * Parcel. writeToParcel writes the four fields in declaration order and createFromParcel reads
 * them back in the same order, so adding or reordering a field means changing both sides. Every
 * method is wrapped in TraceLog enter and exit calls.
 */
package com.talbetix.soulu.user.model

import android.os.Parcel
import android.os.Parcelable
import app.trace.TraceLog
import androidx.datastore.preferences.protobuf.u5d0_2
import com.google.gson.annotations.SerializedName

data class GiftItem(
    @SerializedName("giftId")
    val giftId: Int? = null,
    @SerializedName("giftName")
    val giftName: String? = null,
    @SerializedName("giftNum")
    val giftNum: Int? = null,
    @SerializedName("giftUrl")
    val giftUrl: String? = null
)
:Parcelable {

    override fun describeContents(): Int {
        TraceLog.enter("describeContents", "com/talbetix/soulu/user/model/GiftItem")
        TraceLog.exit("describeContents", "com/talbetix/soulu/user/model/GiftItem")
        // 0 declares no special contents such as file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        TraceLog.enter("writeToParcel", "com/talbetix/soulu/user/model/GiftItem")
        // A null id becomes a lone 0, and the reader then reads no value, so the non-null branch
        // must not start with 0.
        if (giftId == null) {
            parcel.writeInt(0)
        } else {
            u5d0_2.ג(parcel, 1, giftId)
        }
        parcel.writeString(giftName)
        // Same null scheme as giftId.
        if (giftNum == null) {
            parcel.writeInt(0)
        } else {
            u5d0_2.ג(parcel, 1, giftNum)
        }
        parcel.writeString(giftUrl)
        TraceLog.exit("writeToParcel", "com/talbetix/soulu/user/model/GiftItem")
    }

    companion object CREATOR : Parcelable.Creator<GiftItem> {
        override fun createFromParcel(parcel: Parcel): GiftItem {
            TraceLog.enter("createFromParcel", "com/talbetix/soulu/user/model/GiftItem\$Creator")
            // A leading 0 marks a null Int field
            val item = GiftItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
            TraceLog.exit("createFromParcel", "com/talbetix/soulu/user/model/GiftItem\$Creator")
            return item
        }

        override fun newArray(size: Int): Array<GiftItem?> {
            TraceLog.enter("newArray", "com/talbetix/soulu/user/model/GiftItem\$Creator")
            // Slots stay null until the caller fills them.
            val items = arrayOfNulls<GiftItem>(size)
            TraceLog.exit("newArray", "com/talbetix/soulu/user/model/GiftItem\$Creator")
            return items
        }
    }
}
