/*
 * Models one purchasable coin package as parsed from JSON, with Gson key names fixed by the
 * SerializedName annotations. It offers that package to the purchase flow through the IProduct
 * methods, and getPriceText picks the price label to show. It travels between Android components
 * as a Parcelable. writeToParcel and createFromParcel must read and write the same fields in the
 * same order: each nullable number is sent as a 0/1 presence flag and then its value, and each
 * nested list is sent as a flag, a count and then its items, which write themselves.
 */
package com.talbetix.wallet.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.IKeep
import com.talbetix.wallet.data.FirstPurchaseRewardList

/**
 * Ten properties, childChannelCode through countryList, have no default, so every direct
 * constructor call must supply them. createFromParcel passes all 35 properties by position, so
 * adding or moving one here means changing writeToParcel, createFromParcel and that call together.
 */
data class CoinListResponse(
    val amount: Int? = null,//对应的金币数量
    val activity: Int? = null,//活动 6:首次充值，全新包
    val currency: String? = null,//币种
    val discount: Double = 0.0,//折扣
    val extraAmount: Int? = null,//赠送金币数
    val price: Double? = null,//商品价格
    val productId: String = "",//商品id
    val thirdProductId: String? = "",
    val productStatusText: String? = null, // BEST等文案
    val productStatusBg: String? = null, // 该标签的背景资源地址
    val payChannelCode: String? = null, // 支付渠道
    val productDesc: String? = null, // 商品相关描述
    val isFirst: Boolean = false, // 是否首充标识
    var isLastPurchase: Int = 0, // 上次购物标识 1：上一次购买
    val newPackage: List<NewPackageData>? = null, //新人礼包
    var showPrice: String? = null,  // 价格+符号显示字段
    var freeDuration: Long ?= null,
    var sendAmount: Long ?= null,
    var supportPurchase: Boolean = true,
    var exposure:Boolean = false,
    @SerializedName("firstPurchaseRewardList")
    var firstPurchaseRewardList: List<FirstPurchaseRewardList>? = null, //首充礼包奖励-富豪等级
    val selected: Boolean = false,

    @SerializedName("childChannelCode")
    val childChannelCode: String?,
    @SerializedName("everyDayGetCoinCount")
    val everyDayGetCoinCount: Int?,
    @SerializedName("grandGetCoinCount")
    val grandGetCoinCount: Int?,
    @SerializedName("isHasPurchased")
    val isHasPurchased: Int?,
    @SerializedName("isHasReceive")
    val isHasReceive: Int?,
    @SerializedName("merchantProductId")
    val merchantProductId: String?,
    @SerializedName("orderId")
    val orderId: String?,
    @SerializedName("rebateRatio")
    val rebateRatio: Int?,
    @SerializedName("remainDayCount")
    val remainDayCount: String?,
    @SerializedName("countryList")
    val countryList: List<String>?,
    @SerializedName("productType")
    val productType: Int? = null,
    // Price of the Google product in the user's currency, filled in from the SKU details.
    val localPrice: String? = null,
    // Link opened instead of the payment sheet when the package is tapped.
    val changePopupLink: String? = null,
) : IKeep, Parcelable,IProduct {

    // Picks the first available label: localPrice, then showPrice, then currency and price joined
    // by a space. For example, with both labels null, currency "USD" and price 4.99 give "USD
    // 4.99". The string template turns a null currency or price into the text null.
    fun getPriceText():String{
        if (localPrice != null) {
            // localPrice is a val, so the null check above lets the compiler treat it as a
            // non-null String here.
            return localPrice
        }
        if (showPrice == null ){
            return "$currency $price"
        }
        // showPrice is a var, so the compiler cannot carry the earlier null check over to this
        // line, and the assertion is needed to return String.
        return showPrice!!
    }

    // Activity code 6 marks the new package, as the comment on activity says; a null activity
    // gives false.
    fun isNewPackage(): Boolean {
        return activity == 6
    }

    // Returns the mutable field as it currently stands, null when the server sent no value. The
    // property getter compiles to getSendAmount, so this method does not clash with it.
    fun sendAmount(): Long? {
        return sendAmount
    }

    override fun getCurrencyString() = currency
    // A null price becomes the string "null" rather than null, because toString on a nullable
    // value never returns null.
    override fun getPriceString() = price.toString()
    override fun getThirdProductIdString(): String?  = thirdProductId
    override fun getProductIdString(): String  = productId
    // Counts the package as a first purchase when either the isFirst flag is set or the activity
    // code is 6.
    override fun isFirst1(): Boolean = isFirst || activity == 6
    override fun supportPurchase(): Boolean = supportPurchase

    // Writes fields in declaration order. Each nullable Int, Long or Double writes 0 when absent,
    // or 1 followed by the value. For example, amount 100 writes 1 then 100, and a null amount
    // writes a single 0. createFromParcel reads this same sequence back, so any change here must
    // be mirrored there.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (amount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(amount)
            }
            if (activity == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(activity)
            }
            // writeString encodes null by itself, so nullable strings need no presence flag.
            writeString(currency)
            writeDouble(discount)
            if (extraAmount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(extraAmount)
            }
            if (price == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(price)
            }
            writeString(productId)
            writeString(thirdProductId)
            writeString(productStatusText)
            writeString(productStatusBg)
            writeString(payChannelCode)
            writeString(productDesc)
            // Booleans travel as ints, 1 for true and 0 for false; the reader treats any non-zero
            // value as true.
            writeInt(if (isFirst) 1 else 0)
            writeInt(isLastPurchase)
            // Null and empty lists stay distinct: null writes 0, while an empty list writes 1 and
            // then a size of 0. Each item appends its own fields, so the reader must call the
            // matching CREATOR exactly size times.
            if (newPackage == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(newPackage.size)
                for (item in newPackage) {
                    item.writeToParcel(this, flags)
                }
            }
            writeString(showPrice)
            // The local copy is needed because freeDuration is a var property, which the compiler
            // cannot smart-cast to non-null after the check.
            val freeDuration = this@CoinListResponse.freeDuration
            if (freeDuration == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(freeDuration)
            }
            val sendAmount = this@CoinListResponse.sendAmount
            if (sendAmount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(sendAmount)
            }
            // supportPurchase and exposure are written after sendAmount and before the reward
            // list; the reader expects them at exactly this point.
            writeInt(if (supportPurchase) 1 else 0)
            writeInt(if (exposure) 1 else 0)
            // Copied into a local for the same smart-cast reason as freeDuration, then encoded
            // like newPackage: flag, count, items.
            val firstPurchaseRewardList = this@CoinListResponse.firstPurchaseRewardList
            if (firstPurchaseRewardList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(firstPurchaseRewardList.size)
                for (item in firstPurchaseRewardList) {
                    item.writeToParcel(this, flags)
                }
            }
            writeInt(if (selected) 1 else 0)
            writeString(childChannelCode)
            if (everyDayGetCoinCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(everyDayGetCoinCount)
            }
            if (grandGetCoinCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(grandGetCoinCount)
            }
            if (isHasPurchased == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(isHasPurchased)
            }
            if (isHasReceive == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(isHasReceive)
            }
            writeString(merchantProductId)
            writeString(orderId)
            if (rebateRatio == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(rebateRatio)
            }
            writeString(remainDayCount)
            // writeStringList handles a null list by itself; createStringArrayList reads it back
            // and returns null in that case.
            writeStringList(countryList)
            if (productType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(productType)
            }
            // The two trailing strings are written last, so they must also be read last.
            writeString(localPrice)
            writeString(changePopupLink)
        }
    }

    // Zero declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds the Parcelable factory through a static field named CREATOR, so the companion
    // object carries that name.
    companion object CREATOR : Parcelable.Creator<CoinListResponse> {
        override fun createFromParcel(parcel: Parcel): CoinListResponse {
            return with(parcel) {
                // Each optional value first consumes its presence int; only when that int is
                // non-zero is the value itself read. Skipping or adding a read shifts every later
                // field.
                val amount = if (readInt() == 0) {
                    null
                } else {
                    readInt()
                }
                val activity = if (readInt() == 0) {
                    null
                } else {
                    readInt()
                }
                val currency = readString()
                val discount = readDouble()
                val extraAmount = if (readInt() == 0) {
                    null
                } else {
                    readInt()
                }
                val price = if (readInt() == 0) {
                    null
                } else {
                    readDouble()
                }
                // The writer always writes a non-null productId, so a string is expected here. A
                // parcel from any other writer holding null at this spot would throw here.
                val productId = readString()!!
                val thirdProductId = readString()
                val productStatusText = readString()
                val productStatusBg = readString()
                val payChannelCode = readString()
                val productDesc = readString()
                val isFirst = readInt() != 0
                val isLastPurchase = readInt()
                // Rebuilds the list with the size read from the parcel, letting
                // NewPackageData.CREATOR consume each item's fields in turn.
                val newPackage = if (readInt() == 0) {
                    null
                } else {
                    val size = readInt()
                    val list = ArrayList<NewPackageData>(size)
                    for (i in 0 until size) {
                        list.add(NewPackageData.CREATOR.createFromParcel(this))
                    }
                    list
                }
                val showPrice = readString()
                val freeDuration = if (readInt() == 0) {
                    null
                } else {
                    readLong()
                }
                val sendAmount = if (readInt() == 0) {
                    null
                } else {
                    readLong()
                }
                val supportPurchase = readInt() != 0
                val exposure = readInt() != 0
                // Read the same way as newPackage, using FirstPurchaseRewardList.CREATOR for each
                // of the size items.
                val firstPurchaseRewardList = if (readInt() == 0) {
                    null
                } else {
                    val size = readInt()
                    val list = ArrayList<FirstPurchaseRewardList>(size)
                    for (i in 0 until size) {
                        list.add(FirstPurchaseRewardList.CREATOR.createFromParcel(this))
                    }
                    list
                }
                val selected = readInt() != 0
                val childChannelCode = readString()
                val everyDayGetCoinCount = if (readInt() == 0) {
                    null
                } else {
                    readInt()
                }
                val grandGetCoinCount = if (readInt() == 0) {
                    null
                } else {
                    readInt()
                }
                val isHasPurchased = if (readInt() == 0) {
                    null
                } else {
                    readInt()
                }
                val isHasReceive = if (readInt() == 0) {
                    null
                } else {
                    readInt()
                }
                val merchantProductId = readString()
                val orderId = readString()
                val rebateRatio = if (readInt() == 0) {
                    null
                } else {
                    readInt()
                }
                val remainDayCount = readString()
                // Returns null when the writer passed a null list, which keeps countryList's null
                // state through the round trip.
                val countryList = createStringArrayList()
                val productType = if (readInt() == 0) {
                    null
                } else {
                    readInt()
                }
                val localPrice = readString()
                val changePopupLink = readString()
                // The arguments go by position in constructor order. Swapping two of the same
                // type, such as the Int counters or the String ids, would still compile but would
                // put values in the wrong fields.
                CoinListResponse(
                    amount,
                    activity,
                    currency,
                    discount,
                    extraAmount,
                    price,
                    productId,
                    thirdProductId,
                    productStatusText,
                    productStatusBg,
                    payChannelCode,
                    productDesc,
                    isFirst,
                    isLastPurchase,
                    newPackage,
                    showPrice,
                    freeDuration,
                    sendAmount,
                    supportPurchase,
                    exposure,
                    firstPurchaseRewardList,
                    selected,
                    childChannelCode,
                    everyDayGetCoinCount,
                    grandGetCoinCount,
                    isHasPurchased,
                    isHasReceive,
                    merchantProductId,
                    orderId,
                    rebateRatio,
                    remainDayCount,
                    countryList,
                    productType,
                    localPrice,
                    changePopupLink
                )
            }
        }

        /**
         * Supplies the typed array Android needs when unparcelling arrays of this class; its slots
         * start as null.
         */
        override fun newArray(size: Int): Array<CoinListResponse?> = arrayOfNulls(size)
    }
}
