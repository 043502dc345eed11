/*
 * Sends a click request for the packet's room, family and red id, then opens one of two dialogs or
 * shows a toast.
 */
package app.lordenia

import androidx.fragment.app.FragmentManager
import app.custommsg.LordeNiaData
import app.network2.FirebaseUtils
import app.redpacket.api.RedPacketApi
import app.util.ToastHelper
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.ResponseEntity

object LordeNiaAction {
    suspend fun clickLordeNia(packet: LordeNiaData?, fragmentManager: FragmentManager) {
        // Any exception while creating the service or making the call becomes null, which is
        // reported as a network error below.
        val response: ResponseEntity<*>? = try {
            FirebaseUtils.createService(RedPacketApi::class.java).getClickRedPackageResult(packet?.roomId, packet?.familyId, packet?.redId)
        } catch (_: Exception) { null }
        if (response?.isSuccess == true) {
            try {
                // True opens the get dialog and false the detail dialog; a null or non-Boolean
                // body throws here and nothing is shown.
                if (response.body as Boolean) {
                    LordeNiaHelper.toGetDialog(packet, fragmentManager)
                } else {
                    LordeNiaHelper.toDetailDialog(packet, fragmentManager)
                }
            } catch (_: Exception) {
            }
        } else if (response == null) {
            ToastHelper.showStringResToast(R.string.network_error_code)
        } else {
            // A response that was received but did not succeed shows the server's message text.
            ToastHelper.showText(response.message)
        }
    }
}
