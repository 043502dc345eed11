package router

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/** Builds route postcards (for the gift screens) through ARouter. */
object GiftRouter {

    @JvmStatic
    fun getInstance(): GiftRouter = this

    fun create(path: String?): Postcard = ARouter.getInstance().build(path)
}
