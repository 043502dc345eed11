package app.adapter

import app.util.ToastHelper
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomCallback

/** Voice room results whose only follow-up is to show a failure; [kind] names the request (13: seat switch). */
class ObservableTransformer(@JvmField val kind: Int) : TRTCVoiceRoomCallback.ActionCallback {
    override fun onCallback(code: Int, msg: String?) {
        if (code != 0) {
            ToastHelper.showText(msg)
        }
    }
}
