package com.talbetix.soulu.common.data

import java.io.Serializable

/** A country: its two-letter code, dialing code, name and flag emoji. */
data class Country(
    var countryCode: String? = null,
    var phoneCode: String? = null,
    var countryName: String? = null,
    var flag: String? = null,
    var groupName: String? = null,
    var groupType: String? = null,
    var index: Int = 0
) : IKeep, Serializable
