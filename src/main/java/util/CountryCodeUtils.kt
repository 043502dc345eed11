package util

/** The country code helpers, com.talbetix.soulu.common.utils.CountryCodeUtils. */
typealias CountryCodeUtils = com.talbetix.soulu.common.utils.CountryCodeUtils
