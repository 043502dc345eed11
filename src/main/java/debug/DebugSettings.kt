package debug

import app.util.UserInfoKVUtils

/** The debug screen's settings, as the screen stores them. */
object DebugSettings {

    /** The setting the debug screen's switch keeps: whether requests are encrypted (AESHybridUtil). */
    @JvmStatic
    fun currentValue(): Any = UserInfoKVUtils.INSTANCE.getBoolean2("encryption_enabled")
}
