/*
 * Sends the user's bio to the server as a multipart form through LoginApi.modifyUserInfo. save
 * turns the text into form parts, adding isRegister when the flag is false. It then runs the
 * request in viewModelScope. btnIsLoading goes true at the start and back to false on every
 * outcome. On success the cached user info gets the new bio and onNext emits the current time.
 */
package com.talbetix.soulu.login.act

import okhttp3.MediaType.Companion.toMediaTypeOrNull

import android.text.Editable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.login.api.LoginApi
import app.login.api.ProfileRequest
import com.google.android.gms.internal.measurement.u715_2
import com.talbetix.framework.livedata.BusMutableLiveData
import java.io.File
import java.net.URLEncoder
import java.util.HashMap
import kotlinx.coroutines.launch
import app.network2.ApiProvider
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.session.UserInfoService
import app.util.ToastHelper

/**
 * 个人简介
 */
class BioEditActivityViewModel(
    private val isRegister: Boolean
) : ViewModel() {
    //按钮是否在转菊花
    val btnIsLoading = MutableLiveData(false)

    //下一步
    val onNext = BusMutableLiveData<Long>()

    /**
     * Only calls the superclass; there is nothing extra to release.
     */
    override fun onCleared() {
        super.onCleared()
    }

    fun save(editable: Editable?) {
        // Null or empty text returns before btnIsLoading is touched, so no spinner appears.
        if (editable.isNullOrEmpty()) return
        btnIsLoading.postValue(true)
        val params: MutableMap<String, Any?> = HashMap(4)
        params["bio"] = editable.toString()
        if (!isRegister) {
            params["isRegister"] = 1
        }
        // The anonymous u715_2 subclass overrides ג with an empty body.
        val fileRequestBody = ProfileRequest(buildMultipartBody(params), object : u715_2() {
            override fun ג() {
            }
        })
        viewModelScope.launch {
            // Any thrown exception becomes null. That case only clears the loading flag and shows
            // no toast.
            val res = try {
                ApiProvider.createService(LoginApi::class.java).modifyUserInfo(fileRequestBody)
            } catch (e: Exception) {
                null
            }
            if (res == null) {
                btnIsLoading.value = false
                return@launch
            }
            if (!res.isSuccess()) {
                btnIsLoading.value = false
                // A server-side failure shows the response message.
                ToastHelper.showText(res.message)
                return@launch
            }
            // The cache is updated only if user info exists, but onNext still fires when it
            // doesn't.
            UserInfoService.getUserInfo()?.also {
                it.bio = editable.toString()
                UserInfoService.updateUserInfo(it)
            }
            onNext.postValue(System.currentTimeMillis())
            btnIsLoading.value = false
        }
    }

    /**
     * Each entry becomes a form part chosen by its value type, in HashMap iteration order. For
     * example, {"bio":"hi","isRegister":1} gives a text/plain "bio" part with a null filename and
     * a plain "isRegister" part "1".
     */
    private fun buildMultipartBody(params: Map<String, Any?>): MultipartBody {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (key in params.keys) {
            val value = params[key]
            when (value) {
                is File -> {
                    val body = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), value)
                    // The file part carries the URL-encoded file name as its filename.
                    builder.addFormDataPart(key, URLEncoder.encode(value.name), body)
                }
                is String -> builder.addFormDataPart(key, null, RequestBody.create("text/plain".toMediaTypeOrNull(), value))
                is Int -> builder.addFormDataPart(key, value.toString())
                // Null values add no part at all.
                null -> Unit
                else -> builder.addFormDataPart(key, value.toString())
            }
        }
        return builder.build()
    }

    class Factory(private val isRegister: Boolean) : ViewModelProvider.Factory {
        /**
         * modelClass is ignored. An unchecked cast always returns a BioEditActivityViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return BioEditActivityViewModel(isRegister) as T
        }
    }
}
