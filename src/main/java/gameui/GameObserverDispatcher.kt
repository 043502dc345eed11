package gameui

import androidx.lifecycle.Observer
import app.welvotia.FloatBallManager
import com.talbetix.func.match.service.WelvoTiaService

/**
 * Observer shared by the call screens; [kind] picks the screen [target] is. Kind 6: the floating
 * call window of [WelvoTiaService] shows the call's running time on each timer tick.
 */
class GameObserverDispatcher(private val target: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            6 -> {
                val service = target as WelvoTiaService
                FloatBallManager.floatView?.binding?.timerText?.text = service.viewModel?.getElapsedTime()
            }
        }
    }
}
