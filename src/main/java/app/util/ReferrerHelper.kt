package app.util

import com.talbetix.soulu.app.act.SplashActivity
import io.reactivex.functions.Action

/**
 * Completion of the splash's wait beside its app-open ad: the wait is over, so the splash no
 * longer holds it to dispose.
 */
class ReferrerHelper(private val activity: SplashActivity) : Action {
    override fun run() {
        activity.mergeDisposable = null
    }
}
