package startup

import com.talbetix.soulu.app.start.StartupHook

/** Makes the hook that App installs from its constructor. */
object HookFactory {
    @JvmStatic
    fun create(): StartupHook.Hook = StartupHook.Hook { }
}
