package app.beauty

import com.google.android.gms.internal.play_billing.u69f_2
import com.google.android.material.slider.Slider
import com.talbetix.soulu.app.debug.BeautyTestFragment
import com.tencent.trtcvoiceroom.model.impl.trtc.VoiceRoomTRTCService
import app.trace.TraceLog

class RuddyListener(@JvmField val fragment: BeautyTestFragment) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        VoiceRoomTRTCService.getInstance().txBeautyManager?.setRuddyLevel(value)
        fragment.binding.tbBeautyContrast.text = "\u7ea2\u6da6\u7ea7\u522b\uff1a$value"
        TraceLog.endTrace(
            u69f_2.א("", ""),
            u69f_2.א("", "")
        )
    }
}
