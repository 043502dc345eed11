/*
 * Builds Glide's disk cache in a fixed subdirectory of the app cache directory, capped at maxSize
 * bytes.
 */
package app.glide.cache

import android.content.Context
import com.bumptech.glide.load.engine.cache.DiskCache
import java.io.File

/**
 * Factory for creating instances of [DiskLruCacheWrapper].
 * 缓存目录为 cacheDir 下的 image_manager_disk_cache，目录无法创建时不缓存。
 */
class DiskCacheFactory(
    private val context: Context,
    private val maxSize: Long,
) : DiskCache.Factory {
    override fun build(): DiskCache? {
        val cacheDir = File(context.cacheDir, "image_manager_disk_cache")
        // mkdirs is false for a directory that already exists, hence the second check; a plain
        // file at that path fails both.
        return if (cacheDir.mkdirs() || (cacheDir.exists() && cacheDir.isDirectory))
            DiskLruCacheWrapper.create(cacheDir, maxSize) else null
    }
}
