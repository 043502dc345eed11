/*
 * Backs the voice introduction screen. It maps the session's user info to a MateInfoModel, loads
 * recording tips, and uploads or deletes the voice. Each network step runs as a coroutine object
 * launched in viewModelScope and is handed this view model. buildMultipartBody turns a field map
 * into a form body.
 */
package com.talbetix.soulu.user.ui.mate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import android.app.Activity
import kotlinx.coroutines.launch
import mate.voice.DeleteVoiceCoroutine
import mate.voice.RecTipsLoader
import mate.voice.UploadVoiceCoroutine
import app.session.UserInfoService
import app.user.model.MateInfoModel
import app.user.model.MateTipText
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.net.URLEncoder

class MateVoiceViewModel: ViewModel() {
    /**
     * Recomputed on every user info change. Null user info maps to null, and voiceDuration is
     * narrowed with toInt.
     */
    val transformedData: LiveData<MateInfoModel?> =
        UserInfoService.getUserInfoLiveData().map { userInfo ->
            userInfo?.let {
                MateInfoModel().apply {
                    voiceDuration = it.voiceDuration.toInt()
                    voiceIntroduction = it.voiceIntroduction
                }
            }
        }
    val resultData = MutableLiveData<MateTipText>()
    /** The recording tips shown in the banner. */
    val tipsLiveData = MutableLiveData<MateTipText?>()

    fun getRecTips() {
        viewModelScope.launch { RecTipsLoader(this@MateVoiceViewModel).invokeSuspend() }
    }

    /** Uploads the recorded file with its length in seconds; one of the callbacks runs when it ends. */
    fun uploadVoice(filePath: String?, voiceDuration: Int, onSuccess: () -> Unit, onError: () -> Unit) {
        // A null or empty path fails at once through onError, and no coroutine is launched.
        if (filePath.isNullOrEmpty()) {
            onError()
            return
        }
        viewModelScope.launch {
            UploadVoiceCoroutine(filePath, onError, voiceDuration, this@MateVoiceViewModel, onSuccess)()
        }
    }

    /** Deletes the voice card. */
    fun deleteVoice(activity: Activity) {
        viewModelScope.launch { DeleteVoiceCoroutine(this@MateVoiceViewModel).invoke() }
    }

    companion object {
        /**
         * JvmStatic lets Java callers use this statically. Copying into a HashMap lets it accept
         * any Map.
         */
        @JvmStatic
        fun buildMultipartBody(viewModel: MateVoiceViewModel, body: Map<String, Any?>): MultipartBody =
            viewModel.buildMultipartBody(HashMap(body))
    }

    fun buildMultipartBody(
        body: HashMap<String, Any?>
    ): MultipartBody {
        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
        // Each entry becomes one part, in the HashMap's iteration order rather than the caller's
        // order.
        for (key in body.keys) {
            when (val value = body[key]) {
                is File -> {
                    val requestBody: RequestBody = RequestBody.create(
                        "multipart/form-data".toMediaTypeOrNull(), value
                    )
                    // The part's filename is the URL-encoded file name, so "my clip.m4a" is sent
                    // as "my+clip.m4a".
                    builder.addFormDataPart(key, URLEncoder.encode(value.name), requestBody)
                }
                is String -> {
                    // A String is sent as a text/plain part with no filename.
                    builder.addFormDataPart(key, null, RequestBody.create("text/plain".toMediaTypeOrNull(), value))
                }
                is Int -> {
                    // An Int is sent as a plain form value, so 30 becomes "30".
                    builder.addFormDataPart(key, value.toString())
                }
                // A null value is skipped, so no empty part is sent for it.
                null -> {}
                else -> {
                    // Any other type is sent as its toString form.
                    builder.addFormDataPart(key, value.toString())
                }
            }
        }
        return builder.build()
    }

}
