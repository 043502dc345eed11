package app.beauty

import android.widget.CompoundButton
import com.google.android.gms.internal.play_billing.u69f_2
import com.tencent.trtcvoiceroom.model.impl.trtc.VoiceRoomTRTCService
import app.trace.TraceLog

class SharpnessListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        VoiceRoomTRTCService.getInstance().txBeautyManager?.enableSharpnessEnhancement(isChecked)
        TraceLog.endTrace(
            u69f_2.א("", ""),
            u69f_2.א("", "")
        )
    }
}
