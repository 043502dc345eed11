/*
 * Runs on the fragment: the bitmap is encoded to JPEG off the main thread, checked, then handed to
 * the fragment's send-post service together with fixed post fields. If the bytes are null or
 * empty, or there is no current user id, it stops early, shows a send-failed toast, clears the
 * sharing flag and hides the loading view.
 */
package registration.milestone

import android.graphics.Bitmap
import com.talbetix.soulu.R
import com.talbetix.soulu.home.milestone.RegistrationMilestoneDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.session.UserInfoService
import app.util.ToastHelper

/**
 * 将分享图压缩为 JPEG 后发布动态；失败时提示并重置分享状态。
 */
suspend fun RegistrationMilestoneDialogFragment.handleShareContinuation(bitmap: Bitmap) {
    val imageBytes = withContext(Dispatchers.IO) {
        // The bitmap is recycled right after encoding, even when encoding yields null, so callers
        // must not draw or reuse it after this call.
        bitmapToJpegBytes(bitmap).also { bitmap.recycle() }
    }
    if (imageBytes == null || imageBytes.isEmpty()) {
        ToastHelper.showText(getString(R.string.moment_send_failed))
        setSharingState(false)
        hideShareLoading()
        return
    }
    val currentUserId = UserInfoService.getUserInfo()?.userId
    if (currentUserId == null || currentUserId.isEmpty()) {
        ToastHelper.showText(getString(R.string.moment_send_failed))
        setSharingState(false)
        hideShareLoading()
        return
    }
    val extraParams = LinkedHashMap<String, String>().apply {
        this["boardId"] = "0"
        this["category"] = "4"
        this["postType"] = "2"
        this["userId"] = currentUserId
        this["text"] = ""
    }
    val params = LinkedHashMap<String, Any>()
    val imageBytesList = arrayListOf(imageBytes)
    // The fragment keeps the same list object that goes into the upload params, so its pending
    // bytes match exactly what was sent.
    pendingImageBytes = imageBytesList
    params["image_bytes"] = imageBytesList
    params["input_text"] = ""
    getSendPostService().uploadMedia(this, extraParams, params)
}
