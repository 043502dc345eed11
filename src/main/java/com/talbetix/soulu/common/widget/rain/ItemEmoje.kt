package com.talbetix.soulu.common.widget.rain

import android.graphics.Bitmap

/** One falling emoji of a [RainViewGroup]: its picture, place (px), step per frame and size. */
class ItemEmoje {
    var bitmap: Bitmap? = null
    var x = 0
    var y = 0
    var offsetX = 0
    var offsetY = 0
    var scale = 1f
}
