/*
 * Gson request body holding a nullable list of ids under "ids".
 */
package com.talbetix.soulu.common.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CoinChestUserParam(
    @SerializedName("ids") var ids: List<String>?
)
