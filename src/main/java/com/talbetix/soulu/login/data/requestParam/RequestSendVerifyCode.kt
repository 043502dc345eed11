package com.talbetix.soulu.login.data.requestParam

import com.talbetix.soulu.common.data.IKeep

/**
 * All fields default to null; callers fill either the phone fields or email, plus sendType.
 */
data class RequestSendVerifyCode(
    val phone: String? = null,
    val countryPhoneCode: String? = null,
    val countryCode: String? = null,
    val email: String? = null,
    val sendType: Int? = null
) : IKeep
