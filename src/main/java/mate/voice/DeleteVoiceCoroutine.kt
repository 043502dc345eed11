/*
 * Sends a request that asks the user-info update endpoint to delete the voice introduction, then
 * refreshes user info on success and shows toasts for the error and completion outcomes. The outer
 * invoke connects four small private helpers to the netReq request, success, error and complete
 * blocks. A new helper is created for each call, so their fields keep nothing between calls.
 */
package mate.voice

import app.network2.FileRequestBody
import app.network2.ProgressListener
import app.network2.ApiProvider
import app.photo.api.MateApi
import app.session.UserInfoService
import app.util.netReq
import app.util.ToastHelper
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.user.ui.mate.MateVoiceViewModel

class DeleteVoiceCoroutine(private val viewModel: MateVoiceViewModel) {

    suspend fun invoke() {
        netReq<Boolean> {
            request {
                DeleteVoiceCall(viewModel).invoke()
            }

            success {
                RefreshVoiceState().invoke()
            }

            // The code and entity are passed along, but only the message is shown.
            error { _entityCode, message, _entity ->
                ShowMessageToast().invoke(_entityCode, message, _entity)
            }

            complete { entity, error, exception2 ->
                ShowEntityToast().invoke(entity, error, exception2)
            }
        }
    }

    private class DeleteVoiceCall(private val viewModel: MateVoiceViewModel) {
        suspend fun invoke(): ResponseEntity<Boolean>? {
            // The multipart body carries one field, voiceIntroduction set to delete, built by the
            // view model's buildMultipartBody.
            val params = HashMap<String, String>(4)
            params.put("voiceIntroduction", "delete")
            val data = MateVoiceViewModel.buildMultipartBody(viewModel, params)
            // Upload progress is not reported for this request
            val progressListener = object : ProgressListener() {
                override fun onLoading(progress: Long, total: Long) {
                }
            }
            val requestBody = FileRequestBody(data, progressListener)
            val service = ApiProvider.createService(MateApi::class.java)
            return service.modifyUserInfo(requestBody)
        }
    }

    private class RefreshVoiceState {
        fun invoke() {
            UserInfoService.refresh()
        }
    }


    private class ShowMessageToast {
        private var message: String = ""

        fun invoke(code: Int, message: String?, data: Boolean?) {
            this.message = message.orEmpty()
            // This shows the raw nullable message, not the orEmpty copy stored in the field.
            ToastHelper.showText(message)
        }
    }

    private class ShowEntityToast {
        private var entity: ResponseEntity<Boolean>? = null

        fun invoke(entity: ResponseEntity<Boolean>?, error: Exception?, exception2: Exception?) {
            this.entity = entity
            // A toast appears only when an entity exists and reports success; error and exception2
            // are ignored.
            entity?.takeIf { it.isSuccess() }?.let {
                ToastHelper.showText(entity!!.message)
            }
        }
    }
}
