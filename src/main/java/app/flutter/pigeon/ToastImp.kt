/*
 * Shows a toast that Flutter asks for with the app's own toast, inside a begin and end trace.
 */
package app.flutter.pigeon

import app.trace.TraceLog
import app.util.ToastHelper
import pigeon.ToastApi

/** Shows Flutter's toasts with the app's own toast. */
class ToastImp : ToastApi {
    override fun showToast(msg: String) {
        // Begin and end share one method label and class path, so the pair is recorded as one
        // call.
        TraceLog.beginTrace("showToast", "com/talbetix/soulu/common/flutter/pigeons/impl/ToastImp")
        ToastHelper.showToast(msg)
        TraceLog.endTrace("showToast", "com/talbetix/soulu/common/flutter/pigeons/impl/ToastImp")
    }
}
