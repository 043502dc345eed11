package com.talbetix.func.lantaren.ui.room

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest

/** The network callbacks of a room screen, registered with the system's connectivity service. */
class NetworkConnectivityManager(context: Context) {
    private val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun registerNetworkCallback(request: NetworkRequest, callback: ConnectivityManager.NetworkCallback) =
        manager.registerNetworkCallback(request, callback)

    fun unregisterNetworkCallback(callback: ConnectivityManager.NetworkCallback) =
        manager.unregisterNetworkCallback(callback)
}
