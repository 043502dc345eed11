package util

import com.alibaba.android.arouter.launcher.ARouter
import router.UriDispatcherImpl

/** Route helpers: the uri dispatcher, and what a route path leads to. */
object RouterHelper {

    @JvmStatic
    fun getRouter(): UriDispatcherImpl = UriDispatcherImpl.INSTANCE

    @JvmStatic
    fun navigateTo(path: String?): Any? = ARouter.getInstance().build(path).navigation()
}
