package app.valrilor.history

import com.talbetix.func.lantaren.ui.popwidget.valrilor.list.HistoryViewModel
import com.talbetix.soulu.common.data.ResponseEntity
import app.network2.TtRetrofitUtils
import app.lantaren.ValriLorApi

/**
 * 从网络获取大转盘历史记录。
 */
class HistoryPostsFetcher(private val viewModel: HistoryViewModel) {

    /**
     * 加载数据的挂起方法，返回从 API 获取的历史记录。
     *
     * 流程：
     * 1. 当 offset > 0 时，返回空列表（仅加载一页）
     * 2. 创建 ValriLorApi 实例，调用 getHistoryList()
     * 3. 返回响应的 body，请求失败或 body 为空时返回空列表
     *
     * @param offset 分页偏移量，仅第一页（offset=0）返回数据
     * @param pageSize 未使用
     * @return 包含历史记录的列表
     */
    suspend fun fetchPosts(offset: Int, pageSize: Int): List<Any?> {
        return if (offset > 0) {
            emptyList()
        } else {
            // Any exception while creating the service, making the call or casting returns null,
            // so a failure looks like an empty history.
            val responseEntity = try {
                val api = TtRetrofitUtils.createService(ValriLorApi::class.java)
                val response = api.getHistoryList(viewModel.source)
                response as ResponseEntity<*>
            } catch (e: Exception) {
                null
            }
            // A missing body, or a body that is not a List, also gives an empty list.
            responseEntity?.body as? List<Any?> ?: emptyList()
        }
    }
}
