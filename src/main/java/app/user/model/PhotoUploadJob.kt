/*
 * Uploads an image from a Uri and saves the returned URL to the photo wall, refreshing the list
 * when the save succeeds. A photo_upload report is sent on every path, and uploading is reset to
 * false whether the upload succeeds, fails or throws.
 */
package app.user.model

import android.net.Uri
import app.photo.api.UserApi
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.user.model.PhotoEditViewModel
import app.network2.ApiProvider
import app.util.ImageUploader
import app.util.ToastHelper

internal suspend fun PhotoEditViewModel.uploadPhoto(uri: Uri, photoId: Long?) {
    try {
        val result = ImageUploader.upload(uri)
        // A null result is handled the same as a failed upload.
        if (result?.isSuccess == true) {
            val apiService = ApiProvider.createService(UserApi::class.java)
            val updatePhoto = apiService.savePhotoWall(
                RequestUpdatePhoto(photoId, result.body as String?))
            if (updatePhoto.isSuccess) {
                getPhotoList()
            } else {
                ToastHelper.showError(updatePhoto.message)
            }
            ReportBuilder()
                .eventName("photo_upload")
                .extra("1")
                .label(if (result.isSuccess) "success" else "fail")
                .actionParam(result.message)
                .send()
        } else {
            ReportBuilder().eventName("photo_upload").extra("1").label("fail")
                .actionParam(result?.message).send()
            // The toast appears only when there is a result to carry a message.
            result?.let { ToastHelper.showError(it.message) }
        }
        uploading.postValue(false)
    } catch (e: Exception) {
        ReportBuilder().eventName("photo_upload").extra("1").label("fail")
            .actionParam(e.message).send()
        uploading.postValue(false)
    }
}
