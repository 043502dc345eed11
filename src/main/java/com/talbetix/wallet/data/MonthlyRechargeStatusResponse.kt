/*
 * Holds a Gson-decoded status, an optional PopInfo and an update status; each field stays null
 * when the JSON omits it.
 */
package com.talbetix.wallet.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MonthlyRechargeStatusResponse(
    /**
     * popInfo | {} | 弹框信息
     */
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("popInfo")
    val popInfo: PopInfo? = null,
    @SerializedName("updateStatus")
    val updateStatus: Int? = null
)
