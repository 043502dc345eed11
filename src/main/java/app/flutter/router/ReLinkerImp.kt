package app.flutter.router

import android.content.Context
import app.soloader.SoLoadListener
import app.soloader.SoLoader
import com.getkeepsafe.relinker.ReLinker

/** Loads native libraries through ReLinker, which unpacks them from the APK when needed. */
class ReLinkerImp : SoLoader {
    override fun load(context: Context, library: String, listener: SoLoadListener) {
        ReLinker.loadLibrary(context, library, object : ReLinker.LoadListener {
            override fun success() {
                listener.onSuccess()
            }

            override fun failure(t: Throwable) {
                listener.onFailure(t)
            }
        })
    }
}
