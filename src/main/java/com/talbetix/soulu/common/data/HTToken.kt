/*
 * Server token with its creation time, which isVaild checks before reuse.
 */
package com.talbetix.soulu.common.data

import com.google.gson.annotations.SerializedName
import com.tencent.imsdk.v2.V2TIMManager

data class HTToken(
    @SerializedName("businessId")
    val businessId: String,
    @SerializedName("createTime")
    val createTime: Long,
    @SerializedName("token")
    val token: String?
) : IKeep {
    /**
     * Uses the IM SDK's server clock, not the device clock, and a null or empty token always
     * fails.
     */
    fun isVaild(): Boolean {
        return token?.isNotEmpty() == true &&
                V2TIMManager.getInstance().getServerTime() - createTime < 82800L /* 23 hours */
    }
}
