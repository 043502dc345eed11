/*
 * Passes AdMob initialization completion to the consent callback, always on the main thread. It
 * calls the callback directly when already on the main thread and otherwise posts it through the
 * adapter's main-looper Handler. initListener must be non-null when this runs.
 */
package admob

import android.os.Looper
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import app.ads.listener.ConsentCallback

class InitCompleteListener(val adapter: AdmobMediationAdapter, val initListener: ConsentCallback?):
    OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            initListener!!.onFinish()
        } else {
            adapter.mainHandler.post(Runnable {
                initListener!!.onFinish()
            })
        }
    }
}
