/*
 * Sends a request that swaps in the chosen recommendation for the room, using the room id from the
 * fragment's ctlViewModel.timestamp. A successful result closes the hosting dialog, and a failed
 * result or a thrown exception shows a toast instead. run is a suspend function, so it must be
 * called from a coroutine.
 */
package com.talbetix.func.lantaren.ui.popwidget.valrilor

import androidx.fragment.app.DialogFragment
import com.talbetix.func.lantaren.ui.popwidget.valrilor.model.ValriLorRecommend
import com.talbetix.soulu.R
import app.network2.TtRetrofitUtils
import app.util.ToastHelper
import app.lantaren.ValriLorApi

class ValriLorClickAction(
    val fragment: ValriLorRecommendFragment,
    val recommend: Any?
) {

    // Sends the chosen recommendation for the room and closes the parent dialog on success
    suspend fun run() {
        var result =
            try {
                // The id is sent as an empty string when recommend is not a ValriLorRecommend.
                TtRetrofitUtils.createService(ValriLorApi::class.java).replaceSystemRecommend(
                    mapOf(
                        "roomId" to fragment.ctlViewModel.timestamp.toString(),
                        "id" to (recommend as? ValriLorRecommend)?.id.orEmpty()
                    )
                )
            } catch (e: Exception) {
                // Any exception turns into a null result, so it gets the same generic error toast
                // as a missing response.
                null
            }
        if (result != null) {
            // The dialog is dismissed only when the parent fragment is a DialogFragment; otherwise
            // a success shows nothing here.
            if (result.isSuccess) {
                (fragment.parentFragment as? DialogFragment)?.dismissAllowingStateLoss()
            } else {
                // The server's message is shown when there is one; a null or empty message falls
                // back to the generic network error string.
                if (!result.message.isNullOrEmpty()) {
                    ToastHelper.showText(result.message)
                } else {
                    ToastHelper.showStringResToast(R.string.network_error_code)
                }
            }
        } else {
            ToastHelper.showStringResToast(R.string.network_error_code)
        }
    }

}
