package svga

import com.opensource.svgaplayer.SVGAVideoEntity

/** The parsed SVGA animations held in memory for the views, by cache key. */
object AppContext {

    /** The animation parsed for [url] under [key], while it is still held and not recycled. */
    @JvmStatic
    fun getMemoryCache(key: String, url: String): SVGAVideoEntity? {
        val item = SvgaCacheRegistry.get(key) ?: return null
        if (item.isRecycled) {
            SvgaCacheRegistry.cache.remove(key)
            return null
        }
        return item
    }

    @JvmStatic
    fun putMemoryCache(key: String, item: SVGAVideoEntity) {
        SvgaCacheRegistry.put(key, item)
    }
}
