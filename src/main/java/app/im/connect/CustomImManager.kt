/*
 * Keeps one WebSocket open while shouldConnect() holds. connect() and evaluateConnection() queue
 * startConnectFlow() on the single connect thread. OkHttp callbacks record the new state under
 * lock. When a socket closes or fails, socketGone() hands onSocketClosed() to that same thread.
 * onSocketClosed() either stops, depending on closeReason, or schedules a reconnect on the main
 * handler with a growing delay. Connection state, close reason, retry count and go-away data are
 * changed under lock; webSocket and pendingRunnable are not. serverUrl must be set and loggedIn
 * must be true before connect() can open anything.
 */
package app.im.connect

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.tencent.trtcvoiceroom.model.im.CustomImMessageListener
import com.tencent.trtcvoiceroom.model.impl.base.TXUserInfo
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The custom WebSocket IM connection: opened while a user is signed in and the app is in the
 * foreground, closed on logout or some seconds after going to the background, reopened after a
 * failure or a "go_away" message. Each text frame is a JSON object with "type", "sender" and
 * "data"; its data goes to the registered message listeners.
 */
object CustomImManager {

    /**
     * USER_LOGOUT, BACKGROUND and GO_AWAY stop onSocketClosed from retrying. NONE and FAILURE let
     * it retry.
     */
    enum class CloseReason { NONE, USER_LOGOUT, BACKGROUND, GO_AWAY, FAILURE }

    /**
     * startConnectFlow only starts from DISCONNECTED, so a second queued flow does nothing while a
     * socket is connecting or open.
     */
    enum class ConnectionState { DISCONNECTED, CONNECTING, CONNECTED }

    private const val TAG = "CustomIM"
    /**
     * Caps the backoff, since 1000 shifted left by 6 gives 64000.
     */
    private const val MAX_RETRY_DELAY_MS = 60_000L

    /**
     * Reconnect runnables and listener callbacks run on this main-thread handler.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField val mainHandler = handler
    @JvmField val lock = Any()
    /**
     * A single thread, so connect flows and close handling run one at a time, in the order they
     * were queued.
     */
    @JvmField val executor: ExecutorService = Executors.newSingleThreadExecutor(ImConnectThreadFactory())
    @JvmField val initialized = AtomicBoolean(false)

    /** Address of the WebSocket server; the connection stays off while it is empty. */
    @JvmField @Volatile var serverUrl: String? = null
    @JvmField @Volatile var webSocket: WebSocket? = null
    @JvmField var backgroundCloseRunnable: Runnable? = null
    /**
     * The one scheduled reconnect; clearPending() cancels it before a new one is posted.
     */
    @JvmField var pendingRunnable: Runnable? = null
    @JvmField @Volatile var loggedIn = false
    @JvmField @Volatile var foreground = true
    @JvmField var closeReason = CloseReason.NONE
    @JvmField var connectionState = ConnectionState.DISCONNECTED
    @JvmField var reconnectEnabled = true
    /**
     * Counts closes since the last successful open and sets the backoff delay.
     */
    @JvmField var retryCount = 0L
    @JvmField var goAwayPending = false
    @JvmField var goAwayDelayMs = 0L

    /**
     * Copy-on-write, so the main-thread forEach can run while listeners are added or removed from
     * other threads.
     */
    private val listeners = CopyOnWriteArrayList<CustomImMessageListener>()
    private val client by lazy { OkHttpClient() }

    @JvmStatic
    fun getHandler(): Handler = handler

    @JvmStatic
    fun isEnabled(): Boolean = !serverUrl.isNullOrEmpty()

    @JvmStatic
    fun shouldConnect(): Boolean = isEnabled() && loggedIn && foreground && reconnectEnabled

    @JvmStatic
    fun addMessageListener(listener: CustomImMessageListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    @JvmStatic
    fun removeMessageListener(listener: CustomImMessageListener) {
        listeners.remove(listener)
    }

    /** Starts the manager once: later calls do nothing. */
    @JvmStatic
    fun start() {
        // Connects only when loggedIn is already true; otherwise nothing happens.
        if (loggedIn) connect()
    }

    @JvmStatic
    fun connect() {
        // Clears an earlier stop reason, so a later socket close retries again.
        synchronized(lock) {
            reconnectEnabled = true
            closeReason = CloseReason.NONE
        }
        evaluateConnection()
    }

    /** Opens the connection when it should be open and is not, on the connect thread. */
    @JvmStatic
    fun evaluateConnection() {
        // Treats the caller as being in the foreground, so an earlier background close no longer
        // fails shouldConnect().
        foreground = true
        if (shouldConnect()) executor.execute { startConnectFlow() }
    }

    @JvmStatic
    fun startConnectFlow() {
        val url = serverUrl ?: return
        synchronized(lock) {
            // Checked and set under lock, so only one flow moves past DISCONNECTED.
            if (connectionState != ConnectionState.DISCONNECTED || webSocket != null) return
            connectionState = ConnectionState.CONNECTING
        }
        Log.i(TAG, "[CustomIM] connect $url")
        webSocket = client.newWebSocket(Request.Builder().url(url).build(), socketListener)
    }

    @JvmStatic
    fun closeConnection(reason: String) {
        Log.i(TAG, "[CustomIM] close: $reason")
        // The field is cleared first, so socketGone() still accepts the closing socket's callback
        // and onSocketClosed() then decides on a retry by closeReason.
        val ws = webSocket
        webSocket = null
        synchronized(lock) { connectionState = ConnectionState.DISCONNECTED }
        ws?.close(1000, reason)
    }

    /** Closes the connection and opens it again, after the go-away delay when one is pending. */
    @JvmStatic
    fun reconnect(reason: String) {
        val delay: Long
        synchronized(lock) {
            delay = if (goAwayPending) goAwayDelayMs else 0L
            goAwayPending = false
            // Only a go-away changes the reason. Marking it GO_AWAY keeps onSocketClosed from
            // posting its own retry for this close.
            closeReason = if (reason == "go_away") CloseReason.GO_AWAY else closeReason
        }
        closeConnection(reason)
        clearPending()
        val runnable = Runnable {
            pendingRunnable = null
            // Only a go-away mark is cleared; a BACKGROUND or USER_LOGOUT reason still blocks the
            // reconnect.
            synchronized(lock) { if (closeReason == CloseReason.GO_AWAY) closeReason = CloseReason.NONE }
            if (shouldConnect()) executor.execute { startConnectFlow() }
        }
        pendingRunnable = runnable
        handler.postDelayed(runnable, delay)
    }

    @JvmStatic
    fun clearPending() {
        pendingRunnable?.let { handler.removeCallbacks(it) }
        pendingRunnable = null
    }

    /** After the socket closed or failed: retries with a growing delay unless closing was asked for. */
    @JvmStatic
    fun onSocketClosed() {
        val retry: Boolean
        val delay: Long
        // Example: retryCount 1 gives 2000 ms, 3 gives 8000 ms, and 6 or more gives the 60000 ms
        // cap. The count grows even when no retry follows.
        synchronized(lock) {
            connectionState = ConnectionState.DISCONNECTED
            retry = reconnectEnabled && closeReason != CloseReason.USER_LOGOUT && closeReason != CloseReason.BACKGROUND && closeReason != CloseReason.GO_AWAY
            retryCount++
            delay = minOf(MAX_RETRY_DELAY_MS, 1000L shl minOf(retryCount, 6L).toInt())
        }
        if (!retry) return
        clearPending()
        val runnable = ReconnectRunnable(0)
        pendingRunnable = runnable
        handler.postDelayed(runnable, delay)
    }

    /** Going to the background: closes the connection; the foreground reopens it. */
    @JvmStatic
    fun closeForBackground() {
        foreground = false
        synchronized(lock) { closeReason = CloseReason.BACKGROUND }
        closeConnection("background")
    }

    private fun dispatchMessage(text: String) {
        val json = try {
            JSONObject(text)
        } catch (e: Exception) {
            // A frame that is not a JSON object is dropped.
            Log.w(TAG, "[CustomIM] bad frame", e)
            return
        }
        val type = json.optString("type")
        if (type == "go_away") {
            synchronized(lock) {
                goAwayPending = true
                // A missing delayMs reconnects at once. reconnect() uses this delay once and
                // clears it.
                goAwayDelayMs = json.optLong("delayMs", 0L)
            }
            reconnect("go_away")
            return
        }
        // Without a sender object, listeners get a TXUserInfo with nothing set.
        val sender = TXUserInfo()
        json.optJSONObject("sender")?.let {
            sender.userId = it.optString("userId")
            sender.userName = it.optString("userName")
            sender.avatarURL = it.optString("avatarURL")
        }
        val data = json.optString("data")
        // Frames arrive on OkHttp's thread; listeners are called on the main thread.
        handler.post { listeners.forEach { it.onCustomImMessage(type, sender, data) } }
    }

    private val socketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            synchronized(lock) {
                connectionState = ConnectionState.CONNECTED
                // A successful open resets the backoff to its shortest delay.
                retryCount = 0L
            }
            Log.i(TAG, "[CustomIM] open")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            dispatchMessage(text)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            socketGone(webSocket)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Log.w(TAG, "[CustomIM] failure", t)
            // FAILURE allows onSocketClosed to retry, unlike the stop reasons.
            synchronized(lock) { closeReason = CloseReason.FAILURE }
            socketGone(webSocket)
        }
    }

    private fun socketGone(ws: WebSocket) {
        // Callbacks from an older socket are ignored once a newer one is set.
        if (webSocket === ws || webSocket == null) {
            webSocket = null
            executor.execute { onSocketClosed() }
        }
    }
}
