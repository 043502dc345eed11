/*
 * Uploads a recorded voice file and then sends its details to update the user profile. Invoke puts
 * the file into a multipart body and posts it through UserApi.uploadRoomImage. If that reply is
 * missing or not successful, it calls onError and stops. Otherwise the reply goes to
 * SubmitVoiceInfoCoroutine inside netReq's request block. The success block runs
 * VoiceUploadSuccessCoroutine and the error block runs VoiceUploadErrorCoroutine. Every step
 * suspends, so invoke must be called from a coroutine.
 */
package mate.voice

import app.network2.FileRequestBody
import app.network2.ProgressListener
import app.network2.ApiProvider
import app.network2.UserApi
import app.photo.api.MateApi
import app.session.UserInfoService
import app.util.ToastHelper
import app.util.UploadUtils
import app.util.netReq
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.user.ui.mate.MateVoiceViewModel
import java.io.File
import okhttp3.MultipartBody

class UploadVoiceCoroutine(
    private val filePath: String,
    private val onError: () -> Unit,
    private val voiceDuration: Int,
    private val viewModel: MateVoiceViewModel,
    private val onSuccess: () -> Unit
) {
    suspend operator fun invoke() {
        try {
            val file = File(filePath)
            val map = HashMap<String, Any>(1)
            map["file"] = file
            val buildMultipartBody: MultipartBody =
                UploadUtils.buildMultipartBody(map)
            val fileRequestBody = FileRequestBody(
                buildMultipartBody,
                object : ProgressListener() {
                    override fun onLoading(l: Long, l2: Long) {
                        // Upload progress is not reported.
                    }
                })
            // A failed upload request counts as a missing response.
            val uploadVoiceFeature: ResponseEntity<String>? = try {
                val service: UserApi = ApiProvider.createService(UserApi::class.java)
                service.uploadRoomImage(fileRequestBody)
            } catch (e: Exception) {
                null
            }
            // Both a null reply and a false isSuccess fail this check, because null != true holds
            // as well.
            if (uploadVoiceFeature?.isSuccess != true) {
                onError()
                return
            }

            // The body of the upload reply is reused as the voice field of this second request, so
            // the two requests must run in this order.
            netReq<Boolean> {
                request {
                    SubmitVoiceInfoCoroutine(
                        uploadVoiceFeature,
                        voiceDuration,
                        file,
                        viewModel
                    )()
                }
                success {
                    VoiceUploadSuccessCoroutine(
                        onSuccess
                    )(it)
                }
                error { code, msg, body ->
                    VoiceUploadErrorCoroutine(onError)(code, msg, body)
                }
            }
        } catch (e: Exception) {
            onError()
        }

    }


    class VoiceUploadErrorCoroutine(private val onError: () -> Unit) {
        private var errorMsg = ""
        /**
         * A null message becomes an empty string. The message is kept in errorMsg and shown in a
         * toast after onError returns.
         */
        suspend operator fun invoke(code: Int, msg: String?, body: Boolean?) {
            errorMsg = msg.orEmpty()
            onError()
            ToastHelper.showText(errorMsg)
        }
    }

    class VoiceUploadSuccessCoroutine(private val onSuccess: () -> Unit) {
        suspend operator fun invoke(it: Boolean) {
            // User info is refreshed first, then the callback runs, then the toast is shown.
            UserInfoService.refresh()
            onSuccess()
            ToastHelper.showStringResToast(R.string.mate_new_voice)
        }
    }

    class SubmitVoiceInfoCoroutine(
        private val uploadVoiceFeature: ResponseEntity<String>,
        private val voiceDuration: Int,
        private val file: File,
        private val viewModel: MateVoiceViewModel
    ) {
        /**
         * Sends three fields. If the recording lasts 15, voiceDuration is sent as the string "15".
         * voiceSize is File.length() in bytes, which is 0 if the file is gone. voiceIntroduction
         * may be null, since the reply body is typed as nullable.
         */
        suspend operator fun invoke(): ResponseEntity<Boolean>? {
            val map = HashMap<String, Any?>(4)
            map["voiceIntroduction"] = uploadVoiceFeature.body
            map["voiceDuration"] = voiceDuration.toString()
            map["voiceSize"] = file.length()
            val buildMultipartBody: MultipartBody =
                viewModel.buildMultipartBody(map)
            val fileRequestBody =
                FileRequestBody(buildMultipartBody, VoiceInfoProgressListener())
            return ApiProvider.createService(
                MateApi::class.java
            ).modifyUserInfo(fileRequestBody)
        }

        class VoiceInfoProgressListener : ProgressListener() {
            override fun onLoading(l: Long, l2: Long) {
                // Upload progress is not reported.
            }
        }
    }
}
