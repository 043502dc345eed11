package routing

import com.alibaba.android.arouter.launcher.ARouter

/** What a route path leads to (a service or a fragment), through ARouter; null for no path. */
object RouteNavigator {

    @JvmStatic
    fun navigateTo(path: String?): Any? =
        if (path.isNullOrEmpty()) null else ARouter.getInstance().build(path).navigation()
}
