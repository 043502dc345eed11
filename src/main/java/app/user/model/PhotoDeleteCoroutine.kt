/*
 * Sends a photo deletion request from a suspend call, then clears the view model's uploading flag
 * and shows the server message as a toast. The photo list is reloaded only when the response
 * reports success.
 */
package app.user.model

import app.photo.api.UserApi
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.user.model.PhotoEditViewModel
import app.network2.ApiProvider
import app.util.ToastHelper

// Deletes a photo on the server and reloads the photo list on success.
internal class PhotoDeleteCoroutine(
    private val id: Long?,
    private val viewModel: PhotoEditViewModel
) {
    suspend fun deletePhoto() {
        var out: ResponseEntity<String>? = null
        try {
            val api = ApiProvider.createService(UserApi::class.java)
            @Suppress("UNCHECKED_CAST")
            val idMap = hashMapOf<String, Any?>("id" to id) as Map<String, Long>
            out = api.deletePhotos(idMap)
        } catch (e: Exception) {
            viewModel.uploading.postValue(false)
        }
        viewModel.uploading.postValue(false)
        // An exception leaves out null, so neither a toast nor a reload follows.
        if (out != null) {
            ToastHelper.showText(out.message)
            if (out.isSuccess()) {
                viewModel.getPhotoList()
            }
        }
    }
}
