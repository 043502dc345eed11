package router

import com.alibaba.android.arouter.launcher.ARouter

/** Finds a service implementation registered with ARouter. */
object ServiceFinder {

    @JvmStatic
    fun <T> find(service: Class<out T>): T? = ARouter.getInstance().navigation(service)
}
