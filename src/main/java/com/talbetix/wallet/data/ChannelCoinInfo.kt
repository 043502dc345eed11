/*
 * Holds one coin product offered through a payment channel. Gson fills it from the JSON keys named
 * in each @SerializedName, and it moves between Android components as a Parcelable. Helpers turn
 * the coupon, the activity and the channel code into the flag, boolean and string forms callers
 * need. Equality and hashing cover the same fourteen properties, so equal offers always hash
 * alike. writeToParcel and createFromParcel must walk the properties in one fixed order with
 * matching presence flags, and a change to one must be mirrored in the other.
 */
package com.talbetix.wallet.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class ChannelCoinInfo(
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("payChannelCode")
    val payChannelCode: Int? = 0,
    @SerializedName("payChannelName")
    val payChannelName: String? = null,
    @SerializedName("childChannelCode")
    val childChannelCode: Int? = null,
    @SerializedName("payLogoUrl")
    val payLogoUrl: String? = null,
    // 订单对应的支付渠道国家id
    @SerializedName("payChannelCountryId")
    val payChannelCountryId: Long? = 0,
    @SerializedName("productId")
    val productId: String = "", // 系统商品ID
    @SerializedName("thirdProductId")
    val thirdProductId: String? = "", // 第三方商品ID
    @SerializedName("amount")
    val amount: Int? = 0, // 此渠道，此国家下的金币数量
    @SerializedName("activity")
    val activity: Int? = null, // 活动类型0为新用户，1为老用户， 6首充
    @SerializedName("extraAmount")
    val extraAmount: Int? = 0, //金币赠送数量
    @SerializedName("price")
    val price: Double? = 0.0,
    @SerializedName("currency")
    val currency: String? = null, // 此渠道，此国家下的货币单位
    @SerializedName("discount")
    val discount: Double = 0.0, //商品折扣
    @SerializedName("couponInfo")
    val couponInfo: CouponInfo? = null, //若有优惠券返回此标记
    @SerializedName("subChannelInfo")
    val subChannelInfo: List<Icon>? = null,
    @SerializedName("showPrice")
    var showPrice: String? = null
) :Parcelable{
    /**
     * Returns "1" when any coupon is attached and "0" when couponInfo is null.
     */
    fun couponInfoFlag(): String {
        return if (couponInfo != null) "1" else "0"
    }

    /**
     * A null activity is not equal to 6 and yields false, as do 0 and 1.
     */
    fun isFirstRecharge(): Boolean {
        return activity==6
    }
    /**
     * A null code becomes an empty string, otherwise its decimal text, so 12 becomes "12".
     */
    fun payChannelCodeString(): String {
        return payChannelCode?.toString() ?: ""
    }

    // currency, subChannelInfo and showPrice are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime class must match exactly, so a null other or any other type is unequal.
        if (javaClass != other?.javaClass) return false

        // The class check above guarantees this cast succeeds.
        other as ChannelCoinInfo

        if (country != other.country) return false
        if (payChannelCode != other.payChannelCode) return false
        if (payChannelName != other.payChannelName) return false
        if (childChannelCode != other.childChannelCode) return false
        if (payLogoUrl != other.payLogoUrl) return false
        if (payChannelCountryId != other.payChannelCountryId) return false
        if (productId != other.productId) return false
        if (thirdProductId != other.thirdProductId) return false
        if (amount != other.amount) return false
        if (activity != other.activity) return false
        if (extraAmount != other.extraAmount) return false
        if (price != other.price) return false
        if (discount != other.discount) return false
        if (couponInfo != other.couponInfo) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each equality property in with multiplier 31, counting null as 0. For example, a
        // null country and payChannelCode 5 give 0, then 31*0+5 = 5, before payChannelName is
        // folded in.
        var result = country?.hashCode() ?: 0
        result = 31 * result + (payChannelCode?.hashCode() ?: 0)
        result = 31 * result + (payChannelName?.hashCode() ?: 0)
        // An Int serves as its own hash, so childChannelCode 3 adds 3 directly.
        result = 31 * result + (childChannelCode ?: 0)
        result = 31 * result + (payLogoUrl?.hashCode() ?: 0)
        result = 31 * result + (payChannelCountryId?.hashCode() ?: 0)
        result = 31 * result + productId.hashCode()
        result = 31 * result + (thirdProductId?.hashCode() ?: 0)
        result = 31 * result + (amount ?: 0)
        result = 31 * result + (activity ?: 0)
        result = 31 * result + (extraAmount ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + discount.hashCode()
        result = 31 * result + (couponInfo?.hashCode() ?: 0)
        return result
    }

    /**
     * Android rebuilds parcels through a static CREATOR field, and naming the companion CREATOR
     * provides it.
     */
    companion object CREATOR : Parcelable.Creator<ChannelCoinInfo> {
        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        override fun createFromParcel(parcel: Parcel): ChannelCoinInfo {
            // Arguments are positional in constructor order, which is also the order writeToParcel
            // writes in. Each flag read decides whether a value read follows.
            return ChannelCoinInfo(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else CouponInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size is read only after a presence flag of 1. Then exactly that many
                    // Icons are read, and each consumes its own fields through Icon.CREATOR.
                    val size = parcel.readInt()
                    val list = ArrayList<Icon>(size)
                    repeat(size) {
                        list.add(Icon.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readString()
            )
        }

        /**
         * Parcel uses this when reading arrays of this type, and every slot starts null.
         */
        override fun newArray(size: Int): Array<ChannelCoinInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 declares no special contents for this parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable number writes 1 and then its value, or a lone 0 for null. For example,
     * payChannelCode 7 writes 1, 7, and null writes just 0. Strings go through writeString, which
     * records null itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country)
        if (payChannelCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(payChannelCode)
        }
        parcel.writeString(payChannelName)
        if (childChannelCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(childChannelCode)
        }
        parcel.writeString(payLogoUrl)
        if (payChannelCountryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(payChannelCountryId)
        }
        // productId is non-null, which lets the reader apply !! to this string.
        parcel.writeString(productId)
        parcel.writeString(thirdProductId)
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amount)
        }
        if (activity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activity)
        }
        if (extraAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(extraAmount)
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        parcel.writeString(currency)
        // discount is non-null, so it is written with no presence flag.
        parcel.writeDouble(discount)
        if (couponInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The coupon writes its own fields inline, right after its flag.
            couponInfo.writeToParcel(parcel, flags)
        }
        if (subChannelInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A list of two icons writes 1, then 2, then two icon records.
            parcel.writeInt(subChannelInfo.size)
            for (icon in subChannelInfo) {
                icon.writeToParcel(parcel, flags)
            }
        }
        // showPrice is the only var, so a value set after parsing also travels. It must stay last
        // to match the reader.
        parcel.writeString(showPrice)
    }
}
