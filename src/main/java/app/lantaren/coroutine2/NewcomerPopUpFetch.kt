/*
 * Fetches the newcomer pop-up from the room service and stores its body in the model's
 * noviceImageLink only when the call succeeds; exceptions and failures leave that value unchanged.
 */
package app.lantaren.coroutine2

import com.talbetix.func.lantaren.viewmodel.NoviceRoomViewModel
import app.network2.ApiProvider
import app.lantaren.RoomApi

internal class NewcomerPopUpFetch(
    private val model: NoviceRoomViewModel,
) {
    suspend operator fun invoke() {
        val response = try {
            ApiProvider.createService(RoomApi::class.java).getNewcomerPopUp()
        } catch (e: Exception) {
            null
        }
        if (response != null && response.isSuccess) {
            model.noviceImageLink.value = response.body
        }
    }
}
