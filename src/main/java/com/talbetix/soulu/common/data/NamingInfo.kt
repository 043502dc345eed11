/*
 * Gson model of a gift naming record, where each field reads the JSON key of the same name and
 * stays null when that key is absent.
 */
package com.talbetix.soulu.common.data

import com.google.gson.annotations.SerializedName

data class NamingInfo(
    @SerializedName("giftId")
    val giftId : Long? = null,
    @SerializedName("userId")
    val userId : String? = null,
    @SerializedName("username")
    val username : String? = null,
    @SerializedName("effectsUrl")
    val effectsUrl : String? = null,
    @SerializedName("content")
    val content : String? = null,
    @SerializedName("avatar")
    val avatar : String? = null,
) : IKeep
