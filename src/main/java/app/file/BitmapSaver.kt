@file:JvmName("BitmapSaver")

package app.file

import android.graphics.Bitmap
import java.io.File

/** Writes this bitmap to [file] as JPEG; a null bitmap writes nothing. */
fun Bitmap?.save(file: File): Boolean {
    val bitmap = this ?: return false
    return file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
}
