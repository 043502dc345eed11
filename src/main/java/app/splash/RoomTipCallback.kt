package app.splash

import app.ads.item.AdItem
import app.ads.listener.AdShowListener
import app.ui.click.DelegateFunction
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference

/**
 * Listener of the splash's app-open ad at [position]: once the ad closes, stops the splash's
 * fallback timer ([timer]) and goes on ([next]); the timer's tick goes on the same way.
 */
class RoomTipCallback(
    val position: String?,
    private val next: DelegateFunction,
    private val timer: AtomicReference<Disposable?>,
) : AdShowListener() {
    /** Set once the splash went on, so the ad's close and the fallback tick go on only once. */
    private var released = false

    override fun onClose(item: AdItem) {
        super.onClose(item)
        timer.get()?.dispose()
        releaseCallback()
    }

    /** The splash goes on ([next]); later calls do nothing. Also run by the fallback tick. */
    fun releaseCallback() {
        if (released) return
        released = true
        next.invoke()
    }
}
