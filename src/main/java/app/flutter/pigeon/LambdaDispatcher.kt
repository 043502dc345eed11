package app.flutter.pigeon

import com.talbetix.soulu.app.act.SplashActivity
import com.tencent.mars.xlog.Log

/** The splash's handler for a failed wait after the app-open ad: it logs and leaves the splash. */
class LambdaDispatcher(private val activity: SplashActivity) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.e(SplashActivity.TAG, "splash ad wait failed: " + error.message)
        activity.handleLaunchIntent()
    }
}
