package app.splash

import app.ads.item.AdItem
import app.ads.listener.AdShowListener
import app.ui.click.DelegateFunction
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference

/**
 * Listener of the splash's app-open ad at [position]: once the ad closes, stops the splash's
 * fallback timer ([timer]) and goes on ([next]).
 */
class RoomTipCallback(
    val position: String?,
    private val next: DelegateFunction,
    private val timer: AtomicReference<Disposable?>,
) : AdShowListener() {
    override fun onClose(item: AdItem) {
        super.onClose(item)
        timer.get()?.dispose()
        next.invoke()
    }
}
