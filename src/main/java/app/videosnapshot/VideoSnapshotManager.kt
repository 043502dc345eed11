package app.videosnapshot

/**
 * Tracks the video-call snapshot work that [VideoSnapShotUploader] schedules: whether it was
 * prepared, whether a snapshot was taken, and drops the pending snapshots of a call that ends.
 */
object VideoSnapshotManager {

    @JvmField
    var snapshotReady = false

    @JvmField
    var snapshotStarted = false

    @JvmField
    var isPrepared = false

    @JvmField
    var isCaptured = false

    /** The call whose snapshots were last released. */
    @JvmField
    var releasedRecordId: String? = null

    @JvmStatic
    fun prepare() {
        snapshotStarted = true
        isPrepared = true
        snapshotReady = true
    }

    @JvmStatic
    fun capture() {
        if (!isPrepared) prepare()
        isCaptured = true
    }

    /** Cancels the snapshots still scheduled for the call [recordId]. */
    @JvmStatic
    fun release(recordId: String?) {
        releasedRecordId = recordId
        VideoSnapShotUploader.mainHandler.removeCallbacksAndMessages(null)
        isCaptured = false
    }
}
