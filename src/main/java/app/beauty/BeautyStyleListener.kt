package app.beauty

import android.widget.RadioGroup
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.soulu.app.debug.BeautyTestFragment
import com.tencent.trtcvoiceroom.model.impl.trtc.VoiceRoomTRTCService
import app.trace.TraceLog

class BeautyStyleListener(@JvmField val fragment: BeautyTestFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        if (checkedId == fragment.binding.rbBeautyDerma.id) {
            VoiceRoomTRTCService.getInstance().txBeautyManager?.setBeautyStyle(0)
        } else if (checkedId == fragment.binding.rbBeautyHandsome.id) {
            VoiceRoomTRTCService.getInstance().txBeautyManager?.setBeautyStyle(1)
        } else if (checkedId == fragment.binding.rbBeautyBeauty.id) {
            VoiceRoomTRTCService.getInstance().txBeautyManager?.setBeautyStyle(2)
        }
        TraceLog.endTrace(
            u69f_2.א("", ""),
            u69f_2.א("", "")
        )
    }
}
