package appcontext

import android.content.Context
import app.BaseApplication

/** Gives the application context to code that has none of its own. */
object AppContextHolder {

    /** Marks a stream that has no content. */
    @JvmField
    val EMPTY_STREAM: Any = Any()

    val context: Context
        @JvmName("context")
        get() = BaseApplication.context

    @JvmStatic
    fun getContext(): Context = BaseApplication.context

    object ContextProvider {
        @JvmStatic
        fun get(): Context = BaseApplication.context
    }
}
