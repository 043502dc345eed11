package app.router

import android.app.Application
import com.alibaba.android.arouter.facade.Postcard

/** Route facade under the app.router name; the same as router.Router. */
object Router {

    @JvmStatic
    fun getInstance(): Router = this

    @JvmStatic
    fun instance(): Router = this

    @JvmStatic
    fun builder(): Router = this

    @JvmStatic
    fun register(application: Application) = router.Router.register(application)

    @JvmStatic
    fun build(path: String?): Postcard = router.Router.build(path)

    @JvmStatic
    fun <T> getService(service: Class<out T>): T? = router.Router.getService(service)

    @JvmStatic
    fun <T> navigation(service: Class<out T>): T? = router.Router.navigation(service)

    @JvmStatic
    fun <T> create(service: Class<out T>): T? = router.Router.create(service)
}
