package boot

import android.content.Context
import com.talbetix.soulu.app.start.A

/** Boot work run off the main thread at start: loads the app's native library (A). */
class InitRunnable(private val context: Context, private val kind: Int) : Runnable {
    override fun run() {
        A.initialize(context)
    }
}
