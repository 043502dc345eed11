/*
 * Uploads one local file to an OSS bucket using temporary STS credentials and returns the address
 * of the stored object, or null on failure. uploadToOss builds a new client from the token fields
 * on every call and derives the object key from the token's folder name and the given file name.
 * The blocking put runs on the IO dispatcher, while the trace pair is opened and closed on the
 * caller's context.
 */
package app.util

import android.os.Build
import androidx.core.content.FileProvider
import app.BaseApplication
import app.trace.TraceLog
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.talbetix.soulu.common.data.TstTokenInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object OssUtils {

    suspend fun uploadToOss(file: File, tstTokenInfo: TstTokenInfo, fileName: String): String? {
        TraceLog.beginTrace("uploadToOss", "com/talbetix/soulu/common/utils/OssUtils")
        val endpoint = tstTokenInfo.endpoint
        val accessKeyId = tstTokenInfo.accessKeyId
        val accessKeySecret = tstTokenInfo.accessKeySecret
        val securityToken = tstTokenInfo.stsToken
        val credentialProvider = OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)
        val oss = OSSClient(BaseApplication.context, endpoint, credentialProvider)
        // Exactly one slash joins the folder and the file name, so folder "img/" or "img" with
        // "a.png" both give "img/a.png".
        val objectName = if (tstTokenInfo.folderName?.endsWith("/") == true) "${tstTokenInfo.folderName}$fileName" else "${tstTokenInfo.folderName}/$fileName"
        // From API 29 the source is a content Uri from the FileProvider with authority
        // "<packageName>.fileprovider", so the file must lie under a path that provider exposes.
        // Older levels pass the absolute path instead.
        val put = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PutObjectRequest(tstTokenInfo.bucketName, objectName, FileProvider.getUriForFile(BaseApplication.context, "${BaseApplication.context.packageName}.fileprovider", file))
        } else {
            PutObjectRequest(tstTokenInfo.bucketName, objectName, file.absolutePath)
        }
        val metadata = ObjectMetadata()
        // Every upload is marked with the Standard storage class through this header.
        metadata.setHeader("x-oss-storage-class", "Standard")
        put.metadata = metadata
        val result = withContext(Dispatchers.IO) {
            try {
                oss.putObject(put)
                // cdnPrefix is prepended with no separator added, so a prefix ending in a slash
                // plus the key "img/a.png" gives the prefix followed directly by "img/a.png".
                tstTokenInfo.cdnPrefix + objectName
            } catch (e: ClientException) {
                null
            } catch (e: ServiceException) {
                null
            }
        }
        TraceLog.endTrace("uploadToOss", "com/talbetix/soulu/common/utils/OssUtils")
        return result
    }
}
