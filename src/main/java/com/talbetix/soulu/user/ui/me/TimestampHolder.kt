/*
 * Holds one process-wide mutable timestamp, zero until something assigns it.
 */
package com.talbetix.soulu.user.ui.me

object TimestampHolder {
    var timestamp: Long = 0L
}
