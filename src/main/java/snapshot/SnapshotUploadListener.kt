package snapshot

import android.graphics.Bitmap
import app.videosnapshot.SnapShotUploadTask
import com.tencent.trtc.TRTCCloudListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receives the video snapshot of [userId] taken for [roomId]'s round and uploads it for the
 * audit of call [scene].
 */
class SnapshotUploadListener(
    private val userId: String,
    private val roomId: String,
    private val scene: String?
) : TRTCCloudListener.TRTCSnapshotListener {

    override fun onSnapshotComplete(bmp: Bitmap?) {
        CoroutineScope(Dispatchers.IO).launch { SnapShotUploadTask(bmp, roomId, userId, scene).run() }
    }
}
