package com.talbetix.soulu.common.data

import com.google.gson.annotations.SerializedName

/**
 * Custom chat settings of the current user: voiceSwitch "1" turns voice topics on; voiceCount is how many voices exist.
 */
data class CustomChatConfig(
    @field:SerializedName("voiceSwitch") val voiceSwitch: String? = null,
    @field:SerializedName("voiceCount") val voiceCount: Long? = null
) : IKeep
