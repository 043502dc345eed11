/*
 * Wraps an optional chest flag that counts as valid only when 1.
 */
package com.talbetix.soulu.common.data

data class ConversationDiamondBoxInfo(
    val diamondChestMark: Int? = null
) : IKeep {
    fun isValid(): Boolean = diamondChestMark == 1

    companion object
}
