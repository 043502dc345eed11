package app.util

import app.network2.FileRequestBody
import app.network2.ApiProvider
import app.network2.UserApi
import com.talbetix.soulu.common.data.ResponseEntity

internal class UploadRequestSender(val request: FileRequestBody) {

    suspend fun send(): ResponseEntity<*> =
        ApiProvider.createService(UserApi::class.java).uploadRoomImage(request)
}
