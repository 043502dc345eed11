/*
 * Turns a source string into a readable local file on the IO dispatcher, with the type code
 * choosing the method: 3 is a local path, 1 is a bundled asset copied into the cache, and 2 is a
 * remote URL downloaded through Glide. Any other type code, a missing file, or a failed copy or
 * download returns null.
 */
package app.fullscreen

import app.BaseApplication
import com.bumptech.glide.Glide
import com.talbetix.soulu.common.dialog.effect.FullScreenMp4DialogFragment
import app.util.CachedImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.config.CodecInfo
import util.copyStream
import java.io.File

internal suspend fun resolvePlayableFile(
    type: Int,
    fragment: FullScreenMp4DialogFragment,
    src: String
): File? = withContext(Dispatchers.IO) {
    when (type) {
        // Local file path, optionally prefixed with file://
        3 -> {
            val raw = if (src.startsWith("file://")) src.removePrefix("file://") else src
            File(raw).takeIf { it.exists() && it.isFile }
        }
        // Bundled asset, copied into the cache directory unless already there
        1 -> {
            // The cache name keeps only the text after the last slash, so "fx/intro.mp4" and
            // "other/intro.mp4" map to the same cache file.
            val out = File(BaseApplication.context.cacheDir, "fullscreen_mp4_asset_" + src.substringAfterLast("/", src))
            // A zero-length cache file is treated as missing and copied again.
            if (out.exists() && out.length() > 0) out
            else try {
                BaseApplication.context.assets.open(src).use { i ->
                    out.outputStream().use { o ->
                        i.copyStream(o)
                    }
                }
                out
            } catch (e: Exception) {
                null
            }
        }
        // Remote URL, downloaded through Glide's file cache
        2 -> try {
            val manager = Glide.with(BaseApplication.context)
            manager.asFile().load(CachedImage(CodecInfo.getUrl(src))).submit().let { requestFuture ->
                try {
                    // Blocks this IO thread until the download completes, and the finally clears
                    // the request whether get returns or throws.
                    requestFuture.get()
                } finally {
                    manager.clear(requestFuture)
                }
            }
        } catch (e: Exception) {
            null
        }
        else -> null
    }
}
