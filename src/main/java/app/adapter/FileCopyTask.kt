/*
 * Copies a file to destFile as a callable job and reports the outcome to a Flutter method call on
 * the main looper. The steps run in order: the copy, an optional notification, the success reply
 * with outputPath through CallbackTask type 0, then an optional media scan of destFile. An
 * exception from a step is posted instead through CallbackRunnable with the same result.
 */
package app.adapter

import android.os.Handler
import android.os.Looper
import io.flutter.plugin.common.MethodChannel
import java.io.File

class FileCopyTask(
    val path: String?,
    val plugin: CompressPlugin,
    val destFile: File,
    val notifyEnabled: Boolean,
    val outputPath: String,
    val title: String,
    val quality: Int,
    val verbose: Boolean,
    val scanMedia: Boolean,
    val result: MethodChannel.Result
) : () -> Unit {

    override fun invoke() {
        val p = this.plugin
        try {
            CompressPlugin.copyFile(
                p,
                File(this.path!!),
                this.destFile
            )
            if (this.notifyEnabled) {
                p.showNotification(this.outputPath, this.quality, this.title, this.verbose)
            }
            Handler(Looper.getMainLooper()).post(
                CallbackTask(
                    0,
                    this.result,
                    this.outputPath
                )
            )
            if (this.scanMedia) {
                MediaScanHelper.scanFile(p.applicationContext, this.destFile)
            }
        } catch (e: Exception) {
            // Any failure is reported back to the Flutter caller on the main thread
            Handler(Looper.getMainLooper()).post(
                CallbackRunnable(
                    0,
                    this.result,
                    e
                )
            )
        }
    }
}
