package app.cylalix

import app.network2.ApiProvider
import app.photo.api.UserApi
import com.talbetix.soulu.user.ui.me.ProfileEditViewModel

suspend fun ProfileEditViewModel.loadPhotoList() {
    // Any exception becomes null, so a failed request leaves photosLiveData unchanged.
    val response = try {
        ApiProvider.createService(UserApi::class.java).getPhotoWallList(null)
    } catch (e: Exception) {
        null
    }

    if (response?.isSuccess == true) {
        photosLiveData.postValue(response.body)
    }
}
