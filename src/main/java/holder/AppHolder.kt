package holder

import android.app.Application

/** The running application, set first thing in App.onCreate. */
object AppHolder {
    @JvmStatic
    lateinit var app: Application
}
