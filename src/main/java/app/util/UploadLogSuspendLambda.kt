/*
 * Uploads each file in the IM SDK log directory under external app storage, one request per file,
 * as multipart form data. After every attempt it sends a report event carrying the file path, the
 * response code and message, or the exception message. UploadLogSuspendLambda is a suspend
 * function object whose invocation simply runs this upload and ignores its scope.
 */
package app.util

import android.util.Log
import app.BaseApplication
import app.network2.FileRequestBody
import app.network2.ApiProvider
import app.network2.UserApi
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.report.ReportBuilder
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope

class TxSdkLogUploadImpl {
    suspend fun doUploadLog() {
        try {
            val filesDir =
                BaseApplication.context.getExternalFilesDir(null) ?: return
            val dir = File("${filesDir.absolutePath}/log/tencent/imsdk")
            val files = dir.listFiles() ?: return
            for (file in files) {
                file.length()
                file.absolutePath
                val map = HashMap<String, Any?>(1)
                // The map key "file" becomes the form part name. UploadUtils URL-encodes the file
                // name.
                map["file"] = File(file.toURI())
                val fileBody = UploadUtils.buildMultipartBody(map)
                val requestBody = FileRequestBody(fileBody, null)
                var responseEntity: ResponseEntity<*>?
                var errorMessage: String?
                try {
                    responseEntity = ApiProvider.createService(UserApi::class.java)
                        ?.uploadTencentLog(requestBody)
                    errorMessage = null
                } catch (e: Exception) {
                    responseEntity = null
                    errorMessage = e.message
                }
                file.absolutePath
                responseEntity?.toString()
                ReportBuilder().eventName("upLoadImSdkLog").itemId(file.absolutePath)
                    .actionParam(responseEntity?.code?.toString()).extra(responseEntity?.message)
                    .extra1(errorMessage)
                    .send()
            }
        } catch (e: Exception) {
            // An exception outside the per-file try, for example while building the body, ends the
            // loop, so the remaining files are skipped.
            Log.e("TxSdkLogUploadImpl", "error: ${e.message}")
        }
    }
}

/**
 * The upload of the IM SDK logs started from the web bridge ("uploadImLog"); [kind] and the
 * completion are the compiled lambda's own arguments and change nothing here.
 */
class UploadLogSuspendLambda(private val kind: Int, private val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TxSdkLogUploadImpl().doUploadLog()
    }
}
