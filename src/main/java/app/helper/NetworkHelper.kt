/*
 * Tracks the device's network type and posts a MedalEvent on EventBus2 when it changes. On first
 * access the object registers a connectivity callback. onAvailable and onLost each schedule a
 * check 2000 ms later, which compares NetworkUtils.getNetworkType() with networkTag. Capability
 * changes and unavailability trigger nothing.
 */
package app.helper

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.event5.MedalEvent
import app.util.ThreadUtils
import app.image.EventBus2
import app.image.NetworkUtils

object NetworkHelper{
    private val connectivityManager: ConnectivityManager by lazy {
        app.BaseApplication.context.getSystemService(ConnectivityManager::class.java)
    }
    /**
     * Holds the last type seen and is updated only by the delayed check.
     */
    var networkTag =  NetworkUtils.getNetworkType()

    init {
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                checkNetChanged()
            }

            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                super.onCapabilitiesChanged(network, networkCapabilities)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                checkNetChanged()
            }

            override fun onUnavailable() {
                super.onUnavailable()
            }
        }
        try {
            // Registration happens once, in the init block, and the callback is never
            // unregistered.
            connectivityManager.registerNetworkCallback(
                NetworkRequest.Builder().build(),
                networkCallback
            )
        } catch (e: Exception) {
            // registration failures are ignored
        }
    }

    private  fun checkNetChanged() {
        // the network type is compared again after the connection has settled
        ThreadUtils.postDelayed({
            val newNetworkTag = NetworkUtils.getNetworkType()
            // A lost network followed by an available one schedules two checks; if the type ends
            // up the same, neither check posts.
            if (networkTag != newNetworkTag) {
                networkTag = newNetworkTag
                EventBus2.Holder.instance.post(MedalEvent())
            }
        }, 2000)
    }
}
