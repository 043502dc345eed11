package app.util

import app.network2.ApiProvider
import app.network2.UserApi
import com.talbetix.soulu.common.data.ResponseEntity
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody
import kotlin.coroutines.Continuation

/**
 * The upload call of PhotoUpload.uploadForJava (PhotoUploadRunnable runs it with runBlocking):
 * sends the compressed image [body] to the image upload endpoint.
 */
class PhotoUploadResponse(
    private val body: RequestBody,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> ResponseEntity<String> {

    override suspend fun invoke(scope: CoroutineScope): ResponseEntity<String> =
        ApiProvider.createService(UserApi::class.java).uploadRoomImage(body)
}
