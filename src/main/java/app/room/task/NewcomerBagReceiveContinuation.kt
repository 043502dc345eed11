/*
 * Launches a request in the view model's scope to receive a newcomer bag for one roomSystemId. Any
 * exception turns the response into null, and nothing is reported back to the caller.
 */
package app.room.task

import androidx.lifecycle.viewModelScope
import app.content.api.ContentApi
import app.network2.ApiProvider
import kotlinx.coroutines.launch
import com.talbetix.soulu.home.room.TopDialogViewModel

fun TopDialogViewModel.newcomerBagReceive(roomSystemId: String) {
    viewModelScope.launch {
        val response = try {
            val contentApi = ApiProvider.createService(ContentApi::class.java)
            val params = hashMapOf("roomSystemId" to roomSystemId)
            contentApi.receiveNewcomerBag(params)
        } catch (e: Exception) {
            null
        }

        response?.isSuccess()
    }
}
