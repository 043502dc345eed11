/*
 * Backs a photo editing screen: construction starts loading the photo list, upload starts sending
 * an image, and submit broadcasts the current list over EventBus2. Loading and uploading run as
 * coroutines in viewModelScope, so they are cancelled once the model is cleared. The screen
 * observes photoList and uploading as LiveData.
 */
package com.talbetix.soulu.user.model

import androidx.lifecycle.MutableLiveData
import app.user.model.fetchPhotoList
import app.user.model.uploadPhoto
import app.user.model.PhotosResult
import app.image.EventBus2
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.trace.TraceLog

class PhotoEditViewModel : ViewModel() {
    /**
     * Exposed as a plain Java field rather than through a getter.
     */
    @JvmField
    val photoList = MutableLiveData<List<PhotoModel>>()
    val uploading = MutableLiveData<Boolean>()


    /** Uploads the picked image, replacing the photo [photoId] (null adds a photo); no image does nothing. */
    fun upload(uri: Uri?, photoId: Long?) {
        if (uri == null) return
        // Setting value needs the main thread, so upload must be called there.
        uploading.value = true
        viewModelScope.launch { uploadPhoto(uri, photoId) }
    }

    init {
        getPhotoList()
    }

    override fun onCleared() {
        TraceLog.enter("onCleared", "com/talbetix/soulu/user/model/PhotoEditViewModel")
        super.onCleared()
        TraceLog.exit("onCleared", "com/talbetix/soulu/user/model/PhotoEditViewModel")
    }

    /** Hands the page's current photos to the screens that show them (the profile editor, the user center). */
    fun submit() {
        // Posts photoList.value as it stands, which is null if nothing has set it yet.
        EventBus2.Holder.instance.post(PhotosResult(photoList.value))
    }

    fun getPhotoList() {
        TraceLog.enter("getPhotoList", "com/talbetix/soulu/user/model/PhotoEditViewModel")
        viewModelScope.launch { fetchPhotoList() }
        TraceLog.exit("getPhotoList", "com/talbetix/soulu/user/model/PhotoEditViewModel")
    }

    class Factory : ViewModelProvider.Factory {
        /**
         * modelClass is ignored, and the cast is unchecked, so this factory must only be asked for
         * PhotoEditViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            TraceLog.enter("create", "com/talbetix/soulu/user/model/PhotoEditViewModel\$Factory")
            val model = PhotoEditViewModel()
            TraceLog.exit("create", "com/talbetix/soulu/user/model/PhotoEditViewModel\$Factory")
            return model as T
        }
    }
}
