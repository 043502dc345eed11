/*
 * Gson response model carrying one nullable status string, defaulting to null.
 */
package com.talbetix.soulu.common.data

import com.google.gson.annotations.SerializedName

data class CoinChest(
    @SerializedName("status") val status: String? = null
): IKeep
