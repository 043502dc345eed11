package com.talbetix.soulu.common.data

import com.google.gson.annotations.SerializedName

/**
 * HT 设备指纹
 */
data class HTDeviceFinger(
    @SerializedName("deviceFingerId") val deviceFingerId: String
) : IKeep
