/*
 * Sends the join request for a room. The response then becomes an event plus callback, a
 * low-balance prompt or an error toast.
 */
package view

import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.image.EventBus2
import app.valrilor.queue.ValriLorEventTypeC
import app.network2.TtRetrofitUtils
import app.util.ToastHelper
import app.lantaren.RoomApi
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.utils.WalletHelper

/** The paid join-room confirm: joins [roomId] and runs [onSuccess] on success. */
suspend fun joinRoom(
    roomId: Long,
    act: FragmentActivity,
    onSuccess: () -> Unit
) {
    var entity: ResponseEntity<*>?
    try {
        val userApi = TtRetrofitUtils.createService(RoomApi::class.java)
        entity = userApi.joinRoom(roomId.toString()) as ResponseEntity<*>
    } catch (e: Exception) {
        entity = null
    }

    // A failed request returns silently: no toast is shown and onSuccess never runs.
    if (entity == null) return


    try {
        // The event is posted before onSuccess runs; an exception from either one is only logged.
        if (entity.isSuccess) {
            EventBus2.Holder.instance.post(ValriLorEventTypeC())
            onSuccess()
        } else if (entity.code == 180021) {
            WalletHelper.showBalanceNotEnough(act)
        } else {
            ToastHelper.showError(entity.message)
        }
    } catch (ex: Exception) {
        Log.e("LantaRenViewModel", ex.toString())
        ex.printStackTrace()
    }
}
