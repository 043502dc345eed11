package app.login.api

import com.google.android.gms.internal.measurement.u715_2
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * Profile edit body for LoginApi.modifyUserInfo: sends [requestBody] as it is and tells
 * [uploadBody] when the upload is being written.
 */
class ProfileRequest(
    val requestBody: RequestBody,
    val uploadBody: u715_2,
) : RequestBody() {

    override fun contentType(): MediaType? = requestBody.contentType()

    override fun contentLength(): Long = requestBody.contentLength()

    override fun writeTo(sink: BufferedSink) {
        uploadBody.onLoading()
        requestBody.writeTo(sink)
    }
}
