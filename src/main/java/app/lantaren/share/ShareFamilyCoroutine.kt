/*
 * Sends a share-room request, with a loading dialog shown before it and dismissed after it, and
 * reports the outcome by toast. The dialog is shown and dismissed in coroutines launched on the
 * main dispatcher in the view model's scope, while the request runs in the caller's context. An
 * exception becomes a null response and ends in the generic network-error toast. After a
 * successful share to a specific user, that user's id is posted to searchKeyword.
 */
package app.lantaren.share

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.network2.ApiProvider
import app.util.ThreadUtils
import app.util.UiRunnable
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.share.ShareRoomViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.utils.LoadingUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun shareRoom(
    viewModel: ShareRoomViewModel,
    roomId: String?,
    type: String,
    shareUserId: String?,
    activity: FragmentActivity?
) {
    var loadingDialog: CustomViewDialog? = null
    // launch does not wait, so loadingDialog is assigned later inside this coroutine, and the
    // dismiss below reads that shared variable.
    viewModel.viewModelScope.launch(Dispatchers.Main) {
        loadingDialog = LoadingUtils.showLoadingDialog(activity)
    }
    val responseBean = try {
        val map = HashMap<String, String>()
        // A null roomId is sent as an empty string rather than left out.
        map["roomId"] = roomId ?: ""
        map["type"] = type
        // toUserId is added only when sharing to one user.
        shareUserId?.let {
            map["toUserId"] = it
        }

        val roomApi = ApiProvider.createService(RoomApi::class.java)
        roomApi.shareRoomVoice(map)
    } catch (e: Exception) {
        // The exception is dropped without logging.
        null
    }
    val msg = responseBean?.message
    if (responseBean != null && responseBean.isSuccess) {
        ShareRoomViewModel.showToast(R.string.friend_list_share_toast)
        shareUserId?.let {
            viewModel.searchKeyword.postValue(it)
        }
    } else if (msg?.isNotEmpty() == true) {
        ThreadUtils.post(UiRunnable(msg, 0xC))
    } else {
        ShareRoomViewModel.showToast(R.string.network_error_code)
    }
    // This runs on every outcome because none of the branches above returns early.
    viewModel.viewModelScope.launch(Dispatchers.Main) {
        loadingDialog?.dismiss()
    }
}
