package com.talbetix.soulu.common.utils

import com.alibaba.android.arouter.launcher.ARouter

/** Opens screens through the router. */
object RouterUtils {

    /** The moment editor, with [type] (the circle tab gives 1; with a room it shares the room). */
    @JvmStatic
    fun goToSelectPublishMoment(type: Int) {
        ARouter.getInstance().build("/circle/WritePostActivity").withInt("type", type).navigation()
    }

    /** An app link or web page [url], opened by the app's UI bus. */
    @JvmStatic
    fun goToEvent(url: String?) {
        getPluginBus().dispatch(null, url)
    }
}
