package com.talbetix.soulu.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The lucky-moment screen's packet area. While it holds a lucky packet ([hasLordeNia]) a tap on
 * the screen does not close it.
 */
class LuckyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    var hasLordeNia: Boolean = false
}
