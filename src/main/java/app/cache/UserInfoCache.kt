/*
 * Holds up to 100 UserInfo entries keyed by user id in an LRU cache, and both lookups and stores
 * ignore a null or empty id.
 */
package app.cache

import android.util.LruCache
import app.cache2.LruCacheHolder
import com.talbetix.soulu.common.data.UserInfo

/**
 * 用户信息缓存
 */
object UserInfoCache {
    @JvmField
    val cache = LruCacheHolder<String, UserInfo>(LruCache(100))

    @JvmStatic
    fun getUserInfo(userId: String?): UserInfo? {
        if (userId.isNullOrEmpty()) return null
        return cache.lruCache.get(userId)
    }

    @JvmStatic
    fun putUserInfo(userId: String?, userInfo: UserInfo) {
        if (userId.isNullOrEmpty()) return
        // Each store stamps cacheTime, so an entry's age can be measured from when it was last
        // put.
        userInfo.cacheTime = System.currentTimeMillis()
        cache.lruCache.put(userId, userInfo)
    }
}
