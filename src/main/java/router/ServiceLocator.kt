package router

import com.alibaba.android.arouter.launcher.ARouter

/** Looks up a service implementation registered with ARouter. */
object ServiceLocator {

    @JvmStatic
    fun <T> getService(service: Class<out T>): T? = ARouter.getInstance().navigation(service)
}
