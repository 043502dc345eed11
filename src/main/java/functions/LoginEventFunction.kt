package functions

import app.event5.LoginEvent

/**
 * The application's consumer of the foreground event (LoginEvent, posted by ActivityLifecycleManager
 * on entering the foreground), kind 3. The foreground work itself is done by the lifecycle listeners
 * App registers; this consumer only takes the event.
 */
class LoginEventFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        p as LoginEvent
        return Unit
    }
}
