/*
 * Holds the fields of a registration request as a data class, each nullable and null unless given,
 * and marks it as IKeep.
 */
package com.talbetix.soulu.login.data.requestParam

import com.talbetix.soulu.common.data.IKeep

data class Regist(
    val countryPhoneCode: String? = null,
    val countryCode: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val password: String? = null,
    val codeToken: String? = null,
    val sendType: Int? = null,
    val yiDunToken: String? = null
) : IKeep
