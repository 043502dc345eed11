/*
 * Carries the device identifiers and the yiDunToken that LoginApi.fastLogin posts as its request
 * body.
 */
package app.login.api

import com.google.gson.annotations.SerializedName

data class FastLoginParam(
    @SerializedName("deviceFingerId") val deviceFingerId: String? = null,
    // 设备指纹ID

    @SerializedName("deviceId") val deviceId: String? = null,
    // 设备ID

    @SerializedName("yiDunToken") val yiDunToken: String? = null
    // 易盾Token
)
