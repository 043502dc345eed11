package app.splash

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds the splash flow's steps. A [Step] is the "go on" action handed to the splash
 * config listeners (active splash, app-open ad): whichever of them finishes first runs it,
 * and it runs at most once.
 */
object SplashConfigHolder {

    class Step(private val action: () -> Unit) {
        private val done = AtomicBoolean(false)

        fun execute() {
            if (done.compareAndSet(false, true)) {
                action()
            }
        }
    }
}
