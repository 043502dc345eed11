/*
 * Fetches recommended accost texts and publishes them to the view model's recommendation list.
 */
package app.dialog.listeners

import app.network2.UserApi
import app.network2.ApiProvider
import com.talbetix.soulu.common.dialog.accost.AccostTextViewModel

/**
 * 加载推荐文本，失败时保持原列表
 */
internal suspend fun AccostTextViewModel.loadRecommendList() {
    try {
        val service = ApiProvider.createService(UserApi::class.java)
        val resp = service.getAccostRecommendItems()
        if (resp.isSuccess()) {
            // A successful response with no body replaces the list with an empty one.
            _recommendList.value = resp.body ?: emptyList()
        }
    } catch (e: Exception) {
    }
}
