package app.splash

import android.widget.CompoundButton
import app.trace.TraceLog
import app.util.UserInfoKVUtils
import com.google.android.gms.internal.play_billing.u69f_2
import unnamed.OutlinedStrings

class NoDisturbToggleListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        OutlinedStrings.resolve(
            "", "",
            u69f_2.א("", ""),
            "", ""
        )
        TraceLog.beginTrace("setNoDisturbEnable", "com/talbetix/soulu/common/utils/NoDisturbUtils")
        UserInfoKVUtils.INSTANCE.putBoolean2("ui_test_no_disturb_enable", isChecked)
        TraceLog.endTrace("setNoDisturbEnable", "com/talbetix/soulu/common/utils/NoDisturbUtils")
        TraceLog.endTrace(
            u69f_2.א("", ""),
            u69f_2.א("", "")
        )
    }
}
