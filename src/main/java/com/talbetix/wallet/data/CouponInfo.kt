/*
 * Describes a coupon by id, ratio and integer discount. It parcels these as two strings, followed
 * by the discount behind a presence flag.
 */
package com.talbetix.wallet.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 优惠券信息实体类
 * 
 * 包含优惠券的基本信息，包括优惠券ID、折扣比例和折扣。
 * 实现了Parcelable接口。
 */
data class CouponInfo(
    /** 优惠券ID */
    @SerializedName("couponId")
    val couponId: String? = "",

    /** 优惠券折扣比例 */
    @SerializedName("couponRatio") 
    val couponRatio: String? = "",

    /** 优惠券折扣 */
    @SerializedName("discount")
    val discount: Int? = 0
) : Parcelable {
    /**
     * 将对象写入Parcel中（discount 前写入是否为空的标记）
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(couponId)
        dest.writeString(couponRatio)
        // A null discount becomes a single 0. Otherwise 1 is written before the value, so a real
        // discount of 0 is not read back as null.
        if (discount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(discount)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * 用于Parcelable对象的创建
     */
    companion object CREATOR : Parcelable.Creator<CouponInfo> {
        /**
         * Values are read positionally in write order: id, ratio, flag, then the discount only
         * when the flag is 1. Naming the companion CREATOR gives Java the static field Android
         * looks up.
         */
        override fun createFromParcel(parcel: Parcel): CouponInfo = CouponInfo(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )
        override fun newArray(size: Int): Array<CouponInfo?> = arrayOfNulls(size)
    }
}
