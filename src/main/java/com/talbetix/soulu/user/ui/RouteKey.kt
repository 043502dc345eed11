package com.talbetix.soulu.user.ui

/**
 * Argument keys of the user pages opened through EmptyHolderActivity's childBundle.
 */
object RouteKey {
    const val USER_INFO = "userId"
    const val NUM_LIST = "numList"
    const val POS_LAST = "index"
    const val NUM = "num"
    const val FROM = "from"
}
