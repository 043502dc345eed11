/*
 * Pairs a MiniDynamicCard with a list of FastReplyMsg. Both default to null.
 */
package com.talbetix.soulu.common.data

data class MiniCardInfoData(
    val miniDynamicCard: MiniDynamicCard? = null,
    val fastReplyMsg: List<FastReplyMsg>? = null,
) : IKeep
