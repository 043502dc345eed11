/*
 * Groups Gson-parsed voiceList entries and topicList strings; either list may be null, so callers
 * must check.
 */
package com.talbetix.soulu.common.data

import com.google.gson.annotations.SerializedName

data class CustomChatVoiceData(
    @field:SerializedName("voiceList") val voiceList: List<CustomChatVoice>? = null,
    @field:SerializedName("topicList") val topicList: List<String>? = null
) : IKeep
