package com.talbetix.soulu.calvofen.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LuckyGiftObserver(
    private val viewModel: GiftDialogViewModel,
    private val fragment: GiftListDialogFragment,
) {
    // Collects lucky gift lottery results while the fragment is at least started.
    suspend fun invoke() {
        // Collection is cancelled when the fragment drops below STARTED and restarts on the next
        // start; this call suspends until destruction.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.luckyGiftLotteryFlow.collect(
                LuckyTipsCollector(
                    fragment = fragment
                )
            )
        }
    }
}
