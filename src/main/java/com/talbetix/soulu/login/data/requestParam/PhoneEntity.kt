package com.talbetix.soulu.login.data.requestParam

import com.talbetix.soulu.common.data.IKeep

/** A phone number as the login requests take it: the number, its dialling prefix and its country code. */
data class PhoneEntity(
    val mobile: String,
    val phone_code: String,
    val count_code: String? = null
) : IKeep
