/*
 * Shows the dialog, waits five seconds, then makes it cancelable, including by outside touch; a
 * null dialog just waits.
 */
package app.util

import app.trace.TraceLog
import com.talbetix.soulu.common.dialog.CustomViewDialog
import kotlinx.coroutines.delay

suspend fun showLoadingDialog(dialog: CustomViewDialog?) {
    TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/common/utils/LoadingUtils\$showLoadingDialog\$1")
    dialog?.show()
    // Cancellation during this delay skips the remaining steps.
    delay(5000L)
    dialog?.setCancelable(true)
    dialog?.setCanceledOnTouchOutside(true)
    TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/common/utils/LoadingUtils\$showLoadingDialog\$1")
}
