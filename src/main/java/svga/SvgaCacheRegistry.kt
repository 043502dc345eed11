package svga

import java.lang.ref.WeakReference
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * The parsed SVGA animations kept in memory, by cache key. An item that a view is showing is
 * marked in use, so a memory trim keeps it.
 */
object SvgaCacheRegistry {

    @JvmField
    val cache: MutableMap<String, WeakReference<SvgaVideoItem>> = ConcurrentHashMap()

    private val inUse: MutableSet<SvgaVideoItem> = Collections.synchronizedSet(
        Collections.newSetFromMap(WeakHashMap<SvgaVideoItem, Boolean>())
    )

    @JvmStatic
    fun put(key: String, item: SvgaVideoItem) {
        cache[key] = WeakReference(item)
    }

    @JvmStatic
    fun get(key: String): SvgaVideoItem? = cache[key]?.get()

    @JvmStatic
    fun setInUse(item: SvgaVideoItem, used: Boolean) {
        if (used) inUse.add(item) else inUse.remove(item)
    }

    @JvmStatic
    fun isInUse(item: SvgaVideoItem): Boolean = inUse.contains(item)
}

/** Whether a view is showing this animation. */
val SvgaVideoItem.isInUse: Boolean
    get() = SvgaCacheRegistry.isInUse(this)

/** Frees the animation's frames now. */
fun SvgaVideoItem.forceClear() {
    SvgaCacheRegistry.setInUse(this, false)
    clear()
}
