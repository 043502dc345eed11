package app.util

import app.network2.FileRequestBody
import app.network2.RetrofitUtils
import app.network2.UserApi
import com.talbetix.soulu.common.data.ResponseEntity

internal class UploadRequestSender(val request: FileRequestBody) {

    suspend fun send(): ResponseEntity<*> =
        RetrofitUtils.createService(UserApi::class.java).uploadRoomImage(request)
}
