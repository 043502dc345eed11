/*
 * Responds to system memory signals by letting Glide trim its caches, dropping SVGA cache entries
 * that are not in use, and scheduling follow-up tasks through TaskScheduler; configuration changes
 * are ignored.
 */
package task

import android.content.ComponentCallbacks2
import android.content.res.Configuration
import com.bumptech.glide.Glide
import com.talbetix.soulu.app.GameBundleRefreshTask
import com.talbetix.soulu.app.start.App
import svga.SvgaCacheRegistry
import svga.forceClear
import svga.isInUse
import util.TaskScheduler

/**
 * 只响应 onTrimMemory 和 onLowMemory，其余不做处理
 * 核心原则：绝不触碰正在播放的动画，只清理已完全停止的动画
 */
class AppMemoryCallbacks(
    private val app: App
) : ComponentCallbacks2{
    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    /**
     * 低内存时被调用，这里强制清空所有Glide缓存
     */
    override fun onLowMemory() {
        // 内存极度紧张时，Glide清空内存缓存
        Glide.get(app).onLowMemory()

        TaskScheduler.schedule(MemoryTrimTask())
    }

    override fun onTrimMemory(level: Int) {
        Glide.get(app).onTrimMemory(level)

        // Entries are copied into a list first, so removing keys afterwards never changes the map
        // mid-iteration; an entry whose get() is null counts as unused and is only removed.
        val cache = SvgaCacheRegistry.cache

        // 已被回收或未在使用的条目
        val unusedItems = cache.entries
            .map { it.key to it.value.get() }
            .filter { !(it.second?.isInUse ?: false) }

        unusedItems.forEach { (key, item) ->
            cache.remove(key)
            item?.forceClear()
        }

        TaskScheduler.schedule(GameBundleRefreshTask(1))
    }
}
