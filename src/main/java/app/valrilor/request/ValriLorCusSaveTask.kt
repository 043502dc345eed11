/*
 * Saves a room's custom categories in one request that both deletes the view model's selected ids
 * and adds one entry per given title. It then reports the response code and message to the
 * callback and shows toasts based on the outcome.
 */
package app.valrilor.request

import app.network2.TtRetrofitUtils
import app.lantaren.ValriLorApi
import com.talbetix.func.lantaren.ui.popwidget.valrilor.model.RepValriLorCusModel
import com.talbetix.func.lantaren.ui.popwidget.valrilor.model.ValriLorCusModel
import com.talbetix.func.lantaren.ui.popwidget.valrilor.viewModel.ValriLorCusViewModel
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.R
import app.lazyinit.DispatchingFunction2
import app.util.ToastHelper
import java.util.ArrayList

/**
 * Coroutine‑based task: save (delete + add) custom category list.
 */
class ValriLorCusSaveTask(
    private val viewModel: ValriLorCusViewModel,
    private val roomId: String,
    private val titles: ArrayList<String>,
    private val callback: DispatchingFunction2
) {
    suspend fun run() {
        var response: ResponseEntity<*>? = null
        val body = RepValriLorCusModel()
        // toList copies the current selection, so later changes to selectedIds do not alter this
        // request.
        body.setDeleteList(viewModel.selectedIds.toList())
        body.setRoomId(roomId)
        body.titleList = titles.map { ValriLorCusModel().apply { setTitle(it) } }
        try {
            val api = TtRetrofitUtils.createService(ValriLorApi::class.java)
            response = api.saveCustom(body)
        } catch (e: Exception) { }

        // The callback runs before any toast and receives null for both code and message when the
        // request threw.
        callback.invoke(if (response != null) response.code else null, response?.message)
        if (response != null && response.isSuccess()) {
            ToastHelper.showStringResToast(R.string.success)
        }
        // A non-empty server message is shown even after the success toast, so a successful save
        // with a message shows two toasts, while an unsuccessful response without a message shows
        // none.
        if (response != null && response.message != null && response.message!!.isNotEmpty()) {
            ToastHelper.showText(response.message)
        } else if (response == null) {
            // Reached only when the request threw and no response exists.
            ToastHelper.showStringResToast(R.string.operation_failed)
        }
    }
}
