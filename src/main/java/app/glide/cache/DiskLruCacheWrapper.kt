/*
 * Implements Glide's DiskCache over two lazily opened DiskLruCache instances and picks one per key
 * from the key's string. Every operation first hashes the key with SafeKeyGenerator, then goes
 * through the synchronized getDiskCache, which opens the matching cache on first use. Puts for the
 * same safe key are serialized by WriteLocker. IOExceptions are swallowed, so failures surface as
 * misses or no-ops.
 */
package app.glide.cache

import com.bumptech.glide.disklrucache.DiskLruCache
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator
import java.io.File
import java.io.IOException

/**
 * 磁盘缓存
 * key 中包含 preload-effect 的资源存放在单独的 ".effect" 目录中（上限 1 GB），其余存放在 [directory] 中。
 */
class DiskLruCacheWrapper private constructor(
    private val directory: File,
    private val maxSize: Long,
) : DiskCache {
    private val safeKeyGenerator = SafeKeyGenerator()
    private val writeLocker = WriteLocker()

    // default cache
    private var cache: DiskLruCache? = null
    // preload-effect cache
    private var effectCache: DiskLruCache? = null
    /**
     * A sibling of directory rather than a child: for example, /cache/image_manager_disk_cache
     * pairs with /cache/image_manager_disk_cache.effect.
     */
    private val effectDirectory = File(directory.absolutePath + ".effect")

    @Synchronized
    @Throws(IOException::class)
    fun getDiskCache(isEffect: Boolean): DiskLruCache = if (!isEffect) {
        // Both caches open with app version 1 and one value per entry, which is why get and put
        // only use index 0.
        cache ?: DiskLruCache.open(directory, 1, 1, maxSize).apply { cache = this }
    } else {
        // 1 GB
        effectCache ?: DiskLruCache.open(effectDirectory, 1, 1, 1073741824L).apply { effectCache = this }
    }

    @Synchronized
    fun resetDiskCache() {
        cache = null
        effectCache = null
    }

    override fun get(key: Key): File? {
        val safeKey = safeKeyGenerator.getSafeKey(key)
        var result: File? = null
        try {
            val value = getDiskCache(key.isEffect).get(safeKey)
            if (value != null) {
                result = value.getFile(0)
            }
        } catch (e: IOException) {
        }
        return result
    }

    override fun put(key: Key, writer: DiskCache.Writer) {
        // We want to make sure that puts block so that data is available when put completes.
        // We may actually not write any data if we find that data is written by the time we acquire the lock.
        val safeKey = safeKeyGenerator.getSafeKey(key)
        writeLocker.acquire(safeKey)
        val isEffect = key.isEffect
        try {
            try {
                val diskCache = getDiskCache(isEffect)
                // Checked only after the lock is taken, so a put that waited behind another put
                // for the same key finds the entry and skips writing.
                val current = diskCache[safeKey]
                if (current != null) {
                    return
                }
                // edit gives null while another editor is open for this key. It is raised as
                // IllegalStateException, which the IOException catch below does not absorb, but
                // the outer finally still releases the lock.
                val editor = diskCache.edit(safeKey) ?: throw IllegalStateException("Had two simultaneous puts for: $safeKey")
                try {
                    val file = editor.getFile(0)
                    if (writer.write(file)) {
                        editor.commit()
                    }
                } finally {
                    // Runs after commit too, and discards the entry only when write returned false
                    // or threw.
                    editor.abortUnlessCommitted()
                }
            } catch (e: IOException) {
            }
        } finally {
            // In finally, so the early return or an exception never leaves the key locked.
            writeLocker.release(safeKey)
        }
    }

    override fun delete(key: Key) {
        val safeKey = safeKeyGenerator.getSafeKey(key)
        try {
            getDiskCache(key.isEffect).remove(safeKey)
        } catch (e: IOException) {
        }
    }

    @Synchronized
    override fun clear() {
        try {
            getDiskCache(true).delete()
            getDiskCache(false).delete()
        } catch (e: IOException) {
        } finally {
            // Runs even when a delete throws, so the next getDiskCache reopens both caches from
            // their directories.
            resetDiskCache()
        }
    }

    companion object {
        fun create(directory: File, maxSize: Long): DiskLruCacheWrapper = DiskLruCacheWrapper(directory, maxSize)

        /**
         * Matches anywhere in toString: a key whose string contains preload-effect-123 goes to the
         * effect cache.
         */
        private val Key.isEffect: Boolean get() = toString().contains("preload-effect")
    }
}
