package com.tencent.qcloud.tuikit.tuiconversation.api

import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.SignTaskVO

/** Sign-in task state: [status] 0 while today's sign-in is open, with the days of the task. */
data class SignInStatusVO(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("signInListVO") val signInListVO: SignTaskVO? = null,
)
