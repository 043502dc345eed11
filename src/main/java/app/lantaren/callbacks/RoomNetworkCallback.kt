/*
 * Watches connectivity for a room activity. onLost sets the activity's networkLost flag, and a
 * later onAvailable schedules a retry three seconds on; every onAvailable also asks the server
 * whether the user may still enter the room and leaves it when the answer code is 181002. The
 * other callbacks only log.
 */
package app.lantaren.callbacks

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.lifecycleScope
import app.network2.TtRetrofitUtils
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.data.EnterRoomCheck
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.soulu.common.report.ReportBuilder
import com.tencent.mars.xlog.Log
import kotlinx.coroutines.launch

class RoomNetworkCallback(private val activity: LantaRenActivity) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        Log.i("NetworkCallback", "onAvailable: " + network)
        if (this.activity.networkLost) {
            // The 3000 ms delay counts from this callback; networkLost is only read here and is
            // not reset.
            this.activity.handler.postDelayed(RoomRetryRunnable(this.activity, 0), 3000L)
        }
        // The check runs even if the network was never lost, and being in the lifecycle scope it
        // is cancelled when the activity is destroyed.
        this.activity.lifecycleScope.launch {
            try {
                val enterRoomCheck = TtRetrofitUtils.createService(RoomApi::class.java)
                    .checkEnterRoom(EnterRoomCheck(this@RoomNetworkCallback.activity.roomId))
                // On 181002 the activity exits the room, reports checkIsBlocked with the room id,
                // then finishes; any other code leaves the user in place.
                if (enterRoomCheck.code == 181002) {
                    this@RoomNetworkCallback.activity.exitRoom(true, false)
                    ReportBuilder().eventName("checkIsBlocked").itemId("${this@RoomNetworkCallback.activity.roomId}").send()
                    this@RoomNetworkCallback.activity.finish()
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        Log.i("NetworkCallback", "onCapabilitiesChanged: " + network + ' ' + networkCapabilities)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        Log.i("NetworkCallback", "onLost: " + network)
        this.activity.networkLost = true
    }

    override fun onUnavailable() {
        super.onUnavailable()
        Log.i("NetworkCallback", "onUnavailable")
    }
}
