package com.talbetix.soulu.login.data.requestParam

import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.common.data.IKeep

/**
 * All fields default to null; callers fill either the phone fields or email, plus the send type.
 */
data class RequestSendVerifyCode(
    val phone: String? = null,
    val countryPhoneCode: String? = null,
    val countryCode: String? = null,
    val email: String? = null,
    @SerializedName("sendType")
    val type: Int? = null,
    val trueGiftAppToken: String? = null
) : IKeep {
    /** The same request with the phone given as one [PhoneEntity]. */
    constructor(phone: PhoneEntity?, email: String? = null, type: Int? = null) :
        this(phone?.mobile, phone?.phone_code, phone?.count_code, email, type)
}
