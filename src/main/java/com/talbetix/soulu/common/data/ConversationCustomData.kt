/*
 * Carries one optional integer, officialPinTop, for a conversation; null when absent.
 */
package com.talbetix.soulu.common.data

data class ConversationCustomData(
    val officialPinTop: Int? = null
) : IKeep {
    companion object
}
