package svga

import com.opensource.svgaplayer.SVGAVideoEntity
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
    val cache: MutableMap<String, WeakReference<SVGAVideoEntity>> = ConcurrentHashMap()

    private val inUse: MutableSet<SVGAVideoEntity> = Collections.synchronizedSet(
        Collections.newSetFromMap(WeakHashMap<SVGAVideoEntity, Boolean>())
    )

    @JvmStatic
    fun put(key: String, item: SVGAVideoEntity) {
        cache[key] = WeakReference(item)
    }

    @JvmStatic
    fun get(key: String): SVGAVideoEntity? = cache[key]?.get()

    @JvmStatic
    fun setInUse(item: SVGAVideoEntity, used: Boolean) {
        if (used) inUse.add(item) else inUse.remove(item)
    }

    @JvmStatic
    fun isInUse(item: SVGAVideoEntity): Boolean = inUse.contains(item)
}

/** Whether a view is showing this animation. */
val SVGAVideoEntity.isInUse: Boolean
    get() = SvgaCacheRegistry.isInUse(this)

/** Frees the animation's frames now. */
fun SVGAVideoEntity.forceClear() {
    SvgaCacheRegistry.setInUse(this, false)
    clear()
}
