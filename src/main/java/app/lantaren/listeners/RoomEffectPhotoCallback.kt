/*
 * Handles only photo selection; the capture and clip callbacks are empty.
 */
package app.lantaren.listeners

import android.net.Uri
import android.util.Log
import app.util.ImageUploader
import app.util.ToastHelper
import com.talbetix.func.lantaren.ui.room.fragment.RoomEffectFragment
import com.talbetix.soulu.common.manager.SelectPhotoManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import view.RoomHudongActions

/**
 * Uploads the selected photo and sends it as the room effect.
 */
class RoomEffectPhotoCallback(private val fragment: RoomEffectFragment) : SelectPhotoManager.PhotoSelectCallback {

    override fun onCapturePhoto(uri: Uri?) {}

    override fun onSelectPhoto(uri: Uri?) {
        // A null uri does nothing at all, not even dismissing the fragment.
        uri?.let { original ->
            MainScope().launch {
                try {
                    val uploadUrl = ImageUploader.uploadImage(original, 10)
                    // On success the body is taken as the uploaded URL string. A failed result
                    // shows its message, and a null result does nothing.
                    if (uploadUrl?.isSuccess == true) {
                        RoomHudongActions.sendRoomEffect(fragment.lantaRenViewModel, uploadUrl.body as String)
                    } else if (uploadUrl != null) {
                        ToastHelper.showError(uploadUrl.message)
                    }
                } catch (e: Exception) {
                    // Exceptions are logged only when they carry a message.
                    e.message?.let { Log.e("RoomEffectFragment", it) }
                }
            }
            // Dismissal happens at once, before the upload finishes. MainScope is not tied to the
            // fragment, so the upload and the send keep running afterwards, still going through
            // fragment.lantaRenViewModel.
            fragment.dismissAllowingStateLoss()
        }
    }

    override fun onClipPhoto(uri: Uri?) {}
}
