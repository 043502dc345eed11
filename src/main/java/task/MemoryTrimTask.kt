package task

import svga.SvgaCacheRegistry
import svga.forceClear
import svga.isInUse

/** On low memory: drops the cached SVGA animations that no view is showing. */
class MemoryTrimTask : Runnable {
    override fun run() {
        val unused = SvgaCacheRegistry.cache.entries
            .map { it.key to it.value.get() }
            .filter { it.second?.isInUse != true }
        unused.forEach { (key, item) ->
            SvgaCacheRegistry.cache.remove(key)
            item?.forceClear()
        }
    }
}
