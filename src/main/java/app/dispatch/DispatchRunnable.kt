/*
 * Runs one of several actions on a target whose type depends on the kind code: a fade on a room
 * music fragment, a screenshot of a game view, a static call on an input view, or a visibility
 * check on a message fragment. For kind 3, the view is drawn into a bitmap and saved as a JPEG in
 * shared Pictures storage. On API 29 and above it goes through a MediaStore insert, and below that
 * it goes to a file plus a MediaStore row. The resulting uri is then uploaded, or the game exits.
 */
package app.dispatch

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.talbetix.func.lantaren.ui.room.music.RoomMusicFragment
import com.talbetix.game.GameActivity
import com.talbetix.soulu.message.fragment.MessageFragment
import com.tencent.mars.xlog.Log
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView
import app.helper.EventTracker
import app.trace.TraceLog
import java.io.File
import java.io.FileOutputStream

/**
 * One Runnable shared by several call sites; kind picks the action and target must be the matching
 * type, or the cast throws ClassCastException. Any kind other than 0, 3 and 4 treats target as a
 * MessageFragment. (Kinds 1 and 2 of the first commit were Room's QueryInterceptorDatabase and Bolts'
 * Task lambdas, library internals that nothing in the app creates.)
 */
class DispatchRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as RoomMusicFragment).animateAlpha(true)
            3 -> {
                val gameActivity = target as GameActivity
                // Inside with, screenshotView, contentResolver, screenshotUri, screenshotPath,
                // uploadPhoto and exitGame all resolve against the activity, and the bare return
                // leaves run() itself.
                with(gameActivity) {
                    // The bitmap matches the view's current size; createBitmap throws if width or
                    // height is zero, so that case exits the game before the bitmap is made.
                    if (screenshotView!!.width <= 0 || screenshotView!!.height <= 0) {
                        exitGame()
                        return
                    }
                    // ARGB_8888 takes 4 bytes per pixel, so a 1080x1920 view needs about 8.3 MB,
                    // which the finally block releases with recycle().
                    val bitmap = Bitmap.createBitmap(
                        screenshotView!!.width,
                        screenshotView!!.height,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    screenshotView!!.draw(canvas)

                    try {
                        // The millisecond timestamp keeps names distinct between captures taken at
                        // different moments.
                        val fileName = "game_share_${System.currentTimeMillis()}.jpg"
                        val uri: Uri?

                        // 这里判断 Android 10.0 及以上走不同保存方式
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // Android 10.0 及以上使用 MediaStore
                            val values = ContentValues().apply {
                                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                                put(
                                    MediaStore.MediaColumns.RELATIVE_PATH,
                                    Environment.DIRECTORY_PICTURES + "/GameShare"
                                )
                            }
                            // insert returns null when no row can be created. In that case nothing
                            // is written, screenshotUri keeps its old value, and the null uri
                            // leads to exitGame below.
                            uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                            uri?.let {
                                // use closes the stream even if compress throws. A null stream
                                // from openOutputStream raises an exception that the catch below
                                // handles by exiting the game.
                                contentResolver.openOutputStream(it).use { outputStream ->
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                                    outputStream!!.flush()
                                }
                                // screenshotUri is set only after the stream has been written and
                                // closed.
                                screenshotUri = it
                            }
                        } else {
                            // Android 9.0 及以下使用以前的保存方式
                            val picturesDir =
                                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                            val appPicturesDir = File(picturesDir, "GameShare")
                            if (!appPicturesDir.exists()) {
                                // The mkdirs result is ignored, so if the folder can't be created,
                                // FileOutputStream throws and the catch exits the game.
                                appPicturesDir.mkdirs()
                            }
                            val imageFile = File(appPicturesDir, fileName)
                            FileOutputStream(imageFile).use { outputStream ->
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                                outputStream.flush()
                            }

                            // screenshotPath is set only on this pre-API-29 branch, and before the
                            // MediaStore insert, so it holds the path even when the insert fails.
                            screenshotPath = imageFile.absolutePath
                            // 将图片添加到相册
                            val values = ContentValues().apply {
                                // The DATA column points the new gallery row at the file already
                                // written above, so no bytes are copied here.
                                put(MediaStore.Images.Media.DATA, imageFile.absolutePath)
                                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                            }
                            uri =
                                contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                            if (uri != null) {
                                screenshotUri = uri
                            }
                        }

                        // 开始上传
                        if (uri != null) {
                            uploadPhoto(uri)
                        } else {
                            exitGame()
                        }
                    } catch (e: Exception) {
                        // Any failure while saving ends the game, with the exception message
                        // logged under the GameActivity tag.
                        Log.e("GameActivity", e.message)
                        exitGame()
                    } finally {
                        // Runs after uploadPhoto or exitGame has been called, because the JPEG is
                        // already encoded by then and the bitmap is no longer needed.
                        if (!bitmap.isRecycled) {
                            bitmap.recycle()
                        }
                    }
                }
            }
            4 -> InputView.ס(target as InputView)
            else -> {
                val messageFragment = target as MessageFragment
                TraceLog.methodEnter("onHiddenChanged\$lambda\$8", "com/talbetix/soulu/message/fragment/MessageFragment")
                // 0 is View.VISIBLE, so INVISIBLE (4) and GONE (8) skip the report.
                if (messageFragment.binding.gameEnter.visibility == 0) {
                    EventTracker.report("Chat")
                }
                // If reading binding throws, this exit call is skipped and the enter logged above
                // has no matching exit.
                TraceLog.methodExit("onHiddenChanged\$lambda\$8", "com/talbetix/soulu/message/fragment/MessageFragment")
            }
        }
    }
}
