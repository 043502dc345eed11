package com.talbetix.soulu.common.data.custommsg

import com.google.gson.annotations.SerializedName

/** The answer to a guild invitation carried by a guild-reply message: 1 accepted, 2 refused. */
data class GuildReplyInfo(
    @SerializedName("reply")
    val reply: Int? = null
)
