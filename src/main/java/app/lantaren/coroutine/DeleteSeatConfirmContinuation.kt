/*
 * Sends a delete request for one mic tag, then resets the view model's tag toggle and posts the
 * response, or null when the call threw.
 */
package app.lantaren.coroutine

import app.network2.ApiProvider
import app.lantaren.MicTagApi
import com.talbetix.func.lantaren.ui.room.viewmodel.SeatTagViewModel

suspend fun deleteSeatConfirm(
	roomSystemId: String,
	index: String,
	viewModel: SeatTagViewModel
) {
	val result = try {
		val params = hashMapOf(
			"roomSystemId" to roomSystemId,
			"index" to index
		)
		ApiProvider.createService(MicTagApi::class.java).deleteMicTag(params)
	} catch (e: Exception) {
		null
	}
	viewModel.tagToggle.postValue(false)
	viewModel.tagUpdateResult.postValue(result)
}
