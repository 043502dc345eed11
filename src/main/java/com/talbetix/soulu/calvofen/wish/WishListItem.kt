/*
 * Holds one wish entry: an id plus optional gift, count and thanks text.
 */
package com.talbetix.soulu.calvofen.wish

import com.talbetix.soulu.common.data.IKeep
import com.talbetix.soulu.calvofen.data.Gift

data class WishListItem(
    val id: String,
    val gift: Gift? = null,
    val num: Int? = null,
    val thanks: String? = null
) : IKeep
