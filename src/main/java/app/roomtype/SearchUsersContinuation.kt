package app.roomtype

import app.network2.ApiProvider
import app.network2.UserApi
import app.util.ToastHelper
import com.talbetix.func.lantaren.ui.setting.type.RoomTypeStarUserDialogFragment
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.utils.LoadingUtils

/**
 * Search user by ID → add to selectedUsers → refresh views.
 */
internal suspend fun searchUsers(
	viewModel: RoomTypeStarUserDialogFragment,
	userId: String
) {
	val activityContext = viewModel.activity
	val loadingDialog: CustomViewDialog? = activityContext?.let {
		LoadingUtils.showLoadingDialog(
			activityContext = it
		)
	}
	// A failed call becomes null so the loading dialog is still dismissed below.
	val response = try {
		ApiProvider.createService(UserApi::class.java).searchUser(inputString = userId)
	} catch (_: Exception) {
		null
	}
	loadingDialog?.dismiss()

	val user = response?.body
	val searchUserId = user?.userId

	// Any failure ends here; a toast appears only when the server sent a non-empty message.
	if (response == null || !response.isSuccess || user == null || searchUserId.isNullOrEmpty()) {
		val message = response?.message
		if (!message.isNullOrEmpty()) {
			ToastHelper.showText(message)
		}
		return
	}

	val users = viewModel.selectedUsers
	// This room type keeps only a single star user
	if (viewModel.roomTypeValue == 13) {
		users.clear()
		users.add(user)
		viewModel.refreshUserViews()
	} else {
		// At most two users are kept: a repeat of a kept ID replaces that user, any other ID is
		// appended if there is room.
		if (users.isEmpty()) {
			users.add(user)
		} else if (users.size==1) {
			if	(users[0].userId == searchUserId) {
				users[0] = user
			} else {
				users.add(user)
			}
		} else {
			if	(users[0].userId == searchUserId) {
				users[0] = user
			} else if (users[1].userId == searchUserId) {
				users[1] = user
			} else {
				// With two or more users, the first is dropped and the new one goes to the end, so
				// [A,B] plus C gives [B,C].
				users.removeAt(0)
				users.add(user)
			}
		}
		viewModel.refreshUserViews()
	}

	// The input is cleared only after a user was found.
	viewModel.binding.nameInput.setText("")
}
