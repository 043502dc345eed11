package com.talbetix.func.match.chat

import app.call.starter.BeautySettings
import com.talbetix.func.match.chat.viewmodel.BeautyViewModel

// Actions of the beauty panel (BeautyDialogFragment) on its BeautyViewModel.

/** Selects the effect the slider edits: 1 beauty, 2 ruddy, anything else whiteness. */
fun BeautyViewModel.setBeautyLevel(level: Int) {
    beautyLevel.value = level
}

/** Applies the slider value to the selected effect. */
fun BeautyViewModel.setBeautySliderValue(value: Float) {
    when (beautyLevel.value) {
        1 -> BeautySettings.setBeautyLevel(value)
        2 -> BeautySettings.setRuddyLevel(value)
        else -> BeautySettings.setWhitenessLevel(value)
    }
}

/** Puts all three effects back to the default level 4.5. */
fun BeautyViewModel.resetBeautyEffect() {
    BeautySettings.setBeautyLevel(4.5f)
    BeautySettings.setWhitenessLevel(4.5f)
    BeautySettings.setRuddyLevel(4.5f)
}
