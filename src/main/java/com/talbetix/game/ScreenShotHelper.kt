package com.talbetix.game

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import java.io.File
import java.io.FileOutputStream

/** Screenshots of the game page: drawn from a view, turned upright and saved to the gallery. */
object ScreenShotHelper {

    /** Where a saved screenshot went: its media-store [uri] and, where known, its file [path]. */
    class SaveResult(@JvmField val uri: Uri?, @JvmField val path: String?)

    /** Draws [view] as it is laid out now into a new bitmap of its size. */
    @JvmStatic
    fun captureViewScreenshot(view: View?): Bitmap {
        val target = view ?: throw IllegalArgumentException("no view to capture")
        require(target.width > 0 && target.height > 0) { "view is not laid out" }
        val bitmap = Bitmap.createBitmap(target.width, target.height, Bitmap.Config.ARGB_8888)
        target.draw(Canvas(bitmap))
        return bitmap
    }

    /** The bitmap turned 90 degrees clockwise, for pages shown in landscape. */
    @JvmStatic
    fun rotateBitmap90(bitmap: Bitmap): Bitmap {
        val matrix = Matrix().apply { postRotate(90f) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Saves the bitmap as a PNG into the pictures collection; throws when it cannot be written.
     * From Android 10 the media store holds the file (path null); before, it is a file under the
     * public pictures folder, registered in the media store as well.
     */
    @JvmStatic
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap): SaveResult {
        val name = "game_screenshot_" + System.currentTimeMillis() + ".png"
        val resolver = context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            @Suppress("DEPRECATION")
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            dir.mkdirs()
            val file = File(dir, name)
            FileOutputStream(file).use { out ->
                check(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) { "screenshot could not be written" }
            }
            @Suppress("DEPRECATION")
            values.put(MediaStore.Images.Media.DATA, file.absolutePath)
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            return SaveResult(uri, file.absolutePath)
        }
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IllegalStateException("media store refused the screenshot")
        resolver.openOutputStream(uri).use { out ->
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                resolver.delete(uri, null, null)
                throw IllegalStateException("screenshot could not be written")
            }
        }
        return SaveResult(uri, null)
    }
}
