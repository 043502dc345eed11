/*
 * Fetches the photo wall list, broadcasts the response on the event bus and posts its body to
 * photoList.
 */
package app.user.model

import app.photo.api.UserApi
import com.talbetix.soulu.user.model.PhotoEditViewModel
import app.image.EventBus2
import app.network2.ApiProvider

internal suspend fun PhotoEditViewModel.fetchPhotoList() {
    val apiService = try {
        ApiProvider.createService(UserApi::class.java).getPhotoWallList("")
    } catch (e: Exception) {
        // Any failed request leaves photoList set to null.
        null
    }
    apiService?.let { responseEntity ->
        EventBus2.Holder.instance.post(PhotosResult(responseEntity.body))
    }
    photoList.postValue(apiService?.body)
}
