package com.talbetix.func.lantaren.ui.popwidget

import app.event4.LongTextEvent
import app.image.EventBus2

/**
 * The mini card's mic actions. onChangeMuteMic gets the result of the card's mic ban: on success it
 * tells the room's mic-blacklist listeners, as the forbidden list does after the same request.
 */
class MicUserCardController(private val fragment: MiniUserCardBottomSheetDialogFragment) {

    fun onChangeMuteMic(roomId: String, mute: Boolean) {
        if (mute) {
            EventBus2.Holder.instance.post(LongTextEvent(fragment.extraInfo?.userId?.toLongOrNull(), roomId))
        }
    }
}
