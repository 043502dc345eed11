package com.talbetix.soulu.login.data.requestParam

import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.IKeep

/** Answer to a passed code check: the token that the following bind, unbind or register step carries. */
data class ResponseNoBindCheck(
    @SerializedName(value = "codeToken", alternate = ["codetoken"])
    val codetoken: String? = null
) : IKeep
