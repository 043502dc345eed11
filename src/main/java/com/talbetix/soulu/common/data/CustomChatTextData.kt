package com.talbetix.soulu.common.data

import com.google.gson.annotations.SerializedName

/**
 * @property sincereList 真心话
 * @property customizeList 自定义
 */
data class CustomChatTextData(
    @SerializedName("customizeList") val customizeList: List<CustomChatText>? = null,
    @SerializedName("recommendList") val recommendList: List<CustomChatText>? = null,
    @SerializedName("sincereList") val sincereList: List<CustomChatText>? = null,
) : IKeep
