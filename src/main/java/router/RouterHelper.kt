package router

import com.alibaba.android.arouter.launcher.ARouter

/** Route helpers: the route facade, and a service looked up by its route path. */
object RouterHelper {

    @JvmStatic
    fun getInstance(): Router = Router

    @JvmStatic
    fun getService(path: String?): Any? = ARouter.getInstance().build(path).navigation()
}
