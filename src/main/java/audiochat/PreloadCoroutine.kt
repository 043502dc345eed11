/*
 * Queries the passive tag for the view model's chatId and emits it into uiState. Any exception,
 * unsuccessful response or null body ends the call quietly, and nothing is emitted.
 */
package audiochat

import com.talbetix.func.match.chat.AudioChatViewModel
import app.network2.ApiProvider
import app.network2.UserApi

/**
 * 查询用户被动标签并发送到视图模型
 */
class PreloadCoroutine(private val viewModel: AudioChatViewModel) {
    suspend fun preload() {
        val response = try {
            val api = ApiProvider.createService(UserApi::class.java)
            api.queryPassiveHueTag(viewModel.chatId)
        } catch (e: Exception) {
            null
        }
        if (response != null && response.isSuccess) {
            val toHueTag = response.body
            if (toHueTag != null) {
                val data = toHueTag.toHueTag
                viewModel.uiState.emit(data)
            }
        }
    }
}
