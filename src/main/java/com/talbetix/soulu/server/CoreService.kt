/*
 * The server is built once in onCreate, started on every start command and shut down in onDestroy.
 * Its listener turns started, stopped and error events into state broadcasts, carrying the local
 * address or the error text.
 */
package com.talbetix.soulu.server

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.consent.IpAddressUtils
import com.yanzhenjie.andserver.AndServer
import com.yanzhenjie.andserver.Server
import java.util.concurrent.TimeUnit

/**
 * Runs the local web server on port 8080 while started; its start, stop and errors are broadcast
 * through ServerManager.
 */
class CoreService : Service() {
    private lateinit var server: Server

    override fun onCreate() {
        super.onCreate()
        server = AndServer.webServer(this)
            .port(8080)
            .timeout(10, TimeUnit.SECONDS)
            .listener(object : Server.ServerListener {
                override fun onStarted() {
                    // The address is null when no local address is found, and the broadcast then
                    // carries no message.
                    val hostAddress = IpAddressUtils.getLocalInetAddress()?.hostAddress
                    ServerManager.broadcastState(this@CoreService, ServerManager.STATE_STARTED, hostAddress)
                }

                override fun onStopped() {
                    ServerManager.broadcastState(this@CoreService, ServerManager.STATE_STOPPED, null)
                }

                override fun onException(e: Exception) {
                    e.printStackTrace()
                    ServerManager.broadcastState(this@CoreService, ServerManager.STATE_ERROR, e.message)
                }
            })
            .build()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        server.startup()
        // START_STICKY makes the system re-create the service after it is killed, which runs
        // onCreate and startup again.
        return START_STICKY
    }

    override fun onDestroy() {
        server.shutdown()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
