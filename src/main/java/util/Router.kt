package util

import com.alibaba.android.arouter.launcher.ARouter

/** What a route path leads to (a service or a fragment), through ARouter. */
object Router {

    @JvmStatic
    fun navigateTo(path: String?): Any? = ARouter.getInstance().build(path).navigation()
}
