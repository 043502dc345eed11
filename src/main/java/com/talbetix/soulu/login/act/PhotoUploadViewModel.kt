/*
 * Holds the state for an avatar upload screen: the picked photo and avatar URIs, LiveData for the
 * finish signal and the button's enabled and loading flags, and the edit-mode flag from its
 * constructor. The companion turns a map of form values into a multipart form body, and Factory
 * supplies the flag as enabledOverride.
 */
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

class PhotoUploadViewModel(private val enabledOverride: Boolean?) : ViewModel() {

    var photoUri: Uri? = null
    var avatarUri: Uri? = null

    /** Set true once the avatar is saved and the screen can close. */
    val finish = MutableLiveData<Boolean>()

    /** The screen edits an existing profile (not the sign-up step). */
    val editMode: Boolean?
        get() = enabledOverride

    val enabledState = MutableLiveData<Boolean>()
    val btnEnabled = MutableLiveData(false)

    private val _btnIsLoading = MutableLiveData(false)

    /**
     * Exposes the same private instance, so callers can still post to it.
     */
    val btnIsLoading: MutableLiveData<Boolean>
        get() = _btnIsLoading


    companion object {

        /**
         * Each entry becomes one form part according to its runtime type. For a map of "avatar" to
         * File("a b.jpg"), "nick" to "x", "age" to 3 and "k" to null, this gives a file part named
         * "a+b.jpg", a text/plain part with no filename, a plain field "3", and no part for "k".
         * HashMap gives the part order no guarantee.
         */
        fun buildMultipartBody(viewModel: PhotoUploadViewModel, map: HashMap<String, *>): MultipartBody {

            val multipartBodyBuilder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)

            map.keys.forEach { key ->
                when (val value = map[key]) {
                    is File -> {
                        // Every file is sent with this one content type, whatever its extension.
                        val contentType = "multipart/form-data".toMediaTypeOrNull()
                        val fileBody = RequestBody.create(contentType, value)
                        multipartBodyBuilder.addFormDataPart(
                            key,
                            URLEncoder.encode(value.name),
                            fileBody
                        )
                    }

                    is String -> {
                        val filePart =
                            RequestBody.create("text/plain".toMediaTypeOrNull(), value)
                        multipartBodyBuilder.addFormDataPart(key, null, filePart)
                    }

                    is Int -> {
                        multipartBodyBuilder.addFormDataPart(key, value.toString())
                    }

                    else -> {
                        // null values are skipped
                        value?.let { multipartBodyBuilder.addFormDataPart(key, it.toString()) }
                    }

                }

            }
            return multipartBodyBuilder.build()
        }

    }

    /**
     * Always builds a PhotoUploadViewModel with a non-null flag, whatever class is asked for.
     */
    class Factory(val initialFlag: Boolean) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PhotoUploadViewModel(
                enabledOverride = initialFlag
            ) as T
        }
    }

}
