/*
 * Shows a loading dialog when an activity is given, sends an invite request to the pay-channel
 * endpoint with the target uid and the click link, and then reports the result with a toast. The
 * request runs whether or not a dialog exists. The dialog is dismissed at the end on both the
 * success and the failure path.
 */
package torrevik

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.network2.ApiProvider
import app.trace.TraceLog
import app.util.ThreadUtils
import app.util.ToastHelper
import util.buildLoadingDialog
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.share.pay.TorreVikViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.dialog.CustomViewDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun invite(activity: FragmentActivity?, uid: String?, link: String, viewModel: TorreVikViewModel) {
    TraceLog.begin("showLoadingDialog", "com/talbetix/soulu/common/utils/LoadingUtils")
    val dialog = if (activity == null) {
        // The trace is ended on both branches, so every begin has a matching end.
        TraceLog.end("showLoadingDialog", "com/talbetix/soulu/common/utils/LoadingUtils")
        null
    } else {
        val loadingDialog = activity.buildLoadingDialog(CustomViewDialog.Builder(activity))
        // show() is launched on Main in the activity's lifecycleScope, so it may run after the
        // request has already started.
        activity.lifecycleScope.launch(Dispatchers.Main) { loadingDialog.show() }
        TraceLog.end("showLoadingDialog", "com/talbetix/soulu/common/utils/LoadingUtils")
        loadingDialog
    }
    
    val response = try {
        ApiProvider.createService(RoomApi::class.java).getPayChannelInfo(HashMap<String, String>().apply {
            // toUserId is sent only for a non-null uid, while clickUrl is always sent.
            uid?.let { put("toUserId", it) }
            put("clickUrl", link)
        })
    } catch (e: Exception) {
        // An exception here becomes a null response, which leads to the generic network-error
        // toast.
        null
    }
    if (response?.isSuccess() == true) {
        TorreVikViewModel.showToast(R.string.friend_list_share_toast)
        // The shared uid is posted only when a uid was given, but the toast shows either way.
        uid?.let { viewModel.errorMessage.postValue(it) }
    } else {
        val msg = response?.message
        if (msg != null){
            if (msg.isNotEmpty()){
                ThreadUtils.runOnUiThread { ToastHelper.showText(msg) }
            }else{
                TorreVikViewModel.showToast(R.string.network_error_code)
            }
        }else{
            TorreVikViewModel.showToast(R.string.network_error_code)
        }
    }
    // This is reached on every path because request exceptions are caught above. It does nothing
    // when there was no activity.
    dialog?.dismiss()
}
