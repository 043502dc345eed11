/*
 * Captures the generic List<BannerBean> type so Gson can deserialize a JSON array into banners.
 */
package com.talbetix.func.lantaren.widget

import com.google.gson.reflect.TypeToken
import com.talbetix.soulu.common.widget.active.bean.BannerBean

class BannerListTypeToken : TypeToken<List<BannerBean>>()
