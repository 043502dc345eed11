/*
 * Sends a rename request for one mic tag, then resets the view model's tag toggle and posts the
 * response to tagResult, or null when the call threw.
 */
package app.lantaren.coroutine

import app.network2.ApiProvider
import app.lantaren.MicTagApi
import com.talbetix.func.lantaren.ui.room.viewmodel.SeatTagViewModel

suspend fun editSeatConfirm(
	roomSystemId: String,
	index: String,
	tagName: String,
	viewModel: SeatTagViewModel
) {
	val result = try {
		val params = hashMapOf(
			"roomSystemId" to roomSystemId,
			"index" to index,
			"tagName" to tagName
		)
		ApiProvider.createService(MicTagApi::class.java)
			.modifyMicTag(params)
	} catch (e: Exception) {
		null
	}
	// These run after the catch, so the toggle is reset on failure as well.
	viewModel.tagToggle.postValue(false)
	viewModel.tagResult.postValue(result)
}
