package router

import android.app.Application
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/** The app's route facade: builds route postcards and looks up services through ARouter. */
object Router {

    @JvmStatic
    fun getInstance(): Router = this

    @JvmStatic
    fun register(application: Application) {
        ARouter.init(application)
    }

    @JvmStatic
    fun build(path: String?): Postcard = ARouter.getInstance().build(path)

    @JvmStatic
    fun <T> getService(service: Class<out T>): T? = ARouter.getInstance().navigation(service)
}
