package com.talbetix.soulu.common.data.custommsg

import com.talbetix.soulu.common.data.IKeep

/** The extra data the server attaches to an IM message, such as the diamonds a reply earned. */
data class CloudCustomData(
    val type: String? = null,
    val diamondValue: String? = null,
    val diamondStatus: String? = null,
    val breakIceDiamondValue: String? = null
) : IKeep {
    companion object {
        /** The type of a message whose diamond reward changed. */
        const val MESSAGE_DIAMOND_STATUS = "MESSAGE_DIAMOND_STATUS"
    }
}
