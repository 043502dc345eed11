package com.talbetix.func.lantaren.ui.room

import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomCallback
import kotlin.jvm.internal.Ref

/** Result of taking the seat chosen when the microphone permission was asked for. */
class TXCallbackBase(
    private val activity: LantaRenActivity,
    private val seatIndexRef: Ref.IntRef,
) : TRTCVoiceRoomCallback.ActionCallback {
    override fun onCallback(code: Int, msg: String?) {
        activity.onEnterSeatResult(seatIndexRef.element, code, msg)
    }
}
