/*
 * Takes the count typed into the input dialog and, if the fragment allows it for this gift, shows
 * it and refreshes the multi-seat combo view.
 */
package com.talbetix.soulu.calvofen.dialog

import com.talbetix.soulu.calvofen.data.Gift
import com.talbetix.soulu.calvofen.databinding.TtDialogGiftBinding
import kotlin.text.toIntOrNull
import app.gift.drop.InputNumDialog

class NumberInputCallback(
    private val fragment: GiftListDialogFragment,
    private val gift: Gift,
    private val binding: TtDialogGiftBinding
) : InputNumDialog.InputCallback {
    override fun onNumberEntered(text: String?) {
        // Null or non-numeric text, or a value outside Int range, is ignored.
        val num = text?.toIntOrNull() ?: return
        if (fragment.isCanSendGift(num, gift)) {
            binding.countText.text = "$num"
            fragment.updateMultiSeatComboUi(fragment.viewModel.currentSelectGift.value)
        }
    }
}
