/*
 * Gson maps one page of seller records onto this class, with @Keep and @SerializedName holding the
 * JSON keys. The paging counters are nullable strings, and any field may be null.
 */
package com.talbetix.wallet.fragment.coinseller

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CoinSellerModel(
    @SerializedName("current")
    val current: String?,
    @SerializedName("optimizeCountSql")
    val optimizeCountSql: String?,
    @SerializedName("pages")
    val pages: String?,
    @SerializedName("records")
    val records: List<Record>?,
    @SerializedName("searchCount")
    val searchCount: String?,
    @SerializedName("size")
    val size: String?,
    @SerializedName("total")
    val total: String?
)
