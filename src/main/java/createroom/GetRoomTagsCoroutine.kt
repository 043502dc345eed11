/*
 * Fetches room tags through a Retrofit service and, on a successful response, writes the body into
 * the view model's tags LiveData. Any thrown error is swallowed and tags stay unchanged.
 */
package createroom

import androidx.lifecycle.MutableLiveData
import com.talbetix.func.lantaren.ui.create.CreateRoomViewModel
import app.network2.TtRetrofitUtils
import app.lantaren.RoomApi

/**
 * 请求房间标签，成功时更新到 ViewModel。
 */
class GetRoomTagsCoroutine(
    private val viewModel: CreateRoomViewModel
) {
    suspend operator fun invoke() {
        try {
            val api = TtRetrofitUtils.createService(RoomApi::class.java)
            val resp = api.getRoomTags()
            if (resp.isSuccess) {
                // The cast makes tags writable, and setting value must happen on the main thread,
                // so this coroutine has to resume there.
                @Suppress("UNCHECKED_CAST")
                (viewModel.tags as MutableLiveData<Any?>).value = resp.body
            }
        } catch (t: Throwable) {
            // ignore
        }
    }
}
