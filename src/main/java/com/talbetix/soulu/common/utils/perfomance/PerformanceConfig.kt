package com.talbetix.soulu.common.utils.perfomance

import android.content.res.Resources
import app.util.SystemPerformanceUtils

/**
 * Sizes images are loaded at. On a low-performance device they are loaded at half size, which
 * saves memory and decoding time.
 */
object PerformanceConfig {

    private val scale: Float
        get() = if (SystemPerformanceUtils.isLowPer()) 0.5f else 1f

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    /** The scale of the explore page's recommendation banner. */
    @JvmStatic
    fun getExploreRecommendScale(): Float = scale

    /** The scale of the live covers on the explore page. */
    val exploreLiveCoverScale: Float get() = scale

    /** The scale of the room covers in room lists. */
    val roomCoverScale: Float get() = scale

    /** The size the home banner background is loaded at, in pixels (screen width, 345:52). */
    val homeBannerBgOverrideWidth: Float get() = getScreenWidth() * scale

    val homeBannerBgOverrideHeight: Float get() = homeBannerBgOverrideWidth * 52f / 345f
}
