/*
 * Mutable, nullable string fields for a message's business type, gift id and price.
 */
package com.talbetix.soulu.common.data.custommsg

import com.talbetix.soulu.common.data.IKeep

data class ExtMessageInfo(
    var businessType: String? = null,
    var giftId: String? = null,
    var price: String? = null,
) : IKeep
