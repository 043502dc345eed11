/*
 * Event carrying a nullable id and message, usable as an EventBus2 event and as a Parcelable. The
 * parcel constructor reads the fields in the same order writeToParcel writes them, id then msg.
 * Changing one order without the other would swap the two values.
 */
package com.tencent.trtcvoiceroom.model.impl.event

import android.os.Parcel
import android.os.Parcelable
import app.image.EventBus2

open class C2cCallEvent(val id: String?, val msg: String?): EventBus2.Event2(), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(msg)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR for Android to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<C2cCallEvent> {
        override fun createFromParcel(parcel: Parcel): C2cCallEvent {
            return C2cCallEvent(parcel)
        }

        override fun newArray(size: Int): Array<C2cCallEvent?> {
            return arrayOfNulls(size)
        }
    }
}
