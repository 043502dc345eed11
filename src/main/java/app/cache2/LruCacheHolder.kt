/*
 * Wraps an LruCache and exposes the same instance through lruCache.
 */
package app.cache2

import android.util.LruCache

/** LruCache 实例的持有者类。 */
class LruCacheHolder<K, V>(val mMemoryCache: LruCache<K, V>) {
    val lruCache: LruCache<K, V>
        get() = mMemoryCache
}
