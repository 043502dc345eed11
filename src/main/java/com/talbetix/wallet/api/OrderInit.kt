/*
 * OrderInit holds the request fields for starting a payment order and moves between Android
 * components as a Parcelable. Strings are written and read in declaration order. The two nullable
 * non-string fields are each stored as a presence int followed by the value only when present.
 * createFromParcel relies on Kotlin evaluating constructor arguments left to right to consume the
 * parcel in the same order.
 */
package com.talbetix.wallet.api

import android.os.Parcel
import android.os.Parcelable
import com.talbetix.soulu.common.data.IKeep

data class OrderInit(
    val amount: String? = null,
    val currency: String? = null,
    val productId: String? = null,
    val thirdProductId: String? = null,
    val orderType: String? = null, // 支付类型
    // 支付方式
    val payChannel: String? = null,
    val childChannelCode : Int?=null,
    val firstPay: Boolean? = null,
    val country: String? = null,
    val from: String? = null,
    val paymentScene: String? = null,
    val couponCode: String? = null,
) : IKeep, Parcelable {

    companion object {
        const val CONSUMPTION = "1"
        const val SUBSCRIBE = "2"

        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderInit> {
            override fun createFromParcel(parcel: Parcel): OrderInit {
                // Each null check reads the flag, then reads the value only when the flag is
                // nonzero. For example, childChannelCode 5 is stored as 1 then 5 and read back as
                // 5, while null is stored as a single 0.
                return OrderInit(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<OrderInit>(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(currency)
        parcel.writeString(productId)
        parcel.writeString(thirdProductId)
        parcel.writeString(orderType)
        parcel.writeString(payChannel)
        // Nullable values are written as a presence flag followed by the value
        if (childChannelCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(childChannelCode)
        }
        if (firstPay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A present firstPay is stored as 1 or 0 and read back as true for any nonzero int.
            parcel.writeInt(if (firstPay) 1 else 0)
        }
        parcel.writeString(country)
        parcel.writeString(from)
        parcel.writeString(paymentScene)
        parcel.writeString(couponCode)
    }

    override fun describeContents(): Int {
        return 0
    }
}
