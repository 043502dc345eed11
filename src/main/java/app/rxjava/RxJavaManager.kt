package app.rxjava

import android.util.Log
import io.reactivex.plugins.RxJavaPlugins

/** Installs RxJava's global error handler, so errors no subscriber can take are logged, not thrown. */
object RxJavaManager {

    @JvmStatic
    fun init() {
        RxJavaPlugins.setErrorHandler { error -> Log.w("RxJavaManager", "undeliverable error", error) }
    }
}
