package rx

import android.content.Context

/** Keeps the application context for the rx helpers; BaseApp.onCreate calls init once. */
object RxInit {

    @JvmStatic
    var context: Context? = null
        private set

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }
}
