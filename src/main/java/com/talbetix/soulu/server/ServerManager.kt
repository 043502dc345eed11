package com.talbetix.soulu.server

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/**
 * Starts and stops CoreService for its screen, and hands the state that the service broadcasts
 * (1 started, 2 error, 4 stopped) back to that screen while registered.
 */
class ServerManager : BroadcastReceiver() {
    var context: MainActivity? = null
    var serviceIntent: Intent? = null

    fun register() {
        ContextCompat.registerReceiver(
            context!!, this, IntentFilter(ACTION), ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    fun unRegister() {
        context!!.unregisterReceiver(this)
    }

    fun startServer() {
        context!!.startService(serviceIntent)
    }

    fun stopServer() {
        context!!.stopService(serviceIntent)
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (ACTION != intent.action) return
        when (intent.getIntExtra(KEY_STATE, 0)) {
            STATE_STARTED, STATE_ERROR, STATE_STOPPED -> this.context?.closeDialog()
        }
    }

    companion object {
        const val ACTION = "com.talbetix.soulu.server.STATE"
        const val KEY_STATE = "state"
        const val KEY_MESSAGE = "message"
        const val STATE_STARTED = 1
        const val STATE_ERROR = 2
        const val STATE_STOPPED = 4

        /** The message is the host address on start and the error text on error. */
        @JvmStatic
        fun broadcastState(context: Context, state: Int, message: String?) {
            val intent = Intent(ACTION).setPackage(context.packageName)
            intent.putExtra(KEY_STATE, state)
            intent.putExtra(KEY_MESSAGE, message)
            context.sendBroadcast(intent)
        }
    }
}
