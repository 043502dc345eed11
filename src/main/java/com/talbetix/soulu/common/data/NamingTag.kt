/*
 * Gson model that pairs a tag image URL with a username.
 */
package com.talbetix.soulu.common.data

import com.google.gson.annotations.SerializedName

data class NamingTag(
    @SerializedName("tagUrl")
    val tagUrl : String? = null,
    @SerializedName("username")
    val username : String? = null,
) : IKeep
