/*
 * Holds one quick-reply message as an optional id and text.
 */
package com.talbetix.soulu.common.data

data class FastReplyMsg(
    val msgId: String? = null,
    val msgText: String? = null
): IKeep
