package app.util

import com.alibaba.android.arouter.launcher.ARouter

/** Opens a router path; for a service path it gives the service instance. */
object AdjustDeeplinkHandler {

    @JvmStatic
    fun navigateTo(path: String): Any? = ARouter.getInstance().build(path).navigation()
}
