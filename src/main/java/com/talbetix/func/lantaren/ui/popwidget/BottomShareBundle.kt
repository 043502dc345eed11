package com.talbetix.func.lantaren.ui.popwidget

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.talbetix.func.lantaren.data.RoomInfo

/** The share sheet's arguments: the message to share and the room it is about. */
class BottomShareBundle(val shareMsg: String, val roomInfo: RoomInfo?) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BottomShareBundle = BottomShareBundle(
            bundle.getString("shareMsg") ?: "",
            BundleCompat.getParcelable(bundle, "roomInfo", RoomInfo::class.java)
        )
    }
}
