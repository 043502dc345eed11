/*
 * Passes each emitted list of lottery notices, including null, straight to the fragment's
 * addLuckyTips.
 */
package com.talbetix.soulu.calvofen.dialog

import kotlinx.coroutines.flow.FlowCollector

class LuckyTipsCollector<T>(
    private val fragment: GiftListDialogFragment,
) : FlowCollector<List<GiftLotteryNotice>?> {
    override suspend fun emit(value: List<GiftLotteryNotice>?) {
        fragment.addLuckyTips(value)
    }
}
