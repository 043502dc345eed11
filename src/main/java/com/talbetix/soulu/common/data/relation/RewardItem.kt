package com.talbetix.soulu.common.data.relation

import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.IKeep

/** A reward of a relation level: its icon, name and the level that gives it. */
data class RewardItem(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("level")
    val level: Int = 0
) : IKeep
