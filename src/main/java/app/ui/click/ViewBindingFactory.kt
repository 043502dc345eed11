package app.ui.click

import app.trace.TraceLog
import com.talbetix.soulu.common.dialog.VoiceCallBottomDialogFragment

/**
 * The code's merged lambdas that kind selects. Kind 6 is the voice call's onFail
 * (VoiceCallBottomDialogFragment's initView): a call that cannot be placed closes the sheet.
 */
class ViewBindingFactory(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            6 -> {
                val f = target as VoiceCallBottomDialogFragment
                TraceLog.beginTrace("initView\$lambda\$9\$lambda\$8", "com/talbetix/soulu/common/dialog/VoiceCallBottomDialogFragment")
                // dismissAllowingStateLoss does not throw when the host's state is already saved.
                f.dismissAllowingStateLoss()
                TraceLog.endTrace("initView\$lambda\$9\$lambda\$8", "com/talbetix/soulu/common/dialog/VoiceCallBottomDialogFragment")
            }
            else -> throw IllegalStateException("unknown kind $kind")
        }
    }
}
