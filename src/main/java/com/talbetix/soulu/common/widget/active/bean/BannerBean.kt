package com.talbetix.soulu.common.widget.active.bean

import com.talbetix.soulu.common.data.IKeep

/** One banner: its picture (an image or an .svga), where a tap leads, and report tags. */
data class BannerBean(
    var id: String? = null,
    var image: String? = null,
    var link: String? = null,
    var bannerType: String? = null,
    var refer: String? = null
) : IKeep
