/*
 * Exposes CustomImManager under a second name. The fields below are the manager's own handler,
 * executor and flag objects, and pendingReconnectRunnable reads and writes the manager's
 * pendingRunnable. State changed through either object is seen by both.
 */
package app.im.connect

import android.os.Handler
import com.tencent.trtcvoiceroom.model.im.CustomImMessageListener
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

/** The name some callers use for [CustomImManager]: every member hands on to it. */
object CustomImWsManager {

    @JvmField val handler: Handler = CustomImManager.handler
    @JvmField val connectExecutor: ExecutorService = CustomImManager.executor
    @JvmField val initialized: AtomicBoolean = CustomImManager.initialized

    /**
     * Setting this does not cancel a runnable already posted on the handler.
     */
    var pendingReconnectRunnable: Runnable?
        get() = CustomImManager.pendingRunnable
        set(value) {
            CustomImManager.pendingRunnable = value
        }

    @JvmStatic fun getHandler(): Handler = handler
    @JvmStatic fun shouldConnect(): Boolean = CustomImManager.shouldConnect()
    @JvmStatic fun startConnectFlow() = CustomImManager.startConnectFlow()
    @JvmStatic fun start() = CustomImManager.start()
    @JvmStatic fun addMessageListener(listener: CustomImMessageListener) = CustomImManager.addMessageListener(listener)
    @JvmStatic fun removeMessageListener(listener: CustomImMessageListener) = CustomImManager.removeMessageListener(listener)
}
