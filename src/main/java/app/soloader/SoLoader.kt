package app.soloader

import android.content.Context

/** Loads a native library by name and reports the outcome to the listener. */
interface SoLoader {
    fun load(context: Context, library: String, listener: SoLoadListener)
}
