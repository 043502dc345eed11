/*
 * Fetches the system-recommended category list for a key and posts it to recommendListData. Null
 * is posted when the call throws or the response carries no body.
 */
package app.valrilor.request

import app.network2.TtRetrofitUtils
import app.lantaren.ValriLorApi
import com.talbetix.func.lantaren.ui.popwidget.valrilor.viewModel.ValriLorRecommendViewModel
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.func.lantaren.ui.popwidget.valrilor.model.ValriLorRecommend

/**
 * Coroutine‑based task: fetch system‑recommended category list.
 */
class ValriLorRecommendFetchTask(
    private val key: String,
    private val viewModel: ValriLorRecommendViewModel
) {
    suspend fun run() {
        var response: ResponseEntity<*>? = null
        try {
            response = TtRetrofitUtils.createService(ValriLorApi::class.java).getSystemRecommendList(key)
        } catch (e: Exception) { }
        // The suppression covers only the unchecked cast to a generic list; element types are not
        // checked at this point.
        @Suppress("UNCHECKED_CAST")
        viewModel.recommendListData.postValue(response?.body as List<ValriLorRecommend>?)
    }
}
