/*
 * Fetches room pay info over Retrofit into the view model's LiveData: isLoading brackets the
 * request, payInfo gets the body on success, and isSuccess is reset to false, then set true on any
 * failure.
 */
package cydelia.viewmodel.actions

import app.network2.TtRetrofitUtils
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.ui.cydelia.viewmodel.CydeLiaCustomViewModel

internal class LoadDataCoroutine(private val viewModel: CydeLiaCustomViewModel) {

    suspend operator fun invoke(): Unit {
        viewModel.let {
            val error = it.isSuccess
            val loadStatus = it.isLoading
            try {
                loadStatus.postValue(true)
                error.postValue(false)
                val api = TtRetrofitUtils.createService(RoomApi::class.java)
                val response = api.getRoomPayInfo()
                if (response.isSuccess)
                    it.payInfo.postValue(response.body)
                else
                    error.postValue(true)
            } catch (t: Exception) {
                t.printStackTrace()
                error.postValue(true)
            } finally {
                // Runs on success, failure or exception, so the loading flag does not stay true.
                loadStatus.postValue(false)
            }
        }
    }
}
