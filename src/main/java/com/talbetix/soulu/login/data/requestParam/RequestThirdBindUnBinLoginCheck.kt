package com.talbetix.soulu.login.data.requestParam

import com.talbetix.soulu.common.data.IKeep

/**
 * Checks the verification code before binding or unbinding an email address or phone: [cmd] names
 * the check (email or phone), [subCmd] its step.
 */
data class RequestThirdBindUnBinLoginCheck(
    val cmd: String,
    val subCmd: String,
    val emailAddress: String? = null,
    val phoneNumber: String? = null,
    val ucode: String? = null
) : IKeep
