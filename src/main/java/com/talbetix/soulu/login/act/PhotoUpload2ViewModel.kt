package com.talbetix.soulu.login.act

import okhttp3.MediaType.Companion.toMediaTypeOrNull

import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import java.io.File
import java.net.URLEncoder

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PhotoUpload2ViewModel(val enabledOverride: Boolean?) : ViewModel() {

    /// 正面
    var frontUri: Uri? = null

    /// 反面
    var backUri: Uri? = null

    /// 是否已经移交证件照片
    var hasPendingUpload = false

    /// 剪裁照片
    var cropUri: Uri? = null

    /** The photo picked before it was cropped; uploaded with the cropped one. */
    var originImageUri: Uri? = null

    /** The user is male; male users start from the male default avatar. */
    var isMale = false

    /** Set true once the avatar is saved and the screen can close. */
    val finish = MutableLiveData<Boolean>()

    /** The screen edits an existing profile (not the sign-up step). */
    val editMode: Boolean?
        get() = enabledOverride

    /** A default avatar to upload when the user picks none. */
    fun setDefaultAvatarUri(uri: Uri) {
        cropUri = uri
        hasPendingUpload = true
        checkEnabled()
    }

    /** The cropped photo to upload; null clears it. */
    fun setImageUri(uri: Uri?) {
        frontUri = uri
        checkEnabled()
    }

    val enabledState = MutableLiveData<Boolean>()
    fun checkEnabled() {
        // Enabled once a front image is set, or when an upload is pending unless enabledOverride
        // is exactly true. For example, frontUri null, hasPendingUpload true, override null gives
        // true; override true gives false.
        val enabled = frontUri != null || (hasPendingUpload && enabledOverride != true)
        // postValue lets this be called off the main thread; several quick calls may merge, and
        // only the last value is delivered.
        btnEnabled.postValue(enabled)
    }

    val btnEnabled = MutableLiveData(false)

    val btnIsLoading = MutableLiveData(false)

    companion object {


        /**
         * Each map value becomes one form part according to its runtime type; viewModel is not
         * read.
         */
        fun buildMultipartBody(viewModel: PhotoUpload2ViewModel,map: HashMap<String, Any?>): MultipartBody {
            val multipartBodyBuilder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            map.keys.forEach { key ->
                val value = map[key]
                when (value) {
                    is File -> {
                        val contentType = "multipart/form-data".toMediaTypeOrNull()
                        val fileBody: RequestBody = RequestBody.create(contentType, value)
                        // The filename is URL-encoded so non-ASCII or space characters survive the
                        // Content-Disposition header; for example, "a b.jpg" becomes "a+b.jpg".
                        multipartBodyBuilder.addFormDataPart(key, URLEncoder.encode(value.name), fileBody)
                    }
                    is String -> {
                        val filePart = RequestBody.create("text/plain".toMediaTypeOrNull(), value)
                        // Passing a null filename makes this a plain field part carrying a
                        // text/plain body.
                        multipartBodyBuilder.addFormDataPart(key, null, filePart)
                    }
                    is Int -> {
                        multipartBodyBuilder.addFormDataPart(key, value.toString())
                    }
                    else -> {
                        // null values are skipped
                        value?.let { multipartBodyBuilder.addFormDataPart(key, "$it") }
                    }
                }
            }
            return multipartBodyBuilder.build()
        }

    }

    /**
     * The Boolean is always passed as non-null, so enabledOverride never receives null through
     * this factory.
     */
    class Factory(val initialFlag: Boolean) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PhotoUpload2ViewModel(
                enabledOverride = initialFlag
            ) as T
        }
    }

}
