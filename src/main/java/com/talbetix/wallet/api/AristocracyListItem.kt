/*
 * Describes one purchasable tier parsed by Gson, exposing its product id, price and currency
 * through IProduct and carrying its own parcel encoding. equals, hashCode and toString are written
 * out by hand over all sixteen constructor fields. writeToParcel and
 * ParcelCreator.createFromParcel must stay in lockstep. Each nullable number, nullable Boolean and
 * nested object is preceded by an int flag, 1 for present and 0 for null, while strings are
 * written directly. A field added or reordered in one must change the same way in the other.
 */
package com.talbetix.wallet.api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.IKeep

data class AristocracyListItem(

    @SerializedName("count")
    val count: Int? = null,

    @SerializedName("customer")
    val customer: Customer? = null,

    @SerializedName("details")
    val details: MutableList<AristocracyDetail>? = null,

    @SerializedName("enable")
    val enable: Boolean = true,

    @SerializedName("identityLevel")
    val identityLevel: String? = null,

    @SerializedName("own")
    val own: Boolean = false,

    @SerializedName("productId")
    val productId: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("totalCount")
    val totalCount: Int? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("backgroundUrl")
    val backgroundUrl: String? = null,

    @SerializedName("welfare")
    val welfare: Welfare? = null,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("price")
    val price: Double? = null,

    @SerializedName("discountTag")
    val discountTag: Boolean? = null,

    @SerializedName("remainDays")
    val remainDays: Long? = null

) : IKeep, IProduct {

    companion object {
        /** currency 为 1 表示 USD 货币支付，2 表示 coin 支付 */
        const val CURRENCY_USD = "1"
        const val CURRENCY_COIN = "2"

        /**
         * Exposed as a static field so Android's parcel machinery can find the creator by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AristocracyListItem> = ParcelCreator()
    }

    override fun isFirst1(): Boolean = false

    override fun supportPurchase(): Boolean {
        return true
    }

    override fun getProductIdString(): String? {
        return productId
    }

    /**
     * Returns the same productId as getProductIdString, since no separate id is stored.
     */
    override fun getThirdProductIdString(): String? {
        return productId
    }

    /**
     * Calling toString on a nullable Double gives the text "null" when price is absent, so 4.99
     * yields "4.99" and null yields "null".
     */
    override fun getPriceString(): String {
        return price.toString()
    }

    override fun getCurrencyString(): String? {
        return currency
    }

    /**
     * Returns 0 whatever the price, count or currency.
     */
    fun sendAmount(): Long? {
        return 0
    }


    override fun toString(): String {
        return "AristocracyListItem(" +
                "count=$count, customer=$customer, details=$details, enable=$enable, " +
                "identityLevel=$identityLevel, own=$own, productId=$productId, title=$title, " +
                "totalCount=$totalCount, url=$url, backgroundUrl=$backgroundUrl, welfare=$welfare, " +
                "currency=$currency, price=$price, discountTag=$discountTag, remainDays=$remainDays" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AristocracyListItem) return false

        if (count != other.count) return false
        if (customer != other.customer) return false
        if (details != other.details) return false
        if (enable != other.enable) return false
        if (identityLevel != other.identityLevel) return false
        if (own != other.own) return false
        if (productId != other.productId) return false
        if (title != other.title) return false
        if (totalCount != other.totalCount) return false
        if (url != other.url) return false
        if (backgroundUrl != other.backgroundUrl) return false
        if (welfare != other.welfare) return false
        if (currency != other.currency) return false
        // The casts make != call Double.equals instead of the IEEE comparison. As a result NaN
        // equals NaN and 0.0 differs from -0.0, which keeps equality consistent with
        // price.hashCode() below.
        if ((price as Any?) != (other.price as Any?)) return false
        if (discountTag != other.discountTag) return false
        if (remainDays != other.remainDays) return false

        return true
    }

    /**
     * Folds the fields with the multiplier 31, in Int arithmetic that wraps on overflow. Each null
     * field adds 0, and Booleans use Boolean.hashCode, which is 1231 for true and 1237 for false.
     * For example, with every nullable field null, enable true and own false, the result is
     * 1231·31^12 + 1237·31^10.
     */
    override fun hashCode(): Int {
        var result = count ?: 0
        result = 31 * result + (customer?.hashCode() ?: 0)
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + enable.hashCode()
        result = 31 * result + (identityLevel?.hashCode() ?: 0)
        result = 31 * result + own.hashCode()
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (totalCount ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (backgroundUrl?.hashCode() ?: 0)
        result = 31 * result + (welfare?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (discountTag?.hashCode() ?: 0)
        result = 31 * result + (remainDays?.hashCode() ?: 0)
        return result
    }

    override fun describeContents() = 0

    /**
     * Its reads mirror writeToParcel field by field. Kotlin evaluates constructor arguments left
     * to right, which is what keeps the read order matching the write order.
     */
    class ParcelCreator : android.os.Parcelable.Creator<AristocracyListItem> {
        override fun createFromParcel(parcel: Parcel) = AristocracyListItem(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else Customer.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else run {
                // element count, then each detail in order
                val size = parcel.readInt()
                // Sized to the written count, and the loop then reads exactly that many details,
                // each decoded by AristocracyDetail.CREATOR.
                val list = ArrayList<AristocracyDetail>(size)
                var index = 0
                while (index != size) {
                    list.add(AristocracyDetail.CREATOR.createFromParcel(parcel))
                    index++
                }
                list
            },
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Welfare.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<AristocracyListItem>(size)
    }

    /**
     * Writes the fields in constructor order. A null count writes only the 0 flag, while a count
     * of 5 writes 1 and then 5.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (count != null) 1 else 0)
        count?.let { dest.writeInt(it) }
        dest.writeInt(if (customer != null) 1 else 0)
        customer?.writeToParcel(dest, flags)
        dest.writeInt(if (details != null) 1 else 0)
        // The list goes out as its size followed by each element. A non-null empty list writes 1
        // then 0, so it comes back as an empty list rather than null.
        details?.let {
            dest.writeInt(it.size)
            for (detail in it) {
                detail.writeToParcel(dest, flags)
            }
        }
        // enable and own are non-null Booleans, written as a bare 1 or 0 with no presence flag.
        dest.writeInt(if (enable) 1 else 0)
        // Strings need no flag because writeString records null itself.
        dest.writeString(identityLevel)
        dest.writeInt(if (own) 1 else 0)
        dest.writeString(productId)
        dest.writeString(title)
        dest.writeInt(if (totalCount != null) 1 else 0)
        totalCount?.let { dest.writeInt(it) }
        dest.writeString(url)
        dest.writeString(backgroundUrl)
        dest.writeInt(if (welfare != null) 1 else 0)
        welfare?.writeToParcel(dest, flags)
        dest.writeString(currency)
        dest.writeInt(if (price != null) 1 else 0)
        price?.let { dest.writeDouble(it) }
        dest.writeInt(if (discountTag != null) 1 else 0)
        // When present, discountTag takes two ints: the flag 1, then 1 for true or 0 for false. A
        // null discountTag writes just 0.
        discountTag?.let { dest.writeInt(if (it) 1 else 0) }
        dest.writeInt(if (remainDays != null) 1 else 0)
        remainDays?.let { dest.writeLong(it) }
    }
}
