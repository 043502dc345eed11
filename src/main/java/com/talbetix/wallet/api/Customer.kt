/*
 * Customer carries six optional strings read from JSON by the listed keys. It travels between
 * Android components as a Parcelable that writes and reads those strings in one fixed order. It
 * also holds a UI selection flag that lives only on the object.
 */
package com.talbetix.wallet.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Customer(
    @SerializedName("actionUrl")
    val actionUrl: String? = null,
    @SerializedName("buttonText")
    val buttonText: String? = null,
    @SerializedName("desc")
    val desc: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("jumpUrl")
    val jumpUrl: String? = null
) : Parcelable {

    /**
     * Declared in the body, not the constructor, so equals, hashCode, copy and toString ignore it.
     * It is never written to the parcel, so a parcelled copy always comes back with false.
     */
    @JvmField
    var selected: Boolean = false

    /**
     * Reads and writes the same backing field, so toggling either name changes both.
     */
    var isSelected: Boolean
        get() = selected
        set(value) {
            selected = value
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionUrl)
        parcel.writeString(buttonText)
        parcel.writeString(desc)
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(jumpUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Customer> = object : Parcelable.Creator<Customer> {
            // Reads in the same order writeToParcel writes, so each string lands in its own field.
            override fun createFromParcel(parcel: Parcel) = Customer(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Customer>(size)
        }
    }
}
