/*
 * Gson-mapped holder of three optional strings, each keyed by its own name and null when absent.
 */
package com.talbetix.soulu.common.data

import com.google.gson.annotations.SerializedName

data class AiChatTip(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("mmRound")
    val mmRound: String? = null,
    @SerializedName("msgContent")
    val msgContent: String? = null
) : IKeep
