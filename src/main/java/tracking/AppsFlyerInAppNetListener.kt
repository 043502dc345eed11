/*
 * AppsFlyer calls onSuccess or onError when the start request ends, and each writes one log line
 * under the ReferrerSDKHelper tag.
 */
package tracking

import com.appsflyer.attribution.AppsFlyerRequestListener
import com.tencent.mars.xlog.Log

/** Logs the outcome of the AppsFlyer start request. */
class AppsFlyerInAppNetListener : AppsFlyerRequestListener {
    override fun onSuccess() {
        Log.i("ReferrerSDKHelper", "AppFlyer start success")
    }

    override fun onError(code: Int, msg: String) {
        Log.e("ReferrerSDKHelper", "AppFlyer start error code=$code msg=$msg")
    }
}
