package dispatch

import app.util.LogFileUploadUtils

/** Runs the automatic app-log upload check once remote config is loaded; [kind] names the call site. */
class LogUploadRunnable(private val uploader: LogFileUploadUtils, @JvmField val kind: Int) : Runnable {
    override fun run() {
        uploader.checkAndUpload(false)
    }
}
