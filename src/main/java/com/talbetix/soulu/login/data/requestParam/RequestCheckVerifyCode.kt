package com.talbetix.soulu.login.data.requestParam

import com.talbetix.soulu.common.data.IKeep

/** Checks a verification code sent to an email address (authName "email") or a phone (authName "phone"). */
data class RequestCheckVerifyCode(
    val authName: String,
    val email: String? = null,
    val phone: String? = null,
    val ucode: String? = null
) : IKeep
