package app.splash

import android.widget.CompoundButton
import android.widget.Toast
import app.trace.TraceLog
import app.util.UserInfoKVUtils
import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.soulu.app.act.DebugActivity
import com.tencent.mars.xlog.Log
import unnamed.OutlinedStrings

class EncryptToggleListener(val activity: DebugActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        OutlinedStrings.resolve(
            "", "",
            u69f_2.א("", ""),
            "", ""
        )
        TraceLog.beginTrace("setEncryptionEnabled", "com/talbetix/soulu/common/utils/security/AESHybridUtil")
        UserInfoKVUtils.INSTANCE.putBoolean2("encryption_enabled", isChecked)
        Log.d("[Encrypt]AESHybridUtil", "Encryption " + (if (isChecked) "enabled" else "disabled"))
        TraceLog.endTrace("setEncryptionEnabled", "com/talbetix/soulu/common/utils/security/AESHybridUtil")
        val status = if (isChecked) {
            u69f_2.א("", "")
        } else {
            u69f_2.א("", "")
        }
        val msg = "加解密已" + status + "，将在下次请求生效"
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
        TraceLog.endTrace(
            u69f_2.א("", ""),
            u69f_2.א("", "")
        )
    }
}
