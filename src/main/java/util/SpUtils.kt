package util

/** The app's key-value stores, com.talbetix.soulu.common.utils.SpUtils. */
typealias SpUtils = com.talbetix.soulu.common.utils.SpUtils
