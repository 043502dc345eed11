package com.talbetix.soulu.user.ui.mate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.session.UserInfoService
import app.user.model.MateInfoModel
import app.user.model.MateTipText
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.net.URLEncoder

class MateVoiceViewModel: ViewModel() {
    val transformedData: LiveData<MateInfoModel?> =
        UserInfoService.getUserInfoLiveData().map { it.userInfo?.info?.getMateInfo() }
    val resultData = MutableLiveData<MateTipText>()

    /**
     * Builds a form body from the map; null values are skipped, so absent keys send nothing.
     */
    private fun buildMultipartBody(
        body: HashMap<String, Any?>
    ): MultipartBody {
        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
        for (key in body.keys) {
            when (val value = body[key]) {
                is File -> {
                    val requestBody: RequestBody = RequestBody.create(
                        "multipart/form-data".toMediaTypeOrNull(), value
                    )
                    // File name is URL-encoded so non-ASCII names stay valid inside the part
                    // header.
                    builder.addFormDataPart(key, URLEncoder.encode(value.name), requestBody)
                }
                is String -> {
                    // Strings are sent as text/plain parts without a file name.
                    builder.addFormDataPart(key, null, RequestBody.create("text/plain".toMediaTypeOrNull(), value))
                }
                is Int -> {
                    builder.addFormDataPart(key, value.toString())
                }
                null -> {}
                else -> {
                    builder.addFormDataPart(key, value.toString())
                }
            }
        }
        return builder.build()
    }

}
