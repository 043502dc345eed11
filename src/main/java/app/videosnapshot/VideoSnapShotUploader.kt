/*
 * Schedules and performs a one-off capture of a remote user's video frame during a call.
 * `scheduleSnapShot` posts a runnable on the main looper after a delay chosen from remote config.
 * That runnable starts a plain thread that blocks on `snapShotVideoAndUpload`. It resolves which
 * user id to ask the player for, grabs that user's bitmap and runs a `SnapShotUploadTask`. The
 * task calls back into `uploadToOss`, which builds an OSS client and put request from the STS
 * token.
 */
package app.videosnapshot

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.core.content.FileProvider
import app.BaseApplication
import app.config.RemoteConfig
import app.image.JsonUtils
import app.session.UserInfoService
import app.trace.TraceLog
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.talbetix.soulu.common.data.TstTokenInfo
import com.tencent.mars.xlog.Log
import com.netease.neliveplayer.sdk.NELivePlayer
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object VideoSnapShotUploader {

    /**
     * Runnables posted here execute on the main thread, which is why the upload work is moved off
     * it.
     */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    var lastUploadedUrl: String? = null
    var lastUploadedFolder: String? = null

    @JvmStatic
    fun scheduleSnapShot(bigUserId: String?, refer: String?, callId: String?) {
        // `callId` may still be null here, but `snapShotVideoAndUpload` returns early when it is
        // empty.
        if (TextUtils.isEmpty(bigUserId) || TextUtils.isEmpty(refer)) {
            return
        }
        mainHandler.postDelayed(
            VideoSnapshotRunnable(bigUserId!!, refer!!, callId),
            getVideoChatSnapShotArea()
        )
    }

    // Delay in milliseconds before the snapshot, picked within the configured range for the user's area
    private fun getVideoChatSnapShotArea(): Long {
        TraceLog.beginTrace("getVideoChatSnapShotAreat", "com/talbetix/soulu/common/config/Config")
        val userInfo = UserInfoService.getUserInfo()
        val area = userInfo?.area
        val areas = RemoteConfig.videoChatSnapShotAreas
        // Lookup order is the user's area, then the "DEFAULT" entry; with no config at all the
        // delay falls back to 10–30 seconds.
        val videoChatSnapShotArea = if (areas == null) {
            TraceLog.endTrace("getVideoChatSnapShotAreat", "com/talbetix/soulu/common/config/Config")
            null
        } else if (TextUtils.isEmpty(area)) {
            TraceLog.endTrace("getVideoChatSnapShotAreat", "com/talbetix/soulu/common/config/Config")
            areas["DEFAULT"]
        } else {
            TraceLog.endTrace("getVideoChatSnapShotAreat", "com/talbetix/soulu/common/config/Config")
            val matched = areas[area]
            matched ?: areas["DEFAULT"]
        }
        Log.d(
            "VideoSnapShotUploader",
            "videoChatSnapShotArea=" + JsonUtils.toJson(videoChatSnapShotArea)
        )
        var min = videoChatSnapShotArea?.min ?: 10
        var max = videoChatSnapShotArea?.max ?: 30
        // Rejects unusable ranges such as min 0 or min 40 / max 20 by resetting to 10 and 30.
        if (min > max || min <= 0 || max <= 0) {
            min = 10
            max = 30
        }
        // Equal bounds return directly, since `Random.nextInt(a, a)` would throw; e.g. 5 and 5
        // gives 5000 ms.
        if (min == max) {
            return min * 1000L
        }
        var delay = 10000L
        try {
            // The upper bound is exclusive, so the range 10–30 gives a delay of 10000 to 29000 ms.
            min = Random.nextInt(min, max)
            delay = min * 1000L
        } catch (ignored: Exception) {
        }

        return delay
    }

    private class VideoSnapshotRunnable(
        private val snapshotReason: String,
        private val refer: String,
        private val callId: String?
    ) : Runnable {
        override fun run() {
            // The suspend chain runs on a worker thread so the main looper is not held.
            Thread { runBlocking { VideoSnapShotUploader.snapShotVideoAndUpload(snapshotReason, refer, callId) } }.start()
        }
    }

    suspend fun snapShotVideoAndUpload(snapshotReason: String, refer: String, callId: String?) {
        // The `refer` argument is used as the remote user id; the first argument only becomes the
        // file suffix.
        val bigUserId = refer
        if (TextUtils.isEmpty(bigUserId) || TextUtils.isEmpty(callId)) {
            return
        }
        // Skips capturing the current user's own video; the int round trip normalises the id, e.g.
        // "007" is compared as "7".
        if (bigUserId.toInt().toString() == UserInfoService.getUserId()) {
            return
        }
        var uidToUse = bigUserId
        val escapedBigUid = NELivePlayer.getInstance().uId
        try {
            // A quoted player id such as "\"1234\"" replaces `refer` with 1234; a parse failure or
            // -1 keeps `refer`.
            if (escapedBigUid.startsWith("\"") && escapedBigUid.endsWith("\"") && escapedBigUid.length > 2) {
                val uid = escapedBigUid.substring(1, escapedBigUid.length - 1).toInt()
                if (uid != -1) {
                    uidToUse = uid.toString()
                }
            }
        } catch (e: Exception) {
        }

        if (TextUtils.isEmpty(uidToUse)) {
            return
        }

        // A null frame means nothing is uploaded.
        val bitmapForUser = NELivePlayer.getInstance().getBitmapForUser(uidToUse)
        if (bitmapForUser == null) {
            return
        }
        SnapShotUploadTask(bitmapForUser, snapshotReason, refer, callId).run()
    }

    @JvmStatic
    suspend fun uploadToOss(targetFile: File, tstTokenInfo: TstTokenInfo): String? {
        val endpoint = tstTokenInfo.endpoint
        val accessKeyId = tstTokenInfo.accessKeyId
        val accessKeySecret = tstTokenInfo.accessKeySecret
        val stsToken = tstTokenInfo.stsToken
        val credentialProvider = OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, stsToken)
        val ossClient = OSSClient(BaseApplication.AppHolder.fetchApplication(), endpoint, credentialProvider)
        // Object keys look like folder/video_chat_<millis>_snapshot_42.jpg, and the timestamp
        // keeps repeated captures apart.
        val keyName = tstTokenInfo.folderName + "/video_chat_" + System.currentTimeMillis() + "_" + targetFile.name
        // From Android Q onward the file is passed as a content URI under the
        // "<package>.fileprovider" authority; older versions use the absolute path.
        val request: PutObjectRequest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val uriForFile = FileProvider.getUriForFile(
                BaseApplication.AppHolder.fetchApplication(),
                BaseApplication.AppHolder.fetchApplication().packageName + ".fileprovider",
                targetFile
            )
            PutObjectRequest(tstTokenInfo.bucketName, keyName, uriForFile)
        } else {
            PutObjectRequest(tstTokenInfo.bucketName, keyName, targetFile.absolutePath)
        }

        val metadata = ObjectMetadata()
        // Sets the object's storage class to Standard through a request header.
        metadata.setHeader("x-oss-storage-class", "Standard")
        request.metadata = metadata

        return withContext(Dispatchers.IO) {
            uploadToOssCoroutine(ossClient, request, tstTokenInfo, keyName)
        }
    }

    private suspend fun uploadToOssCoroutine(
        ossClient: OSSClient,
        request: PutObjectRequest,
        tstTokenInfo: TstTokenInfo,
        keyName: String
    ): String? {
        return null
    }
}
