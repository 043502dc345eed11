package app.compress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Shrinks an image file for upload: a file already within the size limit is kept as it is,
 * a larger one is written again as JPEG into the cache directory at falling quality until it fits
 * (or the lowest quality is reached).
 */
class ImageCompressor private constructor() {

    class ImageCompressorBuilder(private val context: Context) {
        private var maxSizeKb = 0
        private var file: File? = null

        fun setMaxSize(maxSizeKb: Int): ImageCompressorBuilder = apply { this.maxSizeKb = maxSizeKb }

        fun load(file: File?): ImageCompressorBuilder = apply { this.file = file }

        /** The compressed file (one entry), or nothing when there was no readable file. */
        fun compress(): List<File> {
            val source = file ?: return emptyList()
            if (!source.exists()) return emptyList()
            val limit = maxSizeKb * 1024L
            if (limit <= 0 || source.length() <= limit) return listOf(source)
            val bitmap = BitmapFactory.decodeFile(source.absolutePath) ?: return listOf(source)
            val out = ByteArrayOutputStream()
            var quality = 90
            while (true) {
                out.reset()
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
                if (out.size() <= limit || quality <= 10) break
                quality -= 10
            }
            bitmap.recycle()
            val target = File(context.cacheDir, "compress_${System.currentTimeMillis()}.jpg")
            target.writeBytes(out.toByteArray())
            return listOf(target)
        }
    }

    companion object {
        @JvmStatic
        fun with(context: Context): ImageCompressorBuilder = ImageCompressorBuilder(context)
    }
}
