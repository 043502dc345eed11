package com.talbetix.soulu.common.widget.active

import android.os.Bundle
import app.BaseApplication
import com.talbetix.soulu.common.widget.active.bean.BannerBean

/** Opens a banner's link through the UI bus, handing [params] to the page it opens. */
object HandlingBannerJumpUtil {

    @JvmStatic
    fun jump(data: BannerBean, params: Bundle?) {
        BaseApplication.uIBusService.dispatch(params, data.link)
    }
}
