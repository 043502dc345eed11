package app.flutter.router

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mars.xlog.Log
import com.tencent.qcloud.tuicore.TUIConstants

/** Calls a method of a named app module; the Flutter module's start method opens its host page. */
internal object JsonInvokeUtils {
    private const val TAG = "JsonInvokeUtils"

    fun executeMoududle(module: String, method: String, param: Bundle) {
        if (method == TUIConstants.Flutter.Method.START_FLUTTER_ACTIVITY) {
            // The host page picks its engine from the "path" and "module" extras.
            ARouter.getInstance().build("/common/FwFlutterFragmentActivity")
                .withString("path", param.getString(TUIConstants.TUIChat.ROUTE))
                .withString("module", module)
                .navigation()
        } else {
            Log.w(TAG, "no method $method in module $module")
        }
    }
}
