/*
 * Waits five seconds, then makes the dialog cancelable, including by outside touch; unlike
 * showLoadingDialog it does not call show, and a null dialog only waits.
 */
package app.util

import app.trace.TraceLog
import com.talbetix.soulu.common.dialog.CustomViewDialog
import kotlinx.coroutines.delay

suspend fun showLoadingDialogNow(dialog: CustomViewDialog?) {
    TraceLog.beginTrace("invokeSuspend", "com/talbetix/soulu/common/utils/LoadingUtils\$showLoadingDialogNow\$1")
    delay(5000L)
    dialog?.setCancelable(true)
    dialog?.setCanceledOnTouchOutside(true)
    TraceLog.endTrace("invokeSuspend", "com/talbetix/soulu/common/utils/LoadingUtils\$showLoadingDialogNow\$1")
}
