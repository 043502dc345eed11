/*
 * Fetches a room's turntable authority settings over the network and posts the result into the
 * view model's auModelData. The extension runs the task in viewModelScope, so the request ends
 * when that scope is cancelled.
 */
package app.valrilor.request

import androidx.lifecycle.viewModelScope
import app.network2.TtRetrofitUtils
import kotlinx.coroutines.launch
import app.lantaren.ValriLorApi
import com.talbetix.func.lantaren.ui.popwidget.valrilor.model.ValriLorAuModel
import com.talbetix.func.lantaren.ui.popwidget.valrilor.viewModel.ValriLorAuViewModel
import com.talbetix.soulu.common.data.ResponseEntity

/** Loads the turntable authority settings of room [key] into this model's auModelData. */
fun ValriLorAuViewModel.loadRoomAuth(key: String) {
    viewModelScope.launch { ValriLorAuFetchTask(key, this@loadRoomAuth).run() }
}

class ValriLorAuFetchTask(
    private val key: String,
    private val viewModel: ValriLorAuViewModel
) {
    suspend fun run() {
        var response: ResponseEntity<*>? = null
        try {
            response = TtRetrofitUtils.createService(ValriLorApi::class.java).getAuthList(key)
        } catch (e: Exception) { }
        // A request that throws leaves response null, so observers receive null instead of an
        // error.
        viewModel.auModelData.postValue(response?.body as ValriLorAuModel?)
    }
}
