package app.beauty

import com.google.android.gms.internal.play_billing.u69f_2
import com.google.android.material.slider.Slider
import com.talbetix.soulu.app.debug.BeautyTestFragment
import com.tencent.trtcvoiceroom.model.impl.trtc.VoiceRoomTRTCService
import app.trace.TraceLog

class WhitenessListener(@JvmField val fragment: BeautyTestFragment) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        VoiceRoomTRTCService.getInstance().txBeautyManager?.setWhitenessLevel(value)
        fragment.binding.tbBeautyShapen.text = "\u7f8e\u767d\u7ea7\u522b\uff1a$value"
        TraceLog.endTrace(
            u69f_2.א("", ""),
            u69f_2.א("", "")
        )
    }
}
