/*
 * Holds one account-binding entry that Gson fills from the SerializedName keys and that can be
 * passed in a Parcel. writeToParcel writes the five strings in constructor order, and CREATOR
 * reads them back by position in that same order, so the two must change together. equals,
 * hashCode and toString cover all five fields.
 */
package com.talbetix.soulu.login.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BindListItem(
    @SerializedName("accountType")
    val accountType: String? = null,
    @SerializedName("bindStatus")
    private val bindStatus: String? = null,
    @SerializedName("nickname")
    val nickname: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("userId")
    private val userId: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountType)
        parcel.writeString(bindStatus)
        parcel.writeString(nickname)
        parcel.writeString(phone)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the exact string "1" counts as bound; null or any other value gives false.
     */
    fun isBind() = bindStatus == "1"

    /**
     * Compares all five fields, including the private bindStatus and userId, so two items differ
     * even when only the user id differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BindListItem) return false

        if (accountType != other.accountType) return false
        if (bindStatus != other.bindStatus) return false
        if (nickname != other.nickname) return false
        if (phone != other.phone) return false
        if (userId != other.userId) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode returns 0 for a null field, so an item with every field null
        // hashes to 0.
        var result = accountType.hashCode()
        result = 31 * result + bindStatus.hashCode()
        result = 31 * result + nickname.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + userId.hashCode()
        return result
    }


    override fun toString(): String {
        return "BindListItem(accountType=$accountType, bindStatus=$bindStatus, nickname=$nickname, phone=$phone, userId=$userId)"
    }

    companion object CREATOR : Parcelable.Creator<BindListItem> {
        override fun createFromParcel(parcel: Parcel): BindListItem {
            return BindListItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BindListItem?> {
            return arrayOfNulls(size)
        }
    }
}
