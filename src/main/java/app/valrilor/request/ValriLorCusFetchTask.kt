/*
 * Fetches a room's custom category list and posts it to the view model's cusListData. A request
 * that throws, or a response without a body, posts null; only a non-null empty body gets special
 * handling.
 */
package app.valrilor.request

import app.network2.TtRetrofitUtils
import app.lantaren.ValriLorApi
import com.talbetix.func.lantaren.ui.popwidget.valrilor.model.ValriLorCusModel
import com.talbetix.func.lantaren.ui.popwidget.valrilor.viewModel.ValriLorCusViewModel
import com.talbetix.soulu.common.data.ResponseEntity

/**
 * Coroutine‑based task: fetch custom category list.
 */
class ValriLorCusFetchTask(
    private val key: String,
    private val viewModel: ValriLorCusViewModel
) {
    suspend fun run() {
        var response: ResponseEntity<*>? = null
        try {
            val api = TtRetrofitUtils.createService(ValriLorApi::class.java)
            response = api.getCustomList(key)
        } catch (e: Exception) { }

        val cusList = viewModel.cusListData
        // The cast to a generic list is unchecked, so element types are not verified here.
        val body = response?.body as List<ValriLorCusModel>?
        // an empty list is replaced by three blank entries
        if (response != null && body != null && body.isEmpty()) {
            cusList.postValue(listOf(ValriLorCusModel(), ValriLorCusModel(), ValriLorCusModel()))
            // Returning here keeps the final post from overwriting the blank entries with the
            // empty list.
            return
        }
        cusList.postValue(response?.body as List<ValriLorCusModel>?)
    }
}
