package com.talbetix.soulu.calvofen.api

import com.talbetix.soulu.common.data.IKeep
import com.talbetix.soulu.calvofen.data.Gift

/**
 * Defaults let a tab with no fields deserialize: a null list and an empty tab name.
 */
data class GiftTabList(
    val list: List<Gift>? = null,
    val tab: String = "",
    val tabType: String? = null,
    val tabId: Int? = null
) : IKeep {
    /** The tab's gifts; empty when the list is missing. */
    val arrGiftList: List<Gift> get() = list.orEmpty()
}
