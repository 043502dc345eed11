/*
 * Gives each thread its own lazily created java.util.Random, looked up again on every access to
 * random.
 */
package random2

import java.util.Random

internal class ThreadLocalPlatformRandom : RandomProvider() {

    private val threadLocal: ThreadLocal<Random> =
        object : ThreadLocal<Random>() {
            override fun initialValue(): Random {
                return Random()
            }
        }

    override val random: Random
        get() = threadLocal.get()
}
