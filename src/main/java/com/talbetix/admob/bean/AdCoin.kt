/*
 * Gson-mapped reward result; the coroutine passes it to the result dialog's arguments as a
 * Serializable.
 */
package com.talbetix.admob.bean

import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.IKeep
import java.io.Serializable

data class AdCoin(
    @SerializedName("coin")
    val coin: String? = null,

    @SerializedName("permit")
    var permit: Int? = null,

    @SerializedName("taskId")
    val taskId: Int? = null
): IKeep, Serializable
